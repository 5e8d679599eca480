/*
 * Screen for editing the store description; beyond the layout and view model supplied through the
 * base activity, it only adds a live character counter under the input.
 */
package com.zenvabex.app.ui.store;

import android.text.Editable;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.EditDescriptionBinding;
import com.zenvabex.app.support.SimpleTextWatcher;
import com.chongmuniao.R;

import java.util.Locale;

public class EditDescriptionActivity extends AbstractActivity<EditDescriptionBinding, EditDescriptionViewModel> {

    @Override
    protected void initView() {
        super.initView();
        binding.descriptionInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed from the full text after each edit, so typing 12 characters shows
                // "12/50"; the 50 is fixed label text and this watcher does not trim the input.
                binding.counter.setText(String.format(Locale.CHINA, "%d/50", s.length()));
            }
        });
    }

    @Override
    protected void onReady() {
        super.onReady();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_edit_description;
    }
}
