/*
 * Implements the share dialog hooks with a ShareImageDialog built from viewModel.shareData and the
 * subclass's shop. The dialog is kept through a SoftReference and reused while it survives: if it
 * is showing it is dismissed, then it gets fresh arguments and is shown again. Otherwise a new
 * dialog is made with an item listener and a dismiss listener that tells the view model sharing
 * has finished. captureBitmap returns the dialog's rendered image, or null once the dialog has
 * been collected.
 */
package com.zenvabex.app.ui.base;

import android.graphics.Bitmap;

import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.base.GuardedDialogFragment;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.ui.shop.dialog.ShareImageDialog;

import java.lang.ref.SoftReference;

/**
 * 使用分享商户图片的弹窗
 */
public abstract class AbstractShareShopActivity<V extends ViewDataBinding, VM extends AbstractShareViewModel>
    extends AbstractShareActivity<V, VM> {

  protected SoftReference<ShareImageDialog> shareDialog;

  public abstract Shop getShareShop();

  @Override
  protected void showShareDialog() {
    if (shareDialog != null && shareDialog.get() != null) {
      if (shareDialog.get().isShown()) {
        shareDialog.get().dismissAllowingStateLoss();
      }
      shareDialog.get().setShareArgs(viewModel.shareData, getShareShop());
    } else {
      ShareImageDialog dialog = ShareImageDialog.newInstance(viewModel.shareData, getShareShop());
      dialog.setListener(this::onShareTargetSelected);
      shareDialog = new SoftReference<>(dialog);
      shareDialog.get().setDismissListener(this::onShareDialogRefresh);
    }

    shareDialog.get().show(getSupportFragmentManager(), "share_image_dialog");
  }

  private void onShareTargetSelected(GuardedDialogFragment dialog, int id) {
    onShareItemClicked(id);
  }

  private void onShareDialogRefresh(GuardedDialogFragment dialog) {
    viewModel.onShareFinished();
  }

  @Override
  protected void dismissShareDialog() {
    if (shareDialog != null && shareDialog.get() != null) {
      shareDialog.get().dismiss();
    }
  }

  @Override
  protected Bitmap captureBitmap() {
    if (shareDialog.get() == null) {
      return null;
    }
    return shareDialog.get().captureShareImage();
  }
}
