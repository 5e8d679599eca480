/*
 * Runs the share flow for store screens by showing the share image in a ShareStoreImageDialog held
 * through a soft reference. showShareDialog builds that dialog or reuses it with fresh share data.
 * It sends item clicks to onShareItemClicked and dismissal to the view model's onShareFinished.
 * captureBitmap asks the same dialog for the image to share, and dismissShareDialog closes it if
 * it still exists.
 */
package com.zenvabex.app.ui.base;

import android.graphics.Bitmap;

import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.base.GuardedDialogFragment;
import com.zenvabex.app.ui.store.dialog.ShareStoreImageDialog;

import java.lang.ref.SoftReference;

public abstract class AbstractShareStoreActivity<V extends ViewDataBinding, VM extends AbstractShareViewModel> extends AbstractShareActivity<V, VM> {

    /**
     * The garbage collector may clear a soft reference; when it is cleared, showShareDialog builds
     * and wires a new dialog.
     */
    protected SoftReference<ShareStoreImageDialog> dialogRef;

    private void onDialogItemSelected(GuardedDialogFragment dialog, int item) {
        onShareItemClicked(item);
    }

    private void onDialogAction(GuardedDialogFragment dialog) {
        viewModel.onShareFinished();
    }

    @Override
    protected void showShareDialog() {
        if (dialogRef == null || dialogRef.get() == null) {
            ShareStoreImageDialog dialog = ShareStoreImageDialog.newInstance(viewModel.shareData);
            dialog.setActionListener(this::onDialogItemSelected);
            dialogRef = new SoftReference<>(dialog);
            dialogRef.get().setDismissListener(this::onDialogAction);
        } else {
            // A dialog that is already on screen is dismissed first, then shown again below with
            // the updated share data.
            if (dialogRef.get().isShown()) {
                dialogRef.get().dismissAllowingStateLoss();
            }
            dialogRef.get().setShareData(viewModel.shareData);
        }
        dialogRef.get().show(getSupportFragmentManager(), "share_image_dialog");
    }

    @Override
    protected void dismissShareDialog() {
        if (dialogRef != null) {
            ShareStoreImageDialog dialog = dialogRef.get();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    protected Bitmap captureBitmap() {

        // Returns null once the referenced dialog has been reclaimed.
        if (dialogRef.get() == null) {
            return null;
        }

        return dialogRef.get().captureShareImage();
    }
}
