/*
 * Binds one service order row. A ServiceOrder and an expanded flag feed executeBindings, which
 * fills the order number, state, time, spec, image, count, price and title views, toggles the gift
 * icon and hides the arrow icon when expanded. Three dirty bits share one long under the instance
 * lock: 0x1 for expanded, 0x2 for the order and 0x4 for a full invalidation. Each view group is
 * guarded by a mask that combines its own bit with 0x4, so changing one input rebinds only its
 * views. Views bound to constants are touched only on invalidation.
 */
package com.zenvabex.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.model.message.ServiceOrder;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import java.util.Date;

public class ServiceOrderItemBinding extends ItemServiceOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are located by id into slots 11 to 14, after the root
        // in slot 0 and the tagged views in slots 1 to 10. That gives the fifteen slots requested
        // below.
        sViewsWithIds.put(R.id.topLineIv, 11);
        sViewsWithIds.put(R.id.shopPriceUnitTv, 12);
        sViewsWithIds.put(R.id.transparentView, 13);
        sViewsWithIds.put(R.id.bottomLineIv, 14);
    }

    public ServiceOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, sViewsWithIds));
    }

    private ServiceOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                // 底部线
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[8]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                // 金额符号
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                // 顶部线
                , (android.widget.ImageView) bindings[11]
                // 透明View
                , (android.view.View) bindings[13]
        );
        this.giftIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderNoText.setTag(null);
        this.orderStateText.setTag(null);
        this.orderTimeText.setTag(null);
        this.specText.setTag(null);
        this.shopImage.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        this.shopTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 passes all three masks in executeBindings (0x5, 0x6 and 0x4). So the first
                // pass after construction binds every view, including the constant bold order
                // number and the hidden count.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.lastPosition sets expanded and BR.viewModel sets the service order. Any other id returns false.
        if (BR.lastPosition == variableId) {
            // The cast accepts null; any non-Boolean value throws ClassCastException.
            setExpanded((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setServiceOrder((ServiceOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setExpanded(@Nullable Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // Bit 0x1 is picked up only by the 0x5 mask, so toggling expansion rebinds the arrow
            // icon alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lastPosition);
        super.requestRebind();
    }
    public void setServiceOrder(@Nullable ServiceOrder ServiceOrder) {
        this.mServiceOrder = ServiceOrder;
        synchronized(this) {
            // Bit 0x2 is picked up only by the 0x6 mask, so a new order rebinds the order views
            // but neither the arrow nor the constant bindings.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean expanded = mExpanded;
        com.zenvabex.app.model.message.ServiceOrder serviceOrder = mServiceOrder;
        boolean androidRealInvValueExpanded = false;
        boolean serviceOrderShowGift = false;
        double serviceOrderOrderPrice = 0.0;
        java.lang.String serviceOrderShopImg = null;
        Date serviceOrderOrderTime = null;
        boolean serviceOrderTypeNotEq3 = false;
        java.lang.String stringFormatSkuTextShopSpecZero = null;
        java.lang.String serviceOrderShopDesc = null;
        java.lang.String stringOrderNo = null;
        java.lang.String stringPrice = null;
        java.lang.String stringCount = null;
        java.lang.String serviceOrderOrderNo = null;
        java.lang.String serviceOrderShopTitle = null;
        java.lang.String serviceOrderOrderState = null;
        int serviceOrderShopNum = 0;
        java.lang.String serviceOrderType = null;

        // Bit 0x1 or 0x4 recomputes the arrow flag as the inverse of expanded. For example, TRUE
        // gives false and hides the arrow icon, while FALSE gives true and shows it.
        if ((dirtyFlags & 0x5L) != 0) {
            // a null expanded counts as collapsed
            androidRealInvValueExpanded = !(expanded != null ? expanded.booleanValue() : false);
        }
        // Example with a null order: the fields keep their defaults. The spec text becomes the
        // prefix followed by "null", and the order number label is also followed by "null". The
        // price is formatDecimal(0.0) and the count is "x0". TextUtils.equals(null, "3") is false,
        // so the spec view stays visible.
        if ((dirtyFlags & 0x6L) != 0) {
            if (serviceOrder != null) {
                // read serviceOrder.shopTitle
                serviceOrderShopTitle = serviceOrder.shopTitle;
                // read serviceOrder.shopDesc
                serviceOrderShopDesc = serviceOrder.shopDesc;
                // read serviceOrder.shopImg
                serviceOrderShopImg = serviceOrder.shopImg;
                // read serviceOrder.orderNo
                serviceOrderOrderNo = serviceOrder.orderNo;
                // read serviceOrder.orderTime
                serviceOrderOrderTime = serviceOrder.orderTime;
                // read serviceOrder.orderPrice
                serviceOrderOrderPrice = serviceOrder.orderPrice;
                // read serviceOrder.orderState
                serviceOrderOrderState = serviceOrder.orderState;
                // read serviceOrder.showGift
                serviceOrderShowGift = serviceOrder.showGift;
                // read serviceOrder.shopNum
                serviceOrderShopNum = serviceOrder.shopNum;
                // read serviceOrder.type
                serviceOrderType = serviceOrder.type;
            }

            // read String.format("商品规格：%s", serviceOrder.shopDesc)
            stringFormatSkuTextShopSpecZero = String.format("商品规格：%s", serviceOrderShopDesc);
            // read "订单号:" + serviceOrder.orderNo
            stringOrderNo = "订单号:" + serviceOrderOrderNo;
            // read AppUtils.formatDecimal(serviceOrder.orderPrice)
            stringPrice = AppUtils.formatDecimal(serviceOrderOrderPrice);
            // read "x" + serviceOrder.shopNum
            stringCount = "x" + serviceOrderShopNum;
            // read !TextUtils.equals(serviceOrder.type, "3")
            serviceOrderTypeNotEq3 = !TextUtils.equals(serviceOrderType, "3");
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindVisible(this.giftIcon, serviceOrderShowGift);
            BindingAdapters.bindText(this.orderNoText, stringOrderNo, 0);
            BindingAdapters.bindText(this.orderStateText, serviceOrderOrderState, 0);
            // Only month, day, hours and minutes are shown, so the year is left out.
            BindingAdapters.bindTextTime(this.orderTimeText, serviceOrderOrderTime, "MM-dd HH:mm");
            // Spec visibility follows the type: type "3" hides the spec view, and any other type,
            // including null, shows it. Its text is bound either way.
            BindingAdapters.bindVisible(this.specText, serviceOrderTypeNotEq3);
            BindingAdapters.bindText(this.specText, stringFormatSkuTextShopSpecZero, 0);
            BindingAdapters.bindImageUrl(this.shopImage, serviceOrderShopImg, 0, 4, null, false);
            // The count text is rebound on every order change. Its visibility is set to hidden
            // only in the 0x4 block below, so the view stays as the last invalidation left it.
            BindingAdapters.bindText(this.countText, stringCount, 0);
            BindingAdapters.bindText(this.priceText, stringPrice, 0);
            BindingAdapters.bindText(this.shopTitleText, serviceOrderShopTitle, 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.bindVisible(this.arrowIcon, androidRealInvValueExpanded);
        }
        // These constant bindings need no input, so they run only under bit 0x4, that is after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.bindTextBold(this.orderNoText, true);
            BindingAdapters.bindVisible(this.countText, Boolean.FALSE);
        }
    }

}
