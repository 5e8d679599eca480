package com.zenvabex.app.ui.main.dialog;

import com.zenvabex.app.base.AbstractDialogFragment;
import com.zenvabex.app.databinding.IncomeQuestionBinding;
import com.chongmuniao.R;

/**
 * Explains how the store income is counted; the close icon finishes the view model, which
 * dismisses this dialog.
 */
public class IncomeQuestionDialog extends AbstractDialogFragment<IncomeQuestionBinding, IncomeQuestionViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_store_income_question;
    }
}
