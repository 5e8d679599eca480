/*
 * Bottom-anchored share sheet with five targets. Each button reports a fixed channel number to an
 * OnShareTargetListener along with the dialog itself, and the dialog does not close itself on a
 * click. On bind, an amount string from the "earnNum" argument is formatted and placed in the view
 * model's shareUrl.
 */
package com.zenvabex.app.ui.shop.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvabex.app.base.AbstractDialogFragment;
import com.zenvabex.app.databinding.DialogShopDetailSharePageBinding;
import com.zenvabex.app.ui.base.OnShareTargetListener;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.R;

public class SharePageDialog extends AbstractDialogFragment<DialogShopDetailSharePageBinding, SharePageViewModel> {
    /**
     * Optional; with no listener set, every share button does nothing.
     */
    private OnShareTargetListener shareListener;

    private void onChannelTwoClick(View view) {
        if (shareListener != null) {
            shareListener.onDialogItemSelected(this, 2);
        }
    }

    private void onChannelThreeClick(View view) {
        if (shareListener != null) {
            shareListener.onDialogItemSelected(this, 3);
        }
    }

    private void onChannelOneClick(View view) {
        if (shareListener != null) {
            shareListener.onDialogItemSelected(this, 1);
        }
    }

    private void onChannelFourClick(View view) {
        if (shareListener != null) {
            shareListener.onDialogItemSelected(this, 4);
        }
    }

    private void onChannelFiveClick(View view) {
        if (shareListener != null) {
            shareListener.onDialogItemSelected(this, 5);
        }
    }

    @Override
    protected void initEventBinder() {
        super.initEventBinder();
        // Channel numbers by button: wxSession 1, wxTimeline 2, wb 3, image 4, link 5. Listeners
        // receive only these numbers to tell the buttons apart, so changing one changes which
        // target is used.
        binding.wxTimeline.setOnClickListener(view -> onChannelTwoClick(view));
        binding.wb.setOnClickListener(view -> onChannelThreeClick(view));
        binding.wxSession.setOnClickListener(view -> onChannelOneClick(view));
        binding.image.setOnClickListener(view -> onChannelFourClick(view));
        binding.link.setOnClickListener(view -> onChannelFiveClick(view));
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();

        // Both the arguments and the "earnNum" key are optional; without them shareUrl keeps its
        // view-model default.
        if (getArguments() != null) {
            String shareUrl = getArguments().getString("earnNum");
            if (shareUrl != null) {
                viewModel.shareUrl.setValue(AppUtils.formatDecimalString(shareUrl));
            }
        }
    }

    public void setShareListener(OnShareTargetListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_shop_detail_share_page;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Anchors the sheet to the bottom edge when the dialog has a window.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }
}
