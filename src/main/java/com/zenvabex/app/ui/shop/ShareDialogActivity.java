/*
 * Shows a transparent screen whose only content is a share dialog for one product. initStatusBar
 * makes the status bar transparent and reads the product from the "shop" extra, toasting and
 * finishing if it is missing. initView then opens PostShareDialog, and picking a channel hands a
 * ShareData for that product to the view model. finish is overridden so every exit fades out.
 */
package com.zenvabex.app.ui.shop;

import android.os.Bundle;

import com.zenvabex.app.base.GuardedDialogFragment;
import com.zenvabex.app.databinding.ActivityTranslucentBinding;
import com.zenvabex.app.launcher.DataTracker;
import com.zenvabex.app.model.ShareData;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.ui.base.AbstractShareShopActivity;
import com.zenvabex.app.ui.shop.dialog.PostShareDialog;
import com.zenvabex.app.util.ToastHelper;
import com.chongmuniao.R;

import com.gyf.immersionbar.ImmersionBar;

public class ShareDialogActivity extends AbstractShareShopActivity<ActivityTranslucentBinding, ShareDialogViewModel> {

    private Shop shop;

    @Override
    public void finish() {
        super.finish();
        // Set right after super.finish, so the error exits in initStatusBar fade out too.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public Shop getShareShop() {
        return shop;
    }

    @Override
    protected void initView() {
        super.initView();

        showPostShareDialog();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // 状态栏设置
        ImmersionBar bar = ImmersionBar.with(this);
        bar.fitsSystemWindows(true);
        bar.transparentStatusBar();
        bar.statusBarDarkFont(true);
        bar.init();

        final Bundle extras = getIntent().getExtras();
        if (extras == null) {
            ToastHelper.show(this, "参数异常");
            finish();
            return;
        }

        shop = extras.getParcelable("shop");

        // A missing or null "shop" parcelable ends the screen the same way as missing extras.
        if (shop == null) {
            ToastHelper.show(this, "参数异常");
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_translucent;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    private void showPostShareDialog() {
        PostShareDialog shareDialog = new PostShareDialog();
        shareDialog.setListener(this::onShareChosen);
        shareDialog.show(getSupportFragmentManager(), "post_share_dialog");
    }

    private void onShareChosen(GuardedDialogFragment fragment, int channel) {
        // The channel goes both into ShareData and as shareType, which ShareDialogViewModel checks
        // to decide on tracking.
        viewModel.share(new ShareData(shop, channel), channel);
    }

    @Override
    protected void onShareItemClicked(int channel) {
        super.onShareItemClicked(channel);

        // Records event 1014 tagged as an image share plus the channel name; it is separate from
        // the tracking in ShareDialogViewModel.share.
        DataTracker.getInstance().track(1014, "type", "图片分享", "sub_type", viewModel.getShareChannelName(channel));
    }
}
