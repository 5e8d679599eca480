/*
 * Non-cancellable share dialog that maps each share layout to a numeric target and reports it
 * through an OnShareTargetListener. Every share click dismisses the dialog before notifying. The
 * close image and the title instead dismiss the dialog and finish the host activity.
 */
package com.zenvabex.app.ui.shop.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenvabex.app.base.AbstractDialogFragment;
import com.zenvabex.app.databinding.PostShareDialogBinding;
import com.zenvabex.app.ui.base.OnShareTargetListener;
import com.chongmuniao.R;

public class PostShareDialog extends AbstractDialogFragment<PostShareDialogBinding, PostShareViewModel> {

    private OnShareTargetListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With setCancelable(false), back press and outside touches do not close the dialog; only
        // the click handlers below do.
        setStyle(STYLE_NO_TITLE, R.style.AppDialog);
        setCancelable(false);
    }

    /**
     * Each option handler follows one shape: dismiss, then pass this fragment and a fixed code to
     * the listener if one is set.
     */
    private void onShareOption5Click(View v) {
        dismiss();
        if (listener != null) {
            listener.onDialogItemSelected(this, 5);
        }
    }

    /**
     * Also finishes the host activity, so closing from here leaves the screen that opened the
     * dialog. onCancelClick does the same for the title text.
     */
    private void onBackClick(View v) {
        dismiss();
        activity.finish();
    }

    private void onCancelClick(View v) {
        dismiss();
        activity.finish();
    }

    private void onShareOption2Click(View v) {
        dismiss();
        if (listener != null) {
            listener.onDialogItemSelected(this, 2);
        }
    }

    private void onShareOption3Click(View v) {
        dismiss();
        if (listener != null) {
            listener.onDialogItemSelected(this, 3);
        }
    }

    private void onShareOption1Click(View v) {
        dismiss();
        if (listener != null) {
            listener.onDialogItemSelected(this, 1);
        }
    }

    private void onShareOption4Click(View v) {
        dismiss();
        if (listener != null) {
            listener.onDialogItemSelected(this, 4);
        }
    }

    public void setListener(OnShareTargetListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initEventBinder() {
        super.initEventBinder();
        // Codes per layout: shareQqLayout 1, shareWeiboLayout 2, shareCopyLayout 3,
        // shareWechatLayout 4, shareMomentsLayout 5. A listener switching on these codes depends
        // on this mapping.
        binding.closeImage.setOnClickListener(this::onBackClick);
        binding.titleText.setOnClickListener(this::onCancelClick);
        binding.shareWeiboLayout.setOnClickListener(this::onShareOption2Click);
        binding.shareCopyLayout.setOnClickListener(this::onShareOption3Click);
        binding.shareQqLayout.setOnClickListener(this::onShareOption1Click);
        binding.shareWechatLayout.setOnClickListener(this::onShareOption4Click);
        binding.shareMomentsLayout.setOnClickListener(this::onShareOption5Click);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_shop_post_share;
    }
}
