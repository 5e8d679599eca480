/*
 * Drives the two-step phone change screen from events that its view model raises. In step 1 a code
 * is sent to the current phone, a 60 s SMS countdown starts and the code field gets focus. Once
 * that code is verified, step 2 moves focus to the new phone field, and sending a code there
 * starts a 60 s voice countdown and focuses the new code field. The activity owns both
 * CountDownTimers and writes their remaining seconds into the view model, and Back in step 2
 * returns to step 1 instead of closing.
 */
package com.zenvabex.app.ui.mine.setting;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.ChangePhoneBinding;
import com.zenvabex.app.launcher.SoftInputAdjuster;
import com.chongmuniao.R;

public class ChangePhoneActivity extends AbstractActivity<ChangePhoneBinding, ChangePhoneViewModel> {

    /**
     * Null whenever no SMS countdown is running; the cancel helper and onFinish both reset it, so
     * the next start builds a fresh timer.
     */
    private CountDownTimer smsCountDownTimer;
    private CountDownTimer voiceCountDownTimer;

    private void cancelSmsTimer() {
        if (smsCountDownTimer != null) {
            smsCountDownTimer.cancel();
            smsCountDownTimer = null;
        }
    }

    private void cancelVoiceTimer() {
        if (voiceCountDownTimer != null) {
            voiceCountDownTimer.cancel();
            voiceCountDownTimer = null;
        }
    }

    private void hideAllKeyboards() {
        hideKeyboard(binding.verifyCodeEdit);
        hideKeyboard(binding.phoneEdit);
        hideKeyboard(binding.newCodeEdit);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    private void onSmsCodeSent(Void aVoid) {
        startSmsCountdown(60);
    }

    private void onVoiceCodeSent(Void aVoid) {
        startVoiceCountdown(60);
    }

    private void focusFirstInput(Void aVoid) {
        binding.newCodeEdit.requestFocus();
        // The keyboard is requested 300 ms after focus, so the focus change has time to settle
        // before the input method is asked to show.
        binding.newCodeEdit.postDelayed(
                this::showFirstInputKeyboard,
                300);
    }

    private void focusSecondInput(Void aVoid) {
        binding.verifyCodeEdit.requestFocus();
        binding.verifyCodeEdit.postDelayed(
                this::showSecondInputKeyboard,
                300);
    }

    /**
     * finishActivity in the view model ends up here, so a finish request during step 2 goes back
     * to step 1 instead of closing.
     */
    private void goBack(Void aVoid) {
        onBackPressed();
    }

    private void focusThirdInput(Void aVoid) {
        binding.phoneEdit.requestFocus();
        binding.phoneEdit.postDelayed(
                this::showThirdInputKeyboard,
                300);
        // Entering step 2 stops any voice countdown still running, and the view model has already
        // set voiceCountdown back to -1.
        cancelVoiceTimer();
    }

    private void hideKeyboardOnEvent(Void aVoid) {
        hideAllKeyboards();
    }

    private void showFirstInputKeyboard() {
        showKeyboard(binding.newCodeEdit);
    }

    private void showSecondInputKeyboard() {
        showKeyboard(binding.verifyCodeEdit);
    }

    private void showThirdInputKeyboard() {
        showKeyboard(binding.phoneEdit);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.titleBar.titleText.setText("更换手机");
    }

    protected void hideKeyboard(View view) {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getWindow().peekDecorView() != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected void showKeyboard(View view) {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    private void startSmsCountdown(final long delay) {
        if (smsCountDownTimer == null) {
            // The delay is used only when the timer is built; while a timer exists it is reused
            // with its original length.
            smsCountDownTimer = new CountDownTimer(delay * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The cast binds before the division, so 59400 ms becomes 59400 / 1000 = 59
                    // whole seconds.
                    viewModel.smsCountdown.setValue((int) millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {
                    // 0 marks a finished countdown, distinct from -1, which means none has run
                    // since the screen opened or the step was reset.
                    viewModel.smsCountdown.setValue(0);
                    if (smsCountDownTimer != null) {
                        smsCountDownTimer.cancel();
                        smsCountDownTimer = null;
                    }
                }
            };
        }
        smsCountDownTimer.cancel();
        smsCountDownTimer.start();
    }

    private void startVoiceCountdown(final long delay) {
        if (voiceCountDownTimer == null) {
            voiceCountDownTimer = new CountDownTimer(delay * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    viewModel.voiceCountdown.setValue((int) millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {
                    viewModel.voiceCountdown.setValue(0);
                    if (voiceCountDownTimer != null) {
                        voiceCountDownTimer.cancel();
                        voiceCountDownTimer = null;
                    }
                }
            };
        }
        voiceCountDownTimer.cancel();
        voiceCountDownTimer.start();
    }

    @Override
    public void onBackPressed() {
        // Step 2 is the new phone entry, and Back there undoes it instead of leaving the screen.
        if (viewModel.step.get() == 2) {
            resetToFirstStep();
        } else super.onBackPressed();
    }

    private void resetToFirstStep() {
        cancelSmsTimer();
        // -1 returns the SMS countdown to its idle value after the timer is cancelled, and the
        // typed code is cleared so the current phone's code must be entered again.
        viewModel.smsCountdown.setValue(-1);
        viewModel.verifyCode.setValue("");
        binding.verifyCodeEdit.requestFocus();
        viewModel.step.setValue(1);
    }

    @Override
    protected void onDestroy() {
        // Timers are cancelled here because a CountDownTimer keeps ticking after its activity is
        // gone and would keep writing into the view model.
        hideAllKeyboards();
        cancelSmsTimer();
        cancelVoiceTimer();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    protected void onReady() {
        super.onReady();
        viewModel.smsCodeSent.observe(this, this::onSmsCodeSent);
        viewModel.voiceCodeRequested.observe(this, this::onVoiceCodeSent);
        viewModel.focusPhoneInput.observe(this, this::focusFirstInput);
        viewModel.focusCodeInput.observe(this, this::focusSecondInput);
        viewModel.finishPhoneChange.observe(this, this::goBack);
        viewModel.verifyOldPhoneCode.observe(this, this::focusThirdInput);
        viewModel.sendPhoneCode.observe(this, this::hideKeyboardOnEvent);
        SoftInputAdjuster.attach(this);
    }
}
