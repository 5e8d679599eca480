/*
 * Binds the consult history screen: a root constraint layout, a refresh layout, a recycler view
 * and an included title bar layout, with the view model as its only bound variable. Setting the
 * view model marks a dirty bit and requests a rebind. executeBindings later clears the bits under
 * the lock, forwards the view model into the included title bar binding, then runs that binding's
 * pending work. Changes raised by the title bar are tracked as local field 0.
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

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class ConsultHistoryBinding4 extends ConsultHistoryBinding3 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Dirty bits: 0x1 means the title bar changed, 0x2 means the view model was set and 0x4 means
   * full invalidation. The field starts at -1, so every bit is set before the first bind.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    // Four binding slots: 0 is the root, 1 the included title bar, 2 the refresh layout and 3 the
    // recycler view; the include sits inside the root slot.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"widget_app_title_bar"}, new int[] {1}, new int[] {R.layout.widget_app_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.consultHistoryRefreshLayout, 2);
    sViewsWithIds.put(R.id.consultHistoryRv, 3);
  }

  public ConsultHistoryBinding4(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ConsultHistoryBinding4(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes the title bar a child of this binding, so the rebind requests it raises go through
    // this one.
    setContainedBinding(this.includedLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is enough to make the view model block in executeBindings (mask 0x6) run on
        // the next pass.
        mDirtyFlags = 0x4L;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.viewModel is the id of the viewModel variable. Any other id returns false so the caller knows it
    // was not handled.
    if (BR.viewModel == variableId) {
        setViewModel((com.zenvabex.app.ui.mine.orders.consult.ConsultHistoryViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.zenvabex.app.ui.mine.orders.consult.ConsultHistoryViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 is the catch-all change id; only it sets bit 0x1, and any other id is reported as
   * unhandled.
   */
  private boolean onChangeTitleBar(com.zenvabex.app.databinding.AbstractViewBinding TitleBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so changes that arrive during binding set
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zenvabex.app.ui.mine.orders.consult.ConsultHistoryViewModel viewModel = this.viewModel;

    // Mask 0x6 means the view model was set (0x2) or everything was invalidated (0x4). For
    // example, after setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the view model is
    // pushed.
    if ((dirtyFlags & 0x6L) != 0) {
        includedLayout.setViewModel(viewModel);
    }
    executeBindingsOn(includedLayout);
  }
}
