/*
 * Bottom-sheet dialog that shows a share card with a QR code for shareData.url. The QR bitmap is
 * encoded on the io pool and set on the UI thread, with loading shown until then. The three
 * tappable layouts report item codes 2, 3 and 6 to the action listener. captureShareImage renders
 * the card to a bitmap for the listener to use.
 */
package com.zenvabex.app.ui.store.dialog;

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
import com.zenvabex.app.databinding.ShareStoreImageBinding;
import com.zenvabex.app.model.ShareData;
import com.zenvabex.app.thread.ThreadPool;
import com.zenvabex.app.ui.base.OnShareTargetListener;
import com.chongmuniao.R;

public class ShareStoreImageDialog extends AbstractDialogFragment<ShareStoreImageBinding, ShareStoreImageViewModel> {
    private ShareData shareData;
    private OnShareTargetListener actionListener;

    /**
     * ShareData is stored as a Parcelable under "data", and initData reads it back from there.
     */
    public static ShareStoreImageDialog newInstance(ShareData shareData) {
        ShareStoreImageDialog dialog = new ShareStoreImageDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", shareData);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void generateQrCode() {
        // Encodes a QR code 128 pixels wide on an io thread; shareData must be set by then.
        Bitmap qrcode = QRCodeEncoder.syncEncodeQRCode(shareData.url, 128);
        // View changes must run on the UI thread, so showing the bitmap and hiding loading are
        // posted there.
        activity.runOnUiThread(() -> showQrCode(qrcode));
    }

    private void onFriendShareClick(View view) {
        if (actionListener != null) {
            actionListener.onDialogItemSelected(this, 2);
        }
    }

    private void onMomentsShareClick(View view) {
        if (actionListener != null) {
            actionListener.onDialogItemSelected(this, 3);
        }
    }

    private void onSaveClick(View view) {
        if (actionListener != null) {
            actionListener.onDialogItemSelected(this, 6);
        }
    }

    private void showQrCode(Bitmap qrCode) {
        binding.qrIcon.setImageBitmap(qrCode);
        eventBinder.dismissLoading();
    }

    public void setActionListener(OnShareTargetListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * initData replaces this value with the "data" argument when arguments are present.
     */
    public void setShareData(ShareData shareData) {
        this.shareData = shareData;
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();
        eventBinder.showLoading();
        ThreadPool.ioPool.execute(() -> generateQrCode());
    }

    /**
     * 初始化数据处理
     */
    @Override
    protected void initData() {
        super.initData();

        if (getArguments() != null) {
            shareData = getArguments().getParcelable("data");
        } else {
            // With no arguments, the dialog closes because there is no data to share.
            dismiss();
        }
    }

    @Override
    protected void initEventBinder() {
        super.initEventBinder();

        // Pushes the share data into the view model for the layout bindings.
        viewModel.shareData.setValue(shareData);
        binding.actionsLayout.setOnClickListener(this::onFriendShareClick);
        binding.bottomLayout.setOnClickListener(this::onMomentsShareClick);
        binding.shareLayout.setOnClickListener(this::onSaveClick);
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
            // Anchors the window at the bottom of the screen, matching the BottomDialog style.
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
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // Makes the window fill the screen height each time the dialog resumes. If there is no
        // dialog or window yet, it returns early.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_store_share_image;
    }

    public Bitmap captureShareImage() {
        // Uses the card's current size, so it must be called after layout; a zero width or height
        // makes createBitmap throw. ARGB_8888 uses 4 bytes per pixel, so a 600 by 900 card takes
        // about 2.1 MB.
        Bitmap bitmap = Bitmap.createBitmap(binding.cardLayout.getWidth(), binding.cardLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        binding.cardLayout.draw(canvas);
        return bitmap;
    }
}
