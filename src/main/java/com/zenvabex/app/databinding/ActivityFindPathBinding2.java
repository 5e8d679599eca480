/*
 * Binds the find-path layout to a FindPathViewModel by turning its loading value into view
 * visibility and passing the model on to the included title bar. Setters and change callbacks only
 * set bits in dirtyFlags under the instance lock and request a rebind. executeBindings later takes
 * the bits, re-registers the loading observation and pushes results to the views. The title bar is
 * a contained binding, so invalidation, pending checks, the lifecycle owner and binding execution
 * are each passed on to it.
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

import com.zenvabex.app.ui.mine.orders.path.FindPathViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class ActivityFindPathBinding2 extends ActivityFindPathBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bits are 0x1 for loading changed, 0x2 for title bar changed, 0x4 for view model set and 0x8
   * for a full rebind. The value -1 holds every bit until the constructor's invalidateAll narrows
   * it to 0x8.
   */
  private long dirtyFlags = -1L;

  static {
    // Seven slots: the root in 0, the five views in 1 to 5, and the title bar layout included
    // inside the root landing in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"widget_app_title_bar"}, new int[] {6}, new int[] {R.layout.widget_app_title_bar});
    sViewsWithIds = null;
  }

  public ActivityFindPathBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityFindPathBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 covers the loading registration (id 0) and the title bar (id 1)
    // handled in onFieldChange. Slots map as 2 details, 1 orders, 5 copies, 4 empty, 3 copy text
    // and 6 title bar.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[6]
        );
    this.detailsList.setTag(null);
    this.ordersList.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.copiesList.setTag(null);
    this.emptyView.setTag(null);
    this.copyText.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Schedules the first bind with bit 0x8, which passes both masks in executeBindings, so every
    // view is set even before a view model exists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR replaces any pending bits with 0x8, which alone satisfies both
        // the 0xd and 0xc masks.
        dirtyFlags = 0x8L;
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
    // BR.viewModel is the one that setViewModel notifies. Any other id returns false, so the caller knows
    // this layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((com.zenvabex.app.ui.mine.orders.path.FindPathViewModel) variable);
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
        return onChangeLoading((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onTitleBarChange((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 sets bit 0x1 and returns true so a rebind follows. Other ids are ignored.
   */
  private boolean onChangeLoading(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> Loading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x2, which neither mask in executeBindings tests. It only keeps hasPendingBindings true
   * until the next pass clears it.
   */
  private boolean onTitleBarChange(AbstractViewBinding TitleBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable FindPathViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // Bit 0x4 is in both the 0xd and 0xc masks, so a new model re-reads loading and is passed
        // to the title bar.
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a change arriving during this pass sets bits
    // for a fresh pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.zenvabex.app.ui.mine.orders.path.FindPathViewModel viewModel = this.viewModel;
    java.lang.Boolean viewModelLoading = null;
    com.zenvabex.app.support.ObservableValue<java.lang.Boolean> viewModelLoading1 = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingBooleanFalse = false;

    if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading1 = viewModel.loading;
                }
                // Runs even when the model is null, which drops the observation of a previous
                // model's loading value. A later change arrives as local field 0.
                updateLiveDataRegistration(0, viewModelLoading1);


                if (viewModelLoading1 != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoading = viewModelLoading1.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingBooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      com.zenvabex.app.binding.BindingAdapters.bindVisible(this.detailsList, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingBooleanFalse);
      com.zenvabex.app.binding.BindingAdapters.bindVisible(this.ordersList, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingBooleanFalse);
      // These three get the raw Boolean, the opposite of the two lists: loading true shows them
      // and false hides them.
      com.zenvabex.app.binding.BindingAdapters.bindVisible(this.copiesList, viewModelLoading);
      com.zenvabex.app.binding.BindingAdapters.bindVisible(this.emptyView, viewModelLoading);
      com.zenvabex.app.binding.BindingAdapters.bindVisible(this.copyText, viewModelLoading);
    }
    // Mask 0xc: only a new view model or a full rebind reaches the title bar. Loading changes do
    // not.
    if ((dirtyFlags & 0xcL) != 0) {

      this.titleBar.setViewModel(viewModel);
    }
    // Runs the title bar's own pending bindings on every pass, whatever bits were set here.
    executeBindingsOn(titleBar);
  }
}
