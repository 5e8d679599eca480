/*
 * Shows a full-height dialog at the bottom of the screen that draws a given code string as a QR
 * image. newInstance and setCode store the code in the arguments, and initData reads it back into
 * the code field. onBindingReady encodes the bitmap on the IO pool and posts it to the main thread
 * into secondImage, and tapping firstImage closes the dialog.
 */
package com.zenvabex.app.ui.mine.orders.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.zenvabex.app.base.AbstractDialogFragment;
import com.zenvabex.app.thread.ThreadPool;
import com.zenvabex.app.databinding.TwoImageBinding;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.R;

public class OrderDetailCodeDialog extends AbstractDialogFragment<TwoImageBinding, OrderDetailCodeViewModel> {

    /**
     * Filled from the arguments in initData, not directly by setCode.
     */
    private String code;

    /**
     * The code goes through the arguments bundle, so the fragment can recreate itself with the
     * same value.
     */
    public static OrderDetailCodeDialog newInstance(String code) {
        OrderDetailCodeDialog dialog = new OrderDetailCodeDialog();
        dialog.setCode(code);
        return dialog;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_order_detail_code;
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();
        // QR encoding runs off the main thread so a large bitmap does not block the UI.
        ThreadPool.ioPool.execute(this::generateQrCode);
    }

    /**
     * 生成二维码
     */
    private void generateQrCode() {
        // Edge length is 210 dp in pixels, doubled; for example, 630 px becomes a 1260 px square
        // bitmap.
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(code,
                AppUtils.dp2pxInt(getContext(), 210.0F) * 2);
        // Views may only be changed on the main thread, so the finished bitmap is posted back
        // there.
        activity.runOnUiThread(() -> showQrCode(bitmap));
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            code = getArguments().getString("code");
        } else {
            // Without arguments there is nothing to encode, so the dialog closes.
            dismiss();
        }
    }

    @Override
    protected void initEventBinder() {
        super.initEventBinder();
        binding.firstImage.setOnClickListener(this::onCloseClick);
    }

    private void showQrCode(Bitmap bitmap) {
        binding.secondImage.setImageBitmap(bitmap);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        final Window window = dialog.getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done in onResume, once the dialog's window exists, to stretch it to full screen height.
        if (getDialog() == null) return;
        final Window window = getDialog().getWindow();
        if (window == null) return;
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    /**
     * Replaces any existing arguments with a bundle that holds only the code.
     */
    public void setCode(String code) {
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        setArguments(bundle);
    }
}
