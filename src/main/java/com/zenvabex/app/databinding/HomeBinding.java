/*
 * Exposes the views of the home screen to code: a header layout with a banner pager, a tab row, an
 * icon and a divider, a RecyclerView and a DispatchViewPager. It also holds a bindable
 * HomeViewModel. The protected constructor passes the root, binding component and observable slot
 * count to ViewDataBinding, then stores each view in a final field, so the references are fixed
 * once construction ends.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.main.home.HomeViewModel;
import com.zenvabex.app.view.DispatchViewPager;
import com.zenvabex.app.view.banner.BannerPager;

public abstract class HomeBinding extends ViewDataBinding {

    /**
     * Bindable home view model. Only subclasses and code in the same package can reach it, and it
     * is null until assigned.
     */
    @Bindable
    protected HomeViewModel viewModel;


    // views
    @NonNull
    public final android.widget.LinearLayout tabLayout;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final View dividerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final BannerPager bannerPager;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final DispatchViewPager viewPager;

    /**
     * Views are passed by position. Reordering two arguments of the same type compiles silently
     * but stores the wrong view in a field.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
                                 , com.zenvabex.app.view.banner.BannerPager bannerPager, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.constraintlayout.widget.ConstraintLayout headerLayout, android.widget.LinearLayout tabLayout, android.widget.ImageView iconImage, android.view.View dividerView, com.zenvabex.app.view.DispatchViewPager viewPager
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.tabLayout = tabLayout;
            this.iconImage = iconImage;
            this.dividerView = dividerView;
            this.headerLayout = headerLayout;
            this.bannerPager = bannerPager;
            this.recyclerView = recyclerView;
            this.viewPager = viewPager;
    }

}
