package com.zenvabex.app.ui.store.dialog;

import com.zenvabex.app.base.AbstractDialogFragment;
import com.zenvabex.app.databinding.IncomeQABinding;
import com.chongmuniao.R;

/**
 * "How is the order income calculated?" explanation; the close icon finishes through the view
 * model, which dismisses this dialog.
 */
public class IncomeQaDialog extends AbstractDialogFragment<IncomeQABinding, IncomeQAViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_store_order_income_qa;
    }
}
