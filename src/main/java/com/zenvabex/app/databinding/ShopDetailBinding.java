/*
 * Exposes the many views of a product detail screen, including price, title, stock, brand,
 * shipping, sales and review texts, action images, a banner pager, a badge, a comment list, a
 * pull-to-refresh container, a scroll view and an empty-state include. It also holds a bindable
 * DetailViewModel. The protected constructor builds the base ViewDataBinding, then stores each
 * exposed view in a final field, so screen code reaches every control directly and the references
 * never change after construction.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.shop.DetailViewModel;
import com.zenvabex.app.view.BadgeView;
import com.zenvabex.app.view.banner.BannerPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ShopDetailBinding extends ViewDataBinding {

    /**
     * Bindable detail view model. It is null until a subclass assigns it, so layout expressions
     * reading it must allow null.
     */
    @Bindable
    protected DetailViewModel viewModel;


    // views
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView stockText;
    @NonNull
    public final android.widget.TextView brandText;
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView shippingText;
    @NonNull
    public final android.widget.TextView reviewText;
    @NonNull
    public final android.widget.TextView salesText;
    @NonNull
    public final android.widget.TextView buyText;
    @NonNull
    public final android.widget.TextView couponText;
    @NonNull
    public final android.widget.TextView commentText;
    @NonNull
    public final android.widget.LinearLayout priceLayout;
    @NonNull
    public final android.widget.LinearLayout tabLayout;
    @NonNull
    public final android.widget.LinearLayout actionBar;
    @NonNull
    public final android.widget.ImageView shareImage;
    @NonNull
    public final android.widget.ImageView favoriteImage;
    @NonNull
    public final android.widget.ImageView zoomImage;
    @NonNull
    public final android.widget.ImageView closeImage;
    @NonNull
    public final android.widget.ImageView cartImage;
    @NonNull
    public final android.widget.ImageView chatImage;
    /**
     * Banner pager from the app's own view package, exposed so screen code can fill and control it
     * directly.
     */
    @NonNull
    public final BannerPager bannerPager;
    @NonNull
    public final FrameLayout cartFrame;
    @NonNull
    public final FrameLayout buyFrame;
    @NonNull
    public final FrameLayout loadingFrame;
    @NonNull
    public final FrameLayout bottomFrame;
    /**
     * Badge view from the app's own view package, placed among the cart controls.
     */
    @NonNull
    public final BadgeView badgeView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout specLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    /**
     * SmartRefreshLayout from the SmartRefresh library. Holding it as a field lets screen code
     * start, finish and configure refreshing without a lookup.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView commentList;
    /**
     * Scroll container for the detail content, exposed so code can read or set its scroll
     * position.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * The empty-state layout is held as its own binding, so its views are reached through this
     * object rather than through fields here.
     */
    @NonNull
    public final AbstractViewBinding includeEmpty;

    /**
     * Views are passed by position in a very long list with many repeated types, such as TextView,
     * FrameLayout and ConstraintLayout. A reordered argument compiles but stores the wrong view in
     * a field, so callers must keep the exact order.
     */
    protected ShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
                                 , android.widget.ImageView shareImage, android.widget.ImageView favoriteImage, com.zenvabex.app.view.BadgeView badgeView, com.zenvabex.app.view.banner.BannerPager bannerPager, android.widget.TextView priceText
, android.widget.LinearLayout priceLayout, android.widget.TextView titleText, android.widget.FrameLayout cartFrame, android.view.View dividerRight3, android.widget.TextView stockText, android.widget.TextView brandText, android.view.View extraBrandDivider, androidx.constraintlayout.widget.ConstraintLayout infoLayout, android.widget.LinearLayout tabLayout, android.view.View tabDivider, android.widget.ImageView zoomImage, android.widget.ImageView closeImage, android.widget.FrameLayout buyFrame, android.widget.TextView tipText
, android.view.View topDivider, android.widget.TextView nameText, androidx.constraintlayout.widget.ConstraintLayout viewLayout, androidx.constraintlayout.widget.Barrier actionBarrier, android.widget.TextView textView8, android.widget.TextView shippingLabelText, android.widget.TextView shippingText, android.view.View extraShippingDivider, android.widget.TextView reviewText, android.widget.TextView salesText, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.LinearLayout roundedLayout, android.view.View emptyView
, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView extraCommentText, androidx.constraintlayout.widget.ConstraintLayout bottomLayout, android.widget.ImageView cartImage, android.widget.ImageView chatImage, android.widget.TextView buyText, android.view.View dividerLeft3, android.widget.TextView couponText, android.widget.TextView commentText, android.view.View dividerRight4, androidx.recyclerview.widget.RecyclerView commentList, android.widget.FrameLayout loadingFrame
, AbstractViewBinding includeEmpty, android.widget.TextView emptyText, androidx.constraintlayout.widget.ConstraintLayout specLayout, androidx.constraintlayout.widget.ConstraintLayout footerLayout, android.widget.LinearLayout actionBar, android.widget.FrameLayout bottomFrame, android.widget.TextView extraBrandText
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.shareImage = shareImage;
            this.favoriteImage = favoriteImage;
            this.badgeView = badgeView;
            this.bannerPager = bannerPager;
            this.priceText = priceText;
            this.priceLayout = priceLayout;
            this.titleText = titleText;
            this.cartFrame = cartFrame;
            this.stockText = stockText;
            this.brandText = brandText;
            this.infoLayout = infoLayout;
            this.tabLayout = tabLayout;
            this.zoomImage = zoomImage;
            this.closeImage = closeImage;
            this.buyFrame = buyFrame;
            this.tipText = tipText;
            this.nameText = nameText;
            this.shippingText = shippingText;
            this.reviewText = reviewText;
            this.salesText = salesText;
            this.refreshLayout = refreshLayout;
            this.scrollView = scrollView;
            this.bottomLayout = bottomLayout;
            this.cartImage = cartImage;
            this.chatImage = chatImage;
            this.buyText = buyText;
            this.couponText = couponText;
            this.commentText = commentText;
            this.commentList = commentList;
            this.loadingFrame = loadingFrame;
            this.includeEmpty = includeEmpty;
            this.specLayout = specLayout;
            this.footerLayout = footerLayout;
            this.actionBar = actionBar;
            this.bottomFrame = bottomFrame;
    }

}
