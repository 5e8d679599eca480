package com.zenvabex.app.ui.welcome;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.base.App;
import com.zenvabex.app.databinding.WelcomeBinding;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.ui.main.MainActivity;
import com.zenvabex.app.ui.main.dialog.PolicyDialog;
import com.zenvabex.app.util.PrefsUtils;
import com.chongmuniao.R;

/**
 * Launcher screen (target of the launcher aliases). On the first run the user must accept the
 * agreement and privacy policy; then the SDKs start and the intro slides open, later runs go
 * straight to the main screen.
 */
public class WelcomeActivity extends AbstractActivity<WelcomeBinding, WelcomeViewModel> {

    private void onPolicyAccepted(DialogFragment dialog) {
        dialog.dismiss();
        PrefsUtils.putBoolean(this, "app", "app_show_policy", false);
        App.getInstance().lazyInit();
        enterApp();
    }

    private void onPolicyRefused(DialogFragment dialog) {
        dialog.dismiss();
        finish();
    }

    /**
     * The intro slides run until their last one stores guide_show, then the main screen opens.
     */
    private void enterApp() {
        if (PrefsUtils.getInt(this, "app_show_policy", "guide_show", 0) != 1038) {
            startActivity(new Intent(this, GuideActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    private void showPolicyDialog() {
        PolicyDialog dialog = new PolicyDialog();
        dialog.setListener(new MessageDialog.ButtonListener() {
            @Override
            public void onPrimaryClick(DialogFragment dialog) {
                onPolicyRefused(dialog);
            }

            @Override
            public void onSecondaryClick(DialogFragment dialog) {
                onPolicyAccepted(dialog);
            }
        });
        dialog.show(getSupportFragmentManager(), "policy_dialog");
    }

    @Override
    protected void onReady() {
        super.onReady();
        if (PrefsUtils.getBoolean(this, "app", "app_show_policy", true)) {
            showPolicyDialog();
            return;
        }
        App.getInstance().lazyInit();
        enterApp();
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }
}
