/*
 * Binds one shop card to a `ServiceShop`: image, sold-out label, commission text, formatted price,
 * average-price line and shop title. The single setter stores the shop, sets bit 0x1 and requests
 * a rebind. `executeBindings` takes and clears the bits, derives every text in one pass, and
 * writes all card views when the shop changed or a full rebind (0x2) is pending. The commission
 * text depends on two derived bits set during that pass: 0x4 when the shop has a cps value and 0x8
 * when it is null.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.model.message.ServiceShop;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import android.text.TextUtils;

public class ServiceShopBinding2 extends ServiceShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expressions; they fill slots 7 and 8 of the 9-slot
        // array.
        sViewsWithIds.put(R.id.price_label1, 7);
        sViewsWithIds.put(R.id.priceUnit, 8);
    }

    // dirty bits: 0x1 serviceShop, 0x2 full rebind, 0x4 cps present, 0x8 cps missing
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView soldOutText;
    @NonNull
    private final TextView cpsText;

    public ServiceShopBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ServiceShopBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot order here must match the layout; the 0 means no observable fields are registered.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
        );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.soldOutText = (TextView) bindings[2];
        this.soldOutText.setTag(null);
        this.cpsText = (TextView) bindings[6];
        this.cpsText.setTag(null);
        this.nameView.setTag(null);
        this.addressView.setTag(null);
        this.phoneView.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so that the bold styling and every card view are applied
        // on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(mDirtyFlags == 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Only BR.viewModel is accepted; other ids return false without changing state.
        if (BR.viewModel == variableId) {
            variableSet = true;
            // A value that is not a ServiceShop throws ClassCastException here, after variableSet
            // is already true.
            setServiceShop((ServiceShop) variable);
        }
        return variableSet;
    }

    public void setServiceShop(@Nullable ServiceShop serviceShop) {
        this.serviceShop = serviceShop;
        synchronized (this) {
            // Bit 0x1 alone is enough to rewrite every card view, because all of them derive from
            // the shop.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // region Getter Variables From Objects
        final ServiceShop serviceShop = this.serviceShop;
        // Mask 0x3 means the shop changed or a full rebind is pending.
        long dirtyShop = dirtyFlags & 0x3L;
        boolean cpsMissing;
        String stringOutNameViewTextInt;
        String serviceShopShopTitle;
        boolean serviceShopSoldOut;
        String serviceShopShopImg;
        boolean hasAvgPrice;
        String stringOutAddressViewTextInt;
        if (dirtyShop != 0L) {
            String serviceShopCps;
            String serviceShopShopPrice;
            String serviceShopAvgPrice;
            // A null shop gives null texts and false flags, so the image adapter receives a null
            // URL together with the placeholder drawable.
            if (serviceShop != null) {
                serviceShopShopTitle = serviceShop.shopTitle;
                serviceShopCps = serviceShop.cps;
                serviceShopSoldOut = serviceShop.soldOut;
                serviceShopShopPrice = serviceShop.shopPrice;
                serviceShopAvgPrice = serviceShop.avgPrice;
                serviceShopShopImg = serviceShop.shopImg;
            } else {
                serviceShopShopImg = null;
                serviceShopShopPrice = null;
                serviceShopAvgPrice = null;
                serviceShopShopTitle = null;
                serviceShopCps = null;
                serviceShopSoldOut = false;
            }
            // Only null counts as missing; an empty cps string still takes the 0x4 path.
            cpsMissing = serviceShopCps == null;
            // nameView receives the formatted shop price, and addressView receives the formatted
            // average price.
            stringOutNameViewTextInt = AppUtils.formatDecimalString(serviceShopShopPrice);
            boolean avgPriceEmpty = TextUtils.isEmpty(serviceShopAvgPrice);
            String avgPriceText = AppUtils.formatDecimalString(serviceShopAvgPrice);
            if (dirtyShop != 0L) {
                if (cpsMissing) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Example: an avgPrice of "" makes hasAvgPrice false, so addressView is hidden, though
            // its text is still set from the label format.
            hasAvgPrice = !avgPriceEmpty;
            stringOutAddressViewTextInt = String.format("全网均价¥%s", avgPriceText);
        } else {
            hasAvgPrice = false;
            cpsMissing = false;
            serviceShopShopImg = null;
            serviceShopShopTitle = null;
            stringOutNameViewTextInt = null;
            stringOutAddressViewTextInt = null;
            serviceShopSoldOut = false;
        }
        // endregion Getter Variables From Objects

        // region Setter Dispatcher
        String stringOutCpsTextTextInt = (dirtyFlags & 0x4L) != 0L
                ? String.format("赚%s元", AppUtils.formatDecimal(serviceShop != null ? serviceShop.getCpsNum() : 0.0))
                : null;
        long dirtyShopBind = dirtyFlags & 0x3L;
        if (dirtyShopBind != 0L) {
            // A null cps replaces the text with a fixed mask of three asterisks. When the shop is
            // not dirty the value resets to null but is not written.
            if (cpsMissing) {
                stringOutCpsTextTextInt = "***";
            }
        } else {
            stringOutCpsTextTextInt = null;
        }
        if (dirtyShopBind != 0L) {
            // Loads the shop image with a placeholder drawable and corner radius 5 on all corners;
            // the final false is passed to the adapter unchanged.
            com.zenvabex.app.binding.BindingAdapters.bindImageUrl(this.imageView, serviceShopShopImg, R.drawable.bg_main_home_shop_image, 5, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL, false);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.soldOutText, serviceShopSoldOut);
            BindingAdapters.bindText(this.cpsText, stringOutCpsTextTextInt, 0);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.nameView, stringOutNameViewTextInt, 0);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.addressView, hasAvgPrice);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.addressView, stringOutAddressViewTextInt, 0);
            BindingAdapters.bindText(this.phoneView, serviceShopShopTitle, 0);
        }
        // The bold styling is constant, so it is applied only on a full rebind and not each time
        // the shop changes.
        if ((dirtyFlags & 0x2L) != 0L) {
            boolean boolean1 = true;
            com.zenvabex.app.binding.BindingAdapters.bindTextBold(this.cpsText, boolean1);
            com.zenvabex.app.binding.BindingAdapters.bindTextBold(this.nameView, boolean1);
        }
        // endregion Setter Dispatcher
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }
}
