package com.zenvabex.app.ui.store;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.EditNameBinding;
import com.chongmuniao.R;

/**
 * Edits the store name; the binding wires the close icon and the save button to the view model.
 */
public class EditNameActivity extends AbstractActivity<EditNameBinding, EditNameViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_edit_name;
    }
}
