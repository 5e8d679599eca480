/*
 * Screen for choosing the anchor type. The view model opens AnchorInfoActivity under request 1001.
 * When that form finishes with RESULT_OK, this screen passes RESULT_OK to its own caller and
 * closes the most recently opened WebActivity.
 */
package com.zenvabex.app.ui.setting;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.base.App;
import com.zenvabex.app.databinding.AnchorTypeBinding;
import com.zenvabex.app.ui.web.WebActivity;
import com.chongmuniao.R;

import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class AnchorTypeActivity extends AbstractActivity<AnchorTypeBinding, AnchorTypeViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anchor_type;
    }

    @Override
    protected void initView() {
        super.initView();
        // The status bar is transparent, so the back button is pushed down by the status bar
        // height.
        ImmersionBar.setTitleBarMarginTop(this, binding.backImage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            List<Activity> activityList = App.getInstance().getActivityList();
            setResult(Activity.RESULT_OK);

            finish();//关闭该界面

            // Walks from the newest activity backward and finishes only the first WebActivity
            // found.
            for (int i = activityList.size() - 1; i >= 0; i--) {
                if (activityList.get(i) instanceof WebActivity) {
                    activityList.get(i).finish();
                    break;
                }
            }//关闭网页界面
        }
    }


    @Override
    protected void initStatusBar() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.fitsSystemWindows(false);
        bar.transparentStatusBar();
        bar.statusBarDarkFont(false);
        bar.init();
    }


}
