/*
 * Shows the about screen, where three rows share one click listener. It shows an upgrade dialog
 * when the view model publishes a newer version, and it opens the system package installer when
 * the view model publishes a downloaded APK path. The same listener hides a way into DebugActivity
 * behind a timed sequence of taps on tagged views, tracked in clickCount and lastClickTime.
 */
package com.zenvabex.app.ui.mine.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.AboutUsBinding;
import com.zenvabex.app.http.result.VersionResult;
import com.zenvabex.app.ui.debug.DebugActivity;
import com.zenvabex.app.ui.main.dialog.UpgradeDialog;
import com.chongmuniao.R;

import java.io.File;

/**
 * Title:  关于我们<br>
 */
public class AboutUsActivity extends AbstractActivity<AboutUsBinding, AboutUsViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    private void showUpgradeDialog(VersionResult result) {
        UpgradeDialog dialog = UpgradeDialog.newInstance(result);
        dialog.show(getSupportFragmentManager(), "upgrade_dialog");
    }

    private void installApk(String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7 a file:// uri handed to another app throws; the installer gets a
            // content uri from the app's file provider and the right to read it.
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(apkPath));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Below Android 7 a plain file uri is still accepted, so no provider or read grant is
            // needed.
            uri = Uri.parse("file://" + apkPath);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.titleBar.titleText.setText("关于我们");
        binding.appNameText.setOnClickListener(clickListener);
        binding.checkUpdateText.setOnClickListener(clickListener);
        binding.clearCacheText.setOnClickListener(clickListener);
    }

    @Override
    protected void onReady() {
        super.onReady();
        viewModel.versionLiveData.observe(this, this::showUpgradeDialog);
        viewModel.apkPathLiveData.observe(this, this::installApk);
    }

    /**
     * Starts at 1 and holds the tag value that the next tap must carry to move the sequence on.
     */
    private int clickCount = 1;
    private long lastClickTime;

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Views without a tag are ignored entirely: they neither count nor reset the sequence,
            // and they leave lastClickTime unchanged.
            if (v.getTag() == null) return;
            long time = System.currentTimeMillis();

            // A tap more than 2 s after the previous one only restarts the sequence and its tag is
            // not checked, so any tagged view can open it.
            if (time - lastClickTime > 2000) {
                clickCount = 1;
            } else {
                try {
                    // Example: after an opening tap, tags 1, 2 and 3, each within 2 s, raise
                    // clickCount to 2, 3 and 4. At 4 the debug screen opens with flag 4 and the
                    // count returns to 1. A wrong tag or a non-numeric tag sets it back to 1.
                    int rowId = Integer.parseInt(String.valueOf(v.getTag()));
                    if (rowId == clickCount) clickCount++;
                    else clickCount = 1;

                    if (clickCount > 3) {
                        Intent intent = new Intent(AboutUsActivity.this, DebugActivity.class);
                        intent.putExtra("flag", clickCount);
                        startActivity(intent);
                        clickCount = 1;
                    }
                } catch (Exception e) {
                    clickCount = 1;
                }
            }
            // Updated on every tagged tap, so each 2 s window runs from the previous tap, not from
            // the start of the sequence.
            lastClickTime = time;
        }
    };
}
