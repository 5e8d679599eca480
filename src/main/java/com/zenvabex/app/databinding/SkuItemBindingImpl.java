/*
 * Binds a product SKU and an Integer to an editable row: the Integer picks the row's background,
 * the SKU fills its name, prices, stock and a sale-price input, and a profit line is derived from
 * two of its prices. setStockStatus sets bit 0x1, setSku bit 0x2 and invalidateAll bit 0x4;
 * executeBindings reads and clears them under the lock and recomputes only the parts whose mask,
 * 0x5 or 0x6, is hit. A text watcher on the input, attached only on a full pass, writes edits back
 * into the held SKU's salePrice field.
 */
package com.zenvabex.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class SkuItemBindingImpl extends SkuQuantityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two price labels and the edit icon are found by id into slots 7 to 9; the root and
        // six tagged views fill slots 0 to 6, giving the ten slots mapBindings is asked for.
        sViewsWithIds.put(R.id.price_label1, 7);
        sViewsWithIds.put(R.id.price_label2, 8);
        sViewsWithIds.put(R.id.edit_icon, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView nameTv;
    @NonNull
    private final android.widget.TextView priceRangeTv;
    @NonNull
    private final android.widget.TextView priceTv;
    @NonNull
    private final android.widget.TextView stockTv;

    public SkuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SkuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the edit icon, the input, both price labels and the label view in
        // this order; the root and the four TextViews at slots 0 to 4 are kept here as private
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[1];
        this.nameTv.setTag(null);
        this.priceRangeTv = (android.widget.TextView) bindings[3];
        this.priceRangeTv.setTag(null);
        this.priceTv = (android.widget.TextView) bindings[2];
        this.priceTv.setTag(null);
        this.stockTv = (android.widget.TextView) bindings[4];
        this.stockTv.setTag(null);
        this.inputEt.setTag(null);
        this.labelTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies both 0x5 and 0x6 and is the only bit that installs the
                // text watcher, so the watcher is set on the first pass and on any later
                // invalidateAll.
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
        // BR.position sets the Integer through setStockStatus and BR.viewModel sets the sku.
        if (BR.position == variableId) {
            // The Integer arrives under BR.position and goes to setStockStatus, which stores it in
            // quantity; a value of any other type throws ClassCastException on the cast.
            setStockStatus((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setSku((com.zenvabex.app.model.Shop.Sku) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStockStatus(@Nullable java.lang.Integer StockStatus) {
        this.quantity = StockStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setSku(@Nullable com.zenvabex.app.model.Shop.Sku Sku) {
        // Replacing the sku also changes which object the input watcher writes into, since the
        // listener reads the sku field each time it fires.
        this.sku = Sku;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer stockStatus = this.quantity;
        com.zenvabex.app.model.Shop.Sku sku = this.sku;
        boolean stockStatusIsZero = false;
        Drawable containerBackground = null;
        java.lang.String leftPriceJavaLangStringFormatPriceLabel2AndroidStringYuanLeftPrice = null;
        java.lang.String rightPriceJavaLangStringFormatPriceLabel1AndroidStringYuanRightPrice = null;
        java.lang.String labelJavaLangStringFormatLabelTvAndroidStringProfitProfit2 = null;
        java.lang.String rightPriceStockFormat = null;
        java.lang.String name = null;
        java.lang.String salePrice = null;
        int skuStock = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // a value of 0 selects the top background
            stockStatusIsZero = ViewDataBinding.safeUnbox(stockStatus) == 0;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= stockStatusIsZero ? 0x10L : 0x8L;
            }
            // ViewDataBinding.safeUnbox turns a null quantity into 0, so null also selects
            // bg_shop_post_top; any other value, such as 3, selects bg_shop_post.
            containerBackground = AppCompatResources.getDrawable(this.container.getContext(),
                    stockStatusIsZero ? R.drawable.bg_shop_post_top : R.drawable.bg_shop_post);
        }

        // This runs on every sku change and full rebind. A null or non-numeric salePrice is
        // read as 0.0 for the profit. A null sku
        // leaves all prices at 0.0 and the stock at 0.
        if ((dirtyFlags & 0x6L) != 0) {
            double skuMaxSuggestPrice = 0.0;
            double skuPrice = 0.0;
            double skuMinSuggestPrice = 0.0;
            // A null sku skips these reads, leaving name and salePrice null as well.
            if (sku != null) {
                // read sku.maxSuggestPrice
                skuMaxSuggestPrice = sku.maxSuggestPrice;
                // read sku.stock
                skuStock = sku.stock;
                // read sku.price
                skuPrice = sku.price;
                // read sku.minSuggestPrice
                skuMinSuggestPrice = sku.minSuggestPrice;
                // read sku.salePrice
                salePrice = sku.salePrice;
                // read sku.name
                name = sku.name;
            }
            java.lang.String maxSuggestPriceText = AppUtils.formatDecimal(skuMaxSuggestPrice);
            // read String.format("%s件", sku.stock)
            rightPriceStockFormat = String.format("%s件", Integer.valueOf(skuStock));
            java.lang.String priceText = AppUtils.formatDecimal(skuPrice);
            java.lang.String minSuggestPriceText = AppUtils.formatDecimal(skuMinSuggestPrice);
            double salePriceValue = 0.0;
            // For example salePrice "60" with price 45.5 gives a profit of 14.5; the result goes
            // negative whenever salePrice is below price, as with a null salePrice and any
            // positive price.
            if (salePrice != null) {
                try {
                    salePriceValue = Double.parseDouble(salePrice);
                } catch (NumberFormatException e) {
                    salePriceValue = 0.0;
                }
            }
            // read "¥" + AppUtils.formatDecimal(sku.price)
            leftPriceJavaLangStringFormatPriceLabel2AndroidStringYuanLeftPrice = "¥" + priceText;
            rightPriceJavaLangStringFormatPriceLabel1AndroidStringYuanRightPrice = String.format("¥%s - ¥%s", minSuggestPriceText, maxSuggestPriceText);
            // profit is the sale price minus the cost price
            labelJavaLangStringFormatLabelTvAndroidStringProfitProfit2 = String.format("你的利润：¥%s", AppUtils.formatDecimal(salePriceValue - skuPrice));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The background is reset only under mask 0x5, so a setSku call alone never changes
            // it.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, containerBackground);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, leftPriceJavaLangStringFormatPriceLabel2AndroidStringYuanLeftPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceRangeTv, rightPriceJavaLangStringFormatPriceLabel1AndroidStringYuanRightPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockTv, rightPriceStockFormat);
            // The input receives the raw salePrice string, not a parsed or formatted value, so
            // 60.00 is shown as 60.00.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEt, salePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTv, labelJavaLangStringFormatLabelTvAndroidStringProfitProfit2);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the after-change callback is set, to salePriceListener; salePriceListener comes
            // from a field initialiser, which runs before the constructor body, so it is already
            // non-null by the first pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, salePriceListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener salePriceListener = new InverseBindingListener() {
        // Fires after each text change in inputEt and copies the current text into sku.salePrice;
        // it sets no dirty bit and requests no rebind, so the profit label is recomputed only on
        // the next setSku or invalidateAll.
        @Override
        public void onChange() {
            // write the edited text back to sku.salePrice
            java.lang.String salePrice = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEt);
            // sku != null
            boolean skuJavaLangObjectNull = false;
            // sku
            com.zenvabex.app.model.Shop.Sku sku = SkuItemBindingImpl.this.sku;
            // sku != null
            skuJavaLangObjectNull = (sku) != (null);
            // With no sku held the edit is dropped rather than stored anywhere.
            if (skuJavaLangObjectNull) {
                sku.salePrice = ((java.lang.String) salePrice);
            }
        }
    };
}
