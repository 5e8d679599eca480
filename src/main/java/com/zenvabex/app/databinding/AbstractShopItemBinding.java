/*
 * Base binding for one Shop row held in an EasySwipeMenuLayout. Its images, texts and layouts are
 * kept as public final fields so the code that owns the binding can reach each view directly. The
 * row's data is a single bindable Shop, assigned by a subclass.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.Shop;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public abstract class AbstractShopItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    
    @NonNull
    public final TextView nameText;
    
    @NonNull
    public final ConstraintLayout itemLayout;
    
    @NonNull
    public final ImageView arrowImage;
    
    @NonNull
    public final TextView statusText;
    
    @NonNull
    public final EasySwipeMenuLayout swipeLayout;
    
    @NonNull
    public final TextView priceText;
    
    @NonNull
    public final TextView countText;
    
    @NonNull
    public final LinearLayout leftLayout;
    
    @NonNull
    public final LinearLayout rightLayout;
    
    @NonNull
    public final TextView deleteText;
    
    @NonNull
    public final TextView editText;
    
    @NonNull
    public final TextView moreText;

    /**
     * The subclass passes views in its layout's order, and ViewDataBinding receives the component,
     * root and local field count.
     */
    protected AbstractShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, TextView nameText, ConstraintLayout itemLayout, ImageView arrowImage, TextView statusText, EasySwipeMenuLayout swipeLayout, TextView priceText, TextView countText, LinearLayout leftLayout, LinearLayout rightLayout, FrameLayout menuLayout, TextView deleteText, TextView bottomDivider, TextView editText, TextView moreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.itemLayout = itemLayout;
        this.arrowImage = arrowImage;
        this.statusText = statusText;
        this.swipeLayout = swipeLayout;
        this.priceText = priceText;
        this.countText = countText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.deleteText = deleteText;
        this.editText = editText;
        this.moreText = moreText;
    }

    /**
     * The value is null until a subclass assigns it.
     */
    @Bindable
    protected Shop shop;

}
