/*
 * Bottom dialog that renders a shop share card with a QR code for the share URL and reports taps
 * to an OnShareTargetListener. The Shop and ShareData travel in the fragment arguments: initData
 * reads them back, and initEventBinder hands them to ShareShopImageViewModel and wires three click
 * targets. onBindingReady encodes the QR code on the IO pool and posts the result to the UI
 * thread. captureShareImage draws the laid-out card into a Bitmap for callers.
 */
package com.zenvabex.app.ui.shop.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.zenvabex.app.base.AbstractDialogFragment;
import com.zenvabex.app.databinding.ShareShopImageBinding;
import com.zenvabex.app.model.ShareData;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.thread.ThreadPool;
import com.zenvabex.app.ui.base.OnShareTargetListener;
import com.chongmuniao.R;

public class ShareImageDialog extends AbstractDialogFragment<ShareShopImageBinding, ShareShopImageViewModel> {

    /**
     * Filled from the arguments in initData and null until then.
     */
    private ShareData shareData;
    private Shop shop;
    /**
     * Optional; while it is null, the three click handlers do nothing.
     */
    private OnShareTargetListener listener;

    public static ShareImageDialog newInstance(ShareData shareData, Shop shop) {
        ShareImageDialog fragment = new ShareImageDialog();
        // Keeping the data in arguments rather than in fields lets the fragment restore it after
        // recreation.
        fragment.setShareArgs(shareData, shop);
        return fragment;
    }

    private void generateQrCode() {
        // Encodes a 128-pixel QR code off the main thread; shareData must already have been set by
        // initData.
        Bitmap qrBitmap = QRCodeEncoder.syncEncodeQRCode(shareData.url, 128);
        activity.runOnUiThread(() -> showQrCode(qrBitmap));
    }

    private void onSaveImageClick(View view) {
        if(listener == null) return;
        // Reports item code 2; the other two handlers report 3 and 6 the same way.
        listener.onDialogItemSelected(this, 2);
    }

    private void onShareWeChatClick(View view) {
        if(listener == null) return;
        listener.onDialogItemSelected(this, 3);
    }

    private void onCopyLinkClick(View view) {
        if(listener == null) return;
        listener.onDialogItemSelected(this, 6);
    }

    private void showQrCode(Bitmap qrBitmap) {
        binding.shareQrImage.setImageBitmap(qrBitmap);
        // Ends the loading state started in onBindingReady once the QR image is set.
        eventBinder.dismissLoading();
    }

    public void setShareArgs(ShareData shareData, Shop shop) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("shop", shop);
        bundle.putParcelable("data", shareData);
        setArguments(bundle);
    }

    public void setListener(OnShareTargetListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();
        // The loading indicator stays visible until showQrCode runs on the UI thread.
        eventBinder.showLoading();
        ThreadPool.ioPool.execute(this::generateQrCode);
    }

    @Override
    protected void initData() {
        super.initData();
        // Without arguments the dialog dismisses itself instead of showing empty data.
        if(getArguments() != null) {
            shop = getArguments().getParcelable("shop");
            shareData = getArguments().getParcelable("data");
        } else {
            dismiss();
        }
    }

    @Override
    protected void initEventBinder() {
        super.initEventBinder();
        // Pushes the parsed objects into the view model's observables before the click handlers
        // are attached.
        viewModel.shareData.setValue(shareData);
        viewModel.shop.setValue(shop);
        binding.shareBottomBar.setOnClickListener(this::onSaveImageClick);
        binding.shareActionBar.setOnClickListener(this::onShareWeChatClick);
        binding.shareContainer.setOnClickListener(this::onCopyLinkClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // Anchors the dialog window to the bottom of the screen.
            window.setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if(window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        // The height is applied in onResume, when the dialog window exists, and is set again on
        // every resume.
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    /**
     * 将分享布局绘制为Bitmap
     * @return 生成的Bitmap
     */
    public Bitmap captureShareImage() {
        // The layout must already be measured, because a zero width or height makes
        // Bitmap.createBitmap throw IllegalArgumentException; ARGB_8888 uses 4 bytes per pixel, so
        // 1080x1920 takes about 8.3 MB.
        Bitmap b = Bitmap.createBitmap(binding.shareRootLayout.getWidth(), binding.shareRootLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        binding.shareRootLayout.draw(c);
        return b;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_shop_detail_share_image;
    }
}
