/*
 * Base activity for a form with a phone number field and a code field, both supplied by the
 * subclass and wired to an AbstractPhoneViewModel. initView styles each field by whether it holds
 * text, checks the number when the phone field loses focus, and hides the keyboard on a tap on the
 * root view. onReady then observes the view model: a non-empty error message hides the keyboard,
 * and a sent code moves focus and the keyboard to the code field. initView's listeners call
 * phoneEditText() and codeEditText() each time, so those must keep returning the same fields.
 */
package com.zenvabex.app.ui.base;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.support.SimpleTextWatcher;
import com.zenvabex.app.util.AppUtils;

public abstract class AbstractPhoneActivity<V extends ViewDataBinding, VM extends AbstractPhoneViewModel> extends AbstractActivity<V, VM> {

    protected abstract EditText phoneEditText();

    protected abstract EditText codeEditText();

    protected void showSoftKeyboard(View view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    protected void hideSoftKeyboard(View view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void initView() {
        super.initView();
        // Non-empty text is shown at 18 in bold, and an emptied field drops back to 14 normal
        // (setTextSize's default unit is scaled pixels). Any edit to the number also clears the
        // shown error.
        phoneEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    phoneEditText().setTextSize(18);
                    phoneEditText().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    phoneEditText().setTextSize(14);
                    phoneEditText().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                viewModel.errorMessage.setValue("");
            }
        });

        phoneEditText().setOnFocusChangeListener(this::onPhoneFocusChange);

        codeEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    codeEditText().setTextSize(18);
                    codeEditText().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    codeEditText().setTextSize(14);
                    codeEditText().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        });

        binding.getRoot().setOnClickListener(this::onRootClicked);
    }

    /**
     * Only on losing focus does an invalid phone value set the error message; gaining focus or a
     * valid number leaves the message as it is.
     */
    private void onPhoneFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            return;
        }
        if (AppUtils.isMobileNumber(viewModel.phone.get())) {
            return;
        }
        viewModel.errorMessage.setValue("*手机号码有误，请重新输入");
    }

    @Override
    protected void onReady() {
        super.onReady();
        viewModel.errorMessage.observe(this, this::onPhoneTextChanged);
        viewModel.codeSentEvent.observe(this, this::focusAndShowKeyboard);
    }

    /**
     * Observes errorMessage, not the phone text. An empty message, as set by the phone watcher, is
     * ignored, and any non-empty one hides the keyboard.
     */
    private void onPhoneTextChanged(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        hideSoftKeyboard(phoneEditText());
    }

    private void onRootClicked(View v) {
        hideSoftKeyboard(phoneEditText());
    }

    private void focusAndShowKeyboard(Void unused) {
        codeEditText().requestFocus();
        showSoftKeyboard(codeEditText());
    }
}
