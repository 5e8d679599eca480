/*
 * Binds a layout with several roots: a FrameLayout in slot 0 holds a SlideViewPager and a
 * PageNavigationView, found by id into slots 1 and 2. It binds no data: setViewModel is empty,
 * onFieldChange always returns false and executeBindings only clears the flags, so it serves to
 * hand out typed view references.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenvabex.app.ui.main.MainViewModel;
import com.zenvabex.app.view.SlideViewPager;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class MainBinding extends ActivityMainBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both views are located by id, giving the 3-slot array filled by mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.bottom_tab, 2);
  }

  private long dirtyFlags = -1L;

  @NonNull
  private final FrameLayout containerFrame;

  public MainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  /**
   * roots[0] becomes the binding root, while setRootTag tags the whole roots array.
   */
  private MainBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (PageNavigationView) bindings[2]
        , (SlideViewPager) bindings[1]
        );
    this.containerFrame = (FrameLayout) bindings[0];
    this.containerFrame.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit ever set; it just keeps hasPendingBindings true until
        // executeBindings clears it.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MainViewModel) variable);
    } else {
      variableSet = false;
    }
      return variableSet;
  }

  // the layout binds no expressions to the view model
  public void setViewModel(@Nullable MainViewModel viewModel) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
