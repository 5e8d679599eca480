/*
 * Binds the price-message layout to a PriceMessageViewModel, whose only use here is being passed
 * to the included title bar. The message list's item animation is bound on each full rebind. State
 * changes set bits in dirtyFlags under the instance lock and request a rebind, and executeBindings
 * takes the bits and applies them. Invalidation, pending checks, the lifecycle owner and binding
 * execution are passed on to the title bar.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvabex.app.ui.message.PriceMessageViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class ActivityPriceMessageBinding extends PriceMessageBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bits are 0x1 for title bar changed, 0x2 for view model set and 0x4 for a full rebind. The
   * value -1 holds every bit until invalidateAll sets 0x4.
   */
  private long dirtyFlags = -1L;

  static {
    // Four slots: 0 is the root, 1 the message list, 2 the title bar included in the root, and 3
    // the refresh layout, found by its id through sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"widget_app_title_bar"}, new int[] {2}, new int[] {R.layout.widget_app_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 3);
  }

  public ActivityPriceMessageBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityPriceMessageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 means the title bar is the only observed field, with id 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
        , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The refresh layout is located by id rather than by tag, so only the root and list tags are
    // cleared.
    this.messageList.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x4, which passes both masks in executeBindings.
        dirtyFlags = 0x4L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.viewModel matches the id that setViewModel notifies. Other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((com.zenvabex.app.ui.message.PriceMessageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleBarChange((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
    }
    return false;
  }

  private boolean onTitleBarChange(AbstractViewBinding TitleBar, int fieldId) {
    // Sets 0x1, which neither mask in executeBindings tests. It only keeps hasPendingBindings true
    // until the next pass.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable PriceMessageViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // Bit 0x2 passes only the 0x6 mask, so a new model reaches the title bar without touching
        // the list animation.
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under the lock, so changes during the pass schedule another
      // pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.zenvabex.app.ui.message.PriceMessageViewModel viewModel = this.viewModel;
    // Only invalidateAll sets 0x4, so item animation is set to false at construction and on each
    // full invalidate, not when the view model changes.
    if ((dirtyFlags & 0x4L) != 0) {

      com.zenvabex.app.binding.BindingAdapters.bindItemAnimation(this.messageList, Boolean.FALSE);
    }
    // Mask 0x6: a new view model or a full rebind passes the model, possibly null, to the title
    // bar.
    if ((dirtyFlags & 0x6L) != 0) {

      this.titleBar.setViewModel(viewModel);
    }
    // Runs the title bar's pending bindings on every pass.
    executeBindingsOn(titleBar);
  }
}
