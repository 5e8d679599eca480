/*
 * Debug settings screen backed by DebugViewModel; it closes itself unless it was started by an
 * intent whose int extra "flag" is 3 or more.
 */
package com.zenvabex.app.ui.debug;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.AbstractDebugBinding;
import com.chongmuniao.R;

public class DebugActivity extends AbstractActivity<AbstractDebugBinding, DebugViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_debug_setting;
    }

    @Override
    protected void initView() {
        super.initView();

        binding.titleBar.titleText.setText("Debug设置");
    }

    @Override
    protected void onReady() {
        super.onReady();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();

        if (getIntent() == null) {
            finish();
            return;
        }

        // A missing flag reads as -1, which is below 3, so the activity also finishes.
        int flag = getIntent().getIntExtra("flag", -1);

        if (flag < 3) {
            finish();
        }
    }
}
