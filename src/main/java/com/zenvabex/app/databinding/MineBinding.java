/*
 * Exposes the views of the personal page as public final fields: the header with avatar and names,
 * entries for orders, coupons, wallet, address and settings, and the points, favorite and history
 * rows with their badges. It also declares bindable slots for a MineViewModel and an unread count.
 * Subclasses supply the views through the constructor and fill the bindable slots. Nothing here
 * reads or changes view state.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.mine.main.MineViewModel;
import com.zenvabex.app.view.BadgeView;

public abstract class MineBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final ImageView avatarIv;
    @NonNull
    public final TextView nicknameTv;
    @NonNull
    public final ConstraintLayout vipLayout;
    @NonNull
    public final ConstraintLayout orderLayout;
    @NonNull
    public final TextView orderCountTv;
    @NonNull
    public final ImageView couponIv;
    @NonNull
    public final ConstraintLayout couponLayout;
    @NonNull
    public final TextView couponCountTv;
    @NonNull
    public final ConstraintLayout walletLayout;
    @NonNull
    public final TextView walletCountTv;
    @NonNull
    public final ConstraintLayout addressLayout;
    @NonNull
    public final ConstraintLayout settingsLayout;
    @NonNull
    public final FrameLayout badgeContainer;
    @NonNull
    public final TextView pointsTv;
    @NonNull
    public final ImageView pointsIv;
    @NonNull
    public final BadgeView pointsBadge;
    @NonNull
    public final TextView favoriteTv;
    @NonNull
    public final ImageView favoriteIv;
    @NonNull
    public final BadgeView favoriteBadge;
    @NonNull
    public final TextView historyTv;
    @NonNull
    public final ImageView historyIv;
    @NonNull
    public final BadgeView historyBadge;
    @NonNull
    public final TextView historyCountTv;
    /**
     * Set by subclasses; being bindable lets a change to it be announced by its binding id.
     */
    @Bindable
    protected MineViewModel mineViewModel;
    /**
     * A boxed Integer, so it stays null until a count is set.
     */
    @Bindable
    protected Integer unreadCount;

    /**
     * Takes every view of the layout and keeps 25 of them as fields. ivQr, tvWallet, the
     * guidelines, the scroll view and the other unnamed parameters are accepted and dropped, so
     * callers must still pass every argument in this exact order.
     */
    protected MineBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout topLayout, ImageView ivQr, TextView tvWallet, ConstraintLayout ivQrRegion, TextView nameTv, ImageView avatarIv, TextView tvOff, TextView nicknameTv, ConstraintLayout vipLayout, ImageView avatarHeadIv, TextView tvWalletTitle, ConstraintLayout orderLayout, ImageView orderIv, TextView orderTitleTv, ImageView orderIv2, TextView orderCountTv, ImageView couponIv, ConstraintLayout couponLayout, ImageView couponCpIv, TextView tvToCollect2Title, TextView couponCountTv, Guideline guideline, ConstraintLayout walletLayout, ImageView walletIv, TextView walletTitleTv, TextView walletCountTv, ConstraintLayout addressLayout, ImageView addressIv, TextView addressTitleTv, NestedScrollView nestedScrollView, ConstraintLayout settingsLayout, ImageView settingsIv, TextView settingsTitleTv, Guideline glButton, FrameLayout badgeContainer, TextView pointsTv, ImageView pointsDot, Guideline ivPrice, ImageView pointsIv, BadgeView pointsBadge, TextView favoriteTv, ImageView favoriteIv, BadgeView favoriteBadge, TextView historyTv, ImageView historyIv, BadgeView historyBadge, TextView historyCountTv) {
        // _localFieldCount is the number of observables the subclass tracks, fixed when the
        // superclass is built.
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.nameTv = nameTv;
        this.avatarIv = avatarIv;
        this.nicknameTv = nicknameTv;
        this.vipLayout = vipLayout;
        this.orderLayout = orderLayout;
        this.orderCountTv = orderCountTv;
        this.couponIv = couponIv;
        this.couponLayout = couponLayout;
        this.couponCountTv = couponCountTv;
        this.walletLayout = walletLayout;
        this.walletCountTv = walletCountTv;
        this.addressLayout = addressLayout;
        this.settingsLayout = settingsLayout;
        this.badgeContainer = badgeContainer;
        this.pointsTv = pointsTv;
        this.pointsIv = pointsIv;
        this.pointsBadge = pointsBadge;
        this.favoriteTv = favoriteTv;
        this.favoriteIv = favoriteIv;
        this.favoriteBadge = favoriteBadge;
        this.historyTv = historyTv;
        this.historyIv = historyIv;
        this.historyBadge = historyBadge;
        this.historyCountTv = historyCountTv;
    }

}
