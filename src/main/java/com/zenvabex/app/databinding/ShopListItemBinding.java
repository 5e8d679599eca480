/*
 * Holds typed references to the views of one shop list row (a cover, a title, sales and ratio
 * figures, two button frames and the layouts around them) along with the ShopListViewModel and
 * Shop that a concrete subclass binds. The constructor fixes which received view lands in which
 * field. setViewModel is the one abstract setter declared for the row's variables.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.Shop;
import com.zenvabex.app.ui.store.fragment.ShopListViewModel;

public abstract class ShopListItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView buyRatioText;
    @NonNull
    public final ImageView dataBg;
    @NonNull
    public final FrameLayout pvContainer;
    @NonNull
    public final ImageView saleCountIcon;
    @NonNull
    public final TextView saleValueText;
    @NonNull
    public final FrameLayout shelfButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView uvText;
    @NonNull
    public final LinearLayout topRow;
    @NonNull
    public final LinearLayout bottomRow;
    @NonNull
    public final TextView ratioLabel;
    @NonNull
    public final FrameLayout ratioContainer;
    @NonNull
    public final TextView saleLabel;
    @NonNull
    public final TextView incomeLabel;
    @NonNull
    public final FrameLayout pinButton;
    /**
     * Settable through the abstract setViewModel below. The Shop variable has no setter declared
     * here, so how it gets set depends on the subclass.
     */
    @Bindable
    protected ShopListViewModel viewModel;
    @Bindable
    protected Shop shop;

    /**
     * Takes nineteen views in a fixed order. topBarrier is not stored, and seven views are stored
     * under different names. A subclass that passes two views of the same type in swapped
     * positions still compiles but fills the wrong fields.
     */
    protected ShopListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView coverImage, Barrier topBarrier, TextView buyRatioText, ImageView dataBg, FrameLayout pvContainer, ImageView saleCountIcon, TextView saleValueText, FrameLayout shelfButton, TextView titleText, TextView uvText, LinearLayout statContainer, LinearLayout goodsLayout, TextView incomeRatioLabel, TextView dataLabel, FrameLayout incomeRatioLayout, TextView saleCountLabel, TextView saleLabel, FrameLayout dataLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.coverImage = coverImage;
        this.buyRatioText = buyRatioText;
        this.dataBg = dataBg;
        this.pvContainer = pvContainer;
        this.saleCountIcon = saleCountIcon;
        this.saleValueText = saleValueText;
        this.shelfButton = shelfButton;
        this.titleText = titleText;
        this.uvText = uvText;
        // The mapping is statContainer to topRow, goodsLayout to bottomRow, incomeRatioLabel to
        // ratioLabel, incomeRatioLayout to ratioContainer, saleCountLabel to saleLabel, saleLabel
        // to incomeLabel and dataLayout to pinButton.
        this.topRow = statContainer;
        this.bottomRow = goodsLayout;
        this.ratioLabel = incomeRatioLabel;
        this.ratioContainer = incomeRatioLayout;
        // The field named saleLabel receives the saleCountLabel parameter, while the parameter
        // named saleLabel goes to incomeLabel. A field and a parameter with the same name
        // therefore hold different views.
        this.saleLabel = saleCountLabel;
        this.incomeLabel = saleLabel;
        this.pinButton = dataLayout;
    }

    /**
     * Accepts null.
     */
    public abstract void setViewModel(@Nullable ShopListViewModel viewModel);

}
