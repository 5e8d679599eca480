/*
 * Binds a HomeViewModel to the home header. The banner pager is hidden only when the banners
 * LiveData holds a non-null empty list, the recycler view's item animation is switched off, and
 * taps on tabLayout call openSearch. A new view model or a change in the observed banners value
 * sets a dirty bit and requests a rebind. executeBindings then re-reads banners, moves the slot 0
 * observer to that LiveData and applies the pager visibility. The click goes through a
 * PositionClickListener that calls back into onItemClick.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.model.Banner;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.main.home.HomeViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import java.util.List;

public class HomeBannerBinding extends HomeBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no binding expression are found by id and placed in slots 4 to 7. Slots 0 to
        // 3 hold the root and the bound views.
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.top_background, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flags: 0x1 viewModel.banners, 0x2 viewModel, 0x4 all
    private long mDirtyFlags = -1L;
    /**
     * Created once in the constructor and attached to tabLayout only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public HomeBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 8 slots: the root at 0, the bound views at 1 to 3, and the id-mapped views at 4 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot, slot 0, is used for the banners LiveData in executeBindings
        // and in onFieldChange.
        super(bindingComponent, root, 1
            , (com.zenvabex.app.view.banner.BannerPager) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (com.zenvabex.app.view.DispatchViewPager) bindings[4]
            );
        this.bannerPager.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenvabex.app.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, so it rewrites the pager visibility and also runs
                // the one-time setup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the viewModel variable. Any other id is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.main.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes executeBindings read banners from the new view model and move the observer to
     * its LiveData.
     */
    public void setViewModel(@Nullable com.zenvabex.app.ui.main.home.HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched slot. A change reported for any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBanners((ObservableValue<List<Banner>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBanners(ObservableValue<List<Banner>> ViewModelBanners, int fieldId) {
        // Only field id 0 marks the banners dirty with 0x1 and returns true, which leads to a
        // rebind.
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
        // The flags are taken and reset atomically, so a change that arrives during binding
        // triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        boolean viewModelBannersGetValueIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {
                List<Banner> viewModelBannersGetValue = null;
                LiveData<List<Banner>> viewModelBanners = null;
                if (viewModel != null) {
                    // read viewModel.banners
                    viewModelBanners = viewModel.banners;
                }
                // Registers the current LiveData in slot 0 in place of any earlier one. Passing
                // null, when there is no view model or no banners LiveData, leaves nothing
                // observed.
                updateLiveDataRegistration(0, viewModelBanners);
                if (viewModelBanners != null) {
                    // read viewModel.banners.getValue()
                    viewModelBannersGetValue = viewModelBanners.getValue();
                }
                // Only a non-null empty list sets isEmpty. A null view model, LiveData or value
                // leaves it false, so the pager stays visible. For example, [] hides the pager,
                // while null or a list of one banner shows it.
                if (viewModelBannersGetValue != null) {
                    // read viewModel.banners.getValue().isEmpty()
                    viewModelBannersGetValueIsEmpty = viewModelBannersGetValue.isEmpty();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindVisible(this.bannerPager, !viewModelBannersGetValueIsEmpty);
        }
        // These do not depend on the view model, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.bindItemAnimation(this.recyclerView, Boolean.FALSE);
            BindingAdapters.bindClick(this.tabLayout, mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.zenvabex.app.ui.main.home.HomeViewModel viewModel = this.viewModel;
            // A click that comes before any view model is set does nothing.
            if (viewModel != null) {

                viewModel.openSearch();
            }
    }
}
