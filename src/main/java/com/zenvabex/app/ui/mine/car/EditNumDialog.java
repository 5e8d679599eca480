/*
 * Dialog for typing a purchase quantity. The starting value comes from the "num" argument and goes
 * into the view model's quantity. The view model's confirm and finish events drive the two
 * buttons. A registered NumInputListener receives the entered number, and both buttons close the
 * dialog while allowing state loss.
 */
package com.zenvabex.app.ui.mine.car;

import android.os.Bundle;
import android.text.TextUtils;

import com.zenvabex.app.base.AbstractDialogFragment;
import com.zenvabex.app.databinding.EditNumBinding;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.R;

public class EditNumDialog extends AbstractDialogFragment<EditNumBinding,EditNumViewModel> {

    private void onConfirmClick(Void input) {
        // With no listener set, confirming only closes the dialog.
        if (listener != null) {
            // Blank or whitespace-only input is reported as -1. Anything else is parsed from the
            // untrimmed text.
            if (TextUtils.isEmpty(binding.numberInput.getText().toString().trim())) {
                listener.onNumInput(-1);
            }else {
                listener.onNumInput(Integer.parseInt(binding.numberInput.getText().toString()));
            }
        }

        dismissAllowingStateLoss();
    }

    private void onCancelClick(Void input) {
        dismissAllowingStateLoss();
    }

    @Override
    protected void initEventBinder() {
        super.initEventBinder();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Falls back to 1 when the arguments lack "num". With no arguments at all, the view
            // model's quantity is left untouched.
            showNum(bundle.getInt("num",1));
        }


        viewModel.confirmEvent.observe(this, input -> onConfirmClick(input));

        viewModel.finishEvent.observe(this, input -> onCancelClick(input));

        // Posted to the view's queue, so the soft keyboard is requested only after the input field
        // is attached.
        binding.numberInput.post(() -> showKeyboard());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_edit_num;
    }

    private void showKeyboard() {
        AppUtils.showSoftInput(getActivity(),binding.numberInput);
    }

    public void showNum(int num) {
        viewModel.quantity.setValue(num);
        // After 300 ms the cursor moves to the length of num's decimal text, so it lands after the
        // last digit: num 12 gives selection 2.
        binding.numberInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.numberInput.setSelection(String.valueOf(num).length());
            }
        },300L);
    }

    public interface NumInputListener {
        void onNumInput(int num);
    }

    private NumInputListener listener;

    public void setNumInputListener(NumInputListener listener) {
        this.listener = listener;
    }
}
