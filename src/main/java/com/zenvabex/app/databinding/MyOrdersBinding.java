/*
 * Binds an orders screen to a MyOrdersViewModel: five tab labels, an indicator, a pager and an
 * included title bar. The view model's tabIndex, observed as local field 0, decides which label is
 * bold and drawn in the highlight colour. Tapping a label goes through onItemClick to selectTab
 * with the same index that highlights that label. Change requests are kept as bits in mDirtyFlags.
 * setViewModel, invalidateAll and onFieldChange set them, and executeBindings takes and clears
 * them under the lock. The title bar shares the view model and lifecycle owner and is rebound at
 * the end of every pass.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.mine.orders.MyOrdersViewModel;
import com.zenvabex.app.view.SlideViewPager;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class MyOrdersBinding extends ActivityMyOrdersBinding implements PositionClickListener.ItemClickListener {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /* flag mapping
      flag 0 (0x1L): TabIndex
      flag 1 (0x2L): titleBar
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * There are five click listeners, one per tab label, built in the constructor with ids 1 to 5.
   * Id n belongs to the label that is highlighted when tabIndex is n - 1.
   */
  @Nullable
  private final View.OnClickListener mCallback3;

  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback4;

  @Nullable
  private final View.OnClickListener mCallback2;

  @Nullable
  private final View.OnClickListener mCallback5;

  static {
    // Ten slots: 0 is the root, 1 to 5 are the tab labels, 6 is the included title bar, and 7 to 9
    // are indicator, indicator_icon and view_pager, found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"widget_app_title_bar"},new int[] {6},new int[] {R.layout.widget_app_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.indicator, 7);
    sViewsWithIds.put(R.id.indicator_icon, 8);
    sViewsWithIds.put(R.id.view_pager, 9);
  }

  public MyOrdersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private MyOrdersBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 gives id 0 to tabIndex and id 1 to the title bar, matching
    // onFieldChange.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[8]
        , (AbstractViewBinding) bindings[6]
        , (SlideViewPager) bindings[9]
        );
    this.allTv.setTag(null);
    this.pendingTv.setTag(null);
    this.paidTv.setTag(null);
    this.shippedTv.setTag(null);
    this.completedTv.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // listeners
    mCallback1 = new PositionClickListener(this, 1);
    mCallback5 = new PositionClickListener(this, 5);
    mCallback4 = new PositionClickListener(this, 4);
    mCallback2 = new PositionClickListener(this, 2);
    mCallback3 = new PositionClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone drives a full pass because it is in both masks 0xd and 0xc. tabIndex is
        // reread, all five labels are restyled, the listeners are reattached and the title bar is
        // given the view model.
        mDirtyFlags = 0x8L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Counts as pending while the included title bar still has work, even when this binding's own
    // flags are clear.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MyOrdersViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MyOrdersViewModel ViewModel) {
    // Sets 0x4, which is in 0xd and 0xc. The next pass rereads tabIndex from the new view model
    // and passes the view model to the title bar. The click listeners, under 0x8 only, are left as
    // they are.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The title bar needs the owner too; values observed through updateLiveDataRegistration are
    // only watched while an owner is set.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A true result from the mark methods makes ViewDataBinding schedule a rebind; an unknown
    // localFieldId returns false.
    switch (localFieldId) {
      case 0 :
        return markTabIndexDirty((ObservableValue<Integer>) object, fieldId);
      case 1 :
        return markTitleBarDirty((AbstractViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean markTabIndexDirty(ObservableValue<Integer> TabIndex, int fieldId) {
    // Only fieldId 0, a change of the whole object, sets a bit. Other property ids return false
    // and change nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean markTitleBarDirty(AbstractViewBinding TitleBar, int fieldId) {
    // Bit 0x2 is in none of the masks executeBindings tests, so it only makes hasPendingBindings
    // true. The title bar is rebound every pass by executeBindingsOn.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags in one locked step means a change reported mid-pass sets new
    // bits and leads to another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer tabIndexInteger = null;
    int tabIndexIntegerValue = 0;
    int colorCompleted = 0;
    ObservableValue<Integer> TabIndex = null;
    int colorShipped = 0;
    int colorPending = 0;
    boolean isPending = false;
    boolean isAll = false;
    boolean isPaid = false;
    boolean isShipped = false;
    boolean isCompleted = false;
    int colorAll = 0;
    int colorPaid = 0;
    MyOrdersViewModel viewModel = mViewModel;

    // 0xd is 0x8 | 0x4 | 0x1, so a full bind, a new view model or a tabIndex change each restyle
    // the labels.
    if ((dirtyFlags & 0xdL) != 0) {

            // read ViewModel.tabIndex
            TabIndex = null;
        if (viewModel != null) {
            // read ViewModel.tabIndex
            TabIndex = viewModel.tabIndex;
        }
        // Moves the observer to the current tabIndex. With a null view model the old registration
        // is dropped.
        updateLiveDataRegistration(0, TabIndex);

            // A missing view model or value leaves tabIndexInteger null, and safeUnbox turns null
            // into 0, so the All label is highlighted by default. Example: the value 3 sets only
            // isShipped. A value outside 0 to 4, such as 7, highlights no label.
            if (TabIndex != null) {
                // read ViewModel.tabIndex.getValue()
                tabIndexInteger = TabIndex.getValue();
            }

            // read safeUnbox(ViewModel.tabIndex.getValue())
            tabIndexIntegerValue = safeUnbox(tabIndexInteger);
            // read safeUnbox(ViewModel.tabIndex.getValue()) == 2
            isPaid = (tabIndexIntegerValue) == (2);
            // read safeUnbox(ViewModel.tabIndex.getValue()) == 3
            isShipped = (tabIndexIntegerValue) == (3);
            // read safeUnbox(ViewModel.tabIndex.getValue()) == 4
            isCompleted = (tabIndexIntegerValue) == (4);
            // read safeUnbox(ViewModel.tabIndex.getValue()) == 1
            isPending = (tabIndexIntegerValue) == (1);
            // read safeUnbox(ViewModel.tabIndex.getValue()) == 0
            isAll = (tabIndexIntegerValue) == (0);
        // Each test records, in a higher bit of the local copy from 0x10 up to 0x2000, which side
        // of one label's condition was taken. These bits exist only within this call.
        if((dirtyFlags & 0xdL) != 0) {
            if(isPaid) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0xdL) != 0) {
            if(isShipped) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0xdL) != 0) {
            if(isCompleted) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0xdL) != 0) {
            if(isPending) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0xdL) != 0) {
            if(isAll) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // read safeUnbox(ViewModel.tabIndex.getValue()) == 2 ? @color/store_shop_title_highlight_color : @color/store_shop_title_color
            colorPaid = isPaid ? getColorFromResource(paidTv, R.color.store_shop_title_highlight_color) : getColorFromResource(paidTv, R.color.store_shop_title_color);
            // read safeUnbox(ViewModel.tabIndex.getValue()) == 3 ? @color/store_shop_title_highlight_color : @color/store_shop_title_color
            colorShipped = isShipped ? getColorFromResource(shippedTv, R.color.store_shop_title_highlight_color) : getColorFromResource(shippedTv, R.color.store_shop_title_color);
            // read safeUnbox(ViewModel.tabIndex.getValue()) == 4 ? @color/store_shop_title_highlight_color : @color/store_shop_title_color
            colorCompleted = isCompleted ? getColorFromResource(completedTv, R.color.store_shop_title_highlight_color) : getColorFromResource(completedTv, R.color.store_shop_title_color);
            // read safeUnbox(ViewModel.tabIndex.getValue()) == 1 ? @color/store_shop_title_highlight_color : @color/store_shop_title_color
            colorPending = isPending ? getColorFromResource(pendingTv, R.color.store_shop_title_highlight_color) : getColorFromResource(pendingTv, R.color.store_shop_title_color);
            // read safeUnbox(ViewModel.tabIndex.getValue()) == 0 ? @color/store_shop_title_highlight_color : @color/store_shop_title_color
            colorAll = isAll ? getColorFromResource(allTv, R.color.store_shop_title_highlight_color) : getColorFromResource(allTv, R.color.store_shop_title_color);
    }
    // The five callbacks are final, so they are attached only on a full bind.
    if ((dirtyFlags & 0x8L) != 0) {

        BindingAdapters.bindClick(this.allTv, mCallback1);
        BindingAdapters.bindClick(this.pendingTv, mCallback2);
        BindingAdapters.bindClick(this.paidTv, mCallback3);
        BindingAdapters.bindClick(this.shippedTv, mCallback4);
        BindingAdapters.bindClick(this.completedTv, mCallback5);
    }
    // Every label gets both its weight and its colour on each pass, so the previously selected
    // label is reset. Each colour comes from getColorFromResource using that label as the context:
    // the highlight colour for the selected index and the normal title colour otherwise.
    if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.bindTextBold(this.allTv, isAll);
            this.allTv.setTextColor(colorAll);
            BindingAdapters.bindTextBold(this.pendingTv, isPending);
            this.pendingTv.setTextColor(colorPending);
            BindingAdapters.bindTextBold(this.paidTv, isPaid);
            this.paidTv.setTextColor(colorPaid);
            BindingAdapters.bindTextBold(this.shippedTv, isShipped);
            this.shippedTv.setTextColor(colorShipped);
            BindingAdapters.bindTextBold(this.completedTv, isCompleted);
            this.completedTv.setTextColor(colorCompleted);
    }
    // 0xc means the title bar gets the view model on a full bind or after setViewModel, while a
    // tabIndex change alone skips this.
    if ((dirtyFlags & 0xcL) != 0) {

            this.titleBar.setViewModel(viewModel);
    }
    // Runs the title bar's pending bindings now, so it is current within the same pass.
    executeBindingsOn(this.titleBar);
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // viewModel
    MyOrdersViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    switch(sourceId) {
      case 3: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.selectTab(2);
        }
        break;
      }
      case 4: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.selectTab(3);
        }
        break;
      }
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.selectTab(1);
        }
        break;
      }
      case 5: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.selectTab(4);
        }
        break;
      }
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.selectTab(0);
        }
        break;
      }
    }
  }
}
