/*
 * Holds typed references to the shop management screen's banner and logo images, a product
 * RecyclerView and a SlideViewPager, with the ShopManageViewModel that a concrete subclass binds.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.store.ShopManageViewModel;
import com.zenvabex.app.view.SlideViewPager;

public abstract class ShopManageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView banner;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final SlideViewPager pager;
    @Bindable
    protected ShopManageViewModel viewModel;

    /**
     * The title text and edit frame are received but not kept, so they are reachable only from the
     * subclass that passed them.
     */
    protected ShopManageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView banner, ImageView logo, RecyclerView productList, TextView title, FrameLayout editLayout, SlideViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.logo = logo;
        this.productList = productList;
        this.pager = pager;
    }

}
