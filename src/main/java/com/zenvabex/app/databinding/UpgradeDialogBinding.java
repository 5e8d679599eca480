/*
 * Holds the upgrade dialog's title text, progress bar and progress text for data binding, plus the
 * bindable upgrade view model that a concrete subclass binds into them. The constructor forwards
 * its first three arguments to ViewDataBinding and keeps the three view references.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.main.dialog.UpgradeViewModel;

public abstract class UpgradeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView upgradeTitle;

  @NonNull
  public final ProgressBar upgradeProgress;

  @NonNull
  public final TextView upgradeProgressText;

  @Bindable
  protected UpgradeViewModel viewModel;

  protected UpgradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView upgradeTitle, ProgressBar upgradeProgress, TextView upgradeProgressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upgradeTitle = upgradeTitle;
    this.upgradeProgress = upgradeProgress;
    this.upgradeProgressText = upgradeProgressText;
  }
}
