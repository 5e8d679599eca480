/*
 * Dialog fragment base that ignores a second show while an earlier one is still marked shown. A
 * flag is set before delegating to the framework's show methods and cleared in onCancel,
 * onDismiss, dismiss and dismissAllowingStateLoss. An optional listener is told of each dismissal.
 */
package com.zenvabex.app.base;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/*
 * The base class to guard the dialog from being shown twice.
 */
public class GuardedDialogFragment extends DialogFragment {
    /**
     * volatile so writes on one thread are visible to isShown reads on another.
     */
    protected volatile boolean shown;

    private DismissListener dismissListener;

    public boolean isShown() {
        return shown;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        shown = false;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reset before notifying the listener, so the listener sees the dialog as not shown and
        // may show it again.
        shown = false;

        if (dismissListener != null) {
            dismissListener.onDialogDismissed(this);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Already marked shown: the call is ignored and no transaction is added.
        if (shown) {
            return;
        }
        shown = true;
        super.show(manager, tag);
    }

    @Override
    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        if (shown) {
            return;
        }
        shown = true;
        super.showNow(manager, tag);
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        if (shown) {
            // Mirrors the int return of the framework method; -1 tells the caller nothing was
            // committed.
            return -1;
        }
        shown = true;
        return super.show(transaction, tag);
    }

    @Override
    public void dismiss() {
        // Cleared here too, since onDismiss does not run when no dialog was created yet.
        shown = false;
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        shown = false;
        super.dismissAllowingStateLoss();
    }

    public interface DismissListener {

        void onDialogDismissed(GuardedDialogFragment dialog);
    }
}
