/*
 * Callback that receives the dialog and the share item chosen in it.
 */
package com.zenvabex.app.ui.base;

import com.zenvabex.app.base.GuardedDialogFragment;

public interface OnShareTargetListener {
    void onDialogItemSelected(GuardedDialogFragment dialog, int item);
}
