/*
 * Binds the post detail screen to a PostViewModel. It maps the inflated views to fields and
 * watches the view model's shop and tip LiveData plus an included title bar binding. Each change
 * only sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears
 * those bits and refreshes just the views whose masks match. Taps on four views go through
 * onItemClick to view model actions. The included header binding shares the lifecycle owner and
 * view model, and it runs at the end of every pass.
 */
package com.zenvabex.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.shop.PostViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import java.util.ArrayList;

/**
 * The class is the ItemClickListener for every PositionClickListener it creates, so each tap comes
 * back to onItemClick on this instance.
 */
public class PostDetailBinding extends ActivityPostBinding implements PositionClickListener.ItemClickListener {

    /**
     * 16 slots in all: the widget_app_title_bar layout is included inside the view at slot 0, and
     * its binding is stored at slot 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Views found by id rather than by binding tag, mapped to slots 10 to 15. They go straight to
     * the superclass and are not bound in executeBindings.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Pending-change bits: 0x1 shop LiveData, 0x2 included title bar, 0x4 tip LiveData, 0x8 new
     * view model, 0x10 full rebind. It starts as -1, with all bits set, but the constructor's
     * invalidateAll replaces that with 0x10. It is read and written only under synchronized
     * (this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final LinearLayout skuBox;
    @NonNull
    private final ImageView coverImage2;
    @NonNull
    private final TextView titleText4;
    @NonNull
    private final TextView summaryText;

    static {
        includes = new ViewDataBinding.IncludedLayouts(16);
        includes.setIncludes(0, new String[]{"widget_app_title_bar"}, new int[]{9},
                new int[]{R.layout.widget_app_title_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tip_text, 10);
        viewIdMap.put(R.id.summary, 11);
        viewIdMap.put(R.id.catalog_line, 12);
        viewIdMap.put(R.id.catalog, 13);
        viewIdMap.put(R.id.sku_box, 14);
        viewIdMap.put(R.id.button_box, 15);
    }

    public PostDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 16 slots from binding tags and the id map
        // above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIdMap));
    }

    private PostDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching ids 0 to 2 in onFieldChange. The slots
        // are passed in the superclass constructor's parameter order.
        super(bindingComponent, root, 3
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[15]
                , (TextView) bindings[13]
                , (View) bindings[12]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[10]
                , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[9]
        );
        // mapBindings found these views through their tags, so the tags are cleared once the views
        // are held in fields.
        this.titleText.setTag(null);
        this.imageContainer.setTag(null);
        this.coverImage.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.skuBox = (android.widget.LinearLayout) bindings[1];
        this.skuBox.setTag(null);
        this.coverImage2 = (android.widget.ImageView) bindings[2];
        this.coverImage2.setTag(null);
        this.titleText4 = (android.widget.TextView) bindings[5];
        this.titleText4.setTag(null);
        this.summaryText = (android.widget.TextView) bindings[6];
        this.summaryText.setTag(null);
        this.priceText.setTag(null);
        // Makes the header a child of this binding, so its rebind requests are run through this
        // one.
        setContainedBinding(this.includeHeader);
        setRootTag(root);
        // Ids carried by each listener, per onItemClick: 1 dismissTip, 4 submitShop, 2
        // openCatalogPicker, 3 requestClose.
        this.mCallback2 = new PositionClickListener(this, 1);
        this.mCallback3 = new PositionClickListener(this, 4);
        this.mCallback4 = new PositionClickListener(this, 2);
        this.mCallback1 = new PositionClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings binds every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is owed; with no bits set, the answer depends on the
            // included header.
            if (mDirtyFlags != 0) return true;
        }
        if (includeHeader.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x10 alone is enough because every mask in
            // executeBindings includes it.
            mDirtyFlags = 16;
        }
        // The header keeps its own flags, so it is invalidated separately.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observation slot. Each case sets one bit and returns true, which
        // makes the library schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onShopChanged((ObservableValue) object, fieldId);
            case 1:
                return onTitleBarChanged((AbstractViewBinding) object, fieldId);
            case 2:
                return onLoadingChanged((ObservableValue) object, fieldId);
        }
        return false;
    }

    private boolean onShopChanged(ObservableValue<Shop> ObservableValue, int fieldId) {
        // Only field id 0, a change of the whole value, marks the shop dirty; any other id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleBarChanged(AbstractViewBinding AbstractViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableValue<Boolean> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData inside the header is observed with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the id of the viewModel variable. Any other id returns false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for a value of another type; null is accepted and
            // clears the view model.
            setViewModel((PostViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PostViewModel ViewModel) {
        // The field is written before bit 0x8 is set, so the pass that sees the bit reads the new
        // value.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8;
        }
        // requestRebind schedules executeBindings rather than running it here, so several setters
        // in a row share one pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and brings another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopDataCatalogId = null;
        boolean shopDataCatalogIdIsEmpty = false;
        java.lang.String shopDataCover = null;
        boolean shopDataSkuListSizeGreaterThanOne = false;
        boolean shopDataSkuListNotEmpty = false;
        java.lang.Boolean showPostTip = null;
        java.util.ArrayList<com.zenvabex.app.model.Shop.Sku> shopDataSkuList = null;
        java.lang.String summaryTextMeasure = null;
        java.lang.String shopDataTitle = null;
        com.zenvabex.app.ui.shop.PostViewModel viewModel = this.viewModel;
        // Masks: 0x19 (shop, view model or full) recomputes the shop values, 0x1c (tip, view model
        // or full) rereads the tip, and 0x1d is their union.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.shop
                LiveData<Shop> viewModelShop = null;
                if (viewModel != null) {
                    viewModelShop = viewModel.shopData;
                }

                // Re-pointing slot 0 at the current LiveData moves the observer when the view
                // model changes; a null view model drops the observer for that slot.
                updateLiveDataRegistration(0, viewModelShop);

                Shop shopData = null;
                if (viewModelShop != null) {
                    shopData = viewModelShop.getValue();
                }

                // With no shop, every derived value keeps its default: null title and cover, and a
                // null catalog id.
                if (shopData != null) {
                    shopDataSkuList = shopData.skuList;
                    shopDataTitle = shopData.title;
                    shopDataCatalogId = shopData.catalogId;
                    shopDataCover = shopData.cover;
                }

                boolean shopDataSkuListIsEmpty = false;
                int shopDataSkuListSize = 0;
                // A null list leaves size 0 and isEmpty false, so shopDataSkuListNotEmpty ends up
                // true, while an empty list gives false. For a list of 3, size > 1 is true and
                // titleText is shown.
                if (shopDataSkuList != null) {
                    shopDataSkuListSize = shopDataSkuList.size();
                    shopDataSkuListIsEmpty = shopDataSkuList.isEmpty();
                }

                // TextUtils.isEmpty is true for null or an empty string. So a missing catalog id
                // puts the first label on summaryText, and any other id puts the second.
                shopDataCatalogIdIsEmpty = android.text.TextUtils.isEmpty(shopDataCatalogId);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (shopDataCatalogIdIsEmpty) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                shopDataSkuListSizeGreaterThanOne = shopDataSkuListSize > 1;
                shopDataSkuListNotEmpty = !shopDataSkuListIsEmpty;
                summaryTextMeasure = shopDataCatalogIdIsEmpty ? "去设置" : "去修改";
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.showPostTip
                LiveData<java.lang.Boolean> viewModelShowPostTip = null;
                if (viewModel != null) {
                    viewModelShowPostTip = viewModel.showPostTip;
                }

                updateLiveDataRegistration(2, viewModelShowPostTip);

                // The Boolean is null when there is no view model or no value yet, and it is
                // passed to bindVisible as it is.
                showPostTip = viewModelShowPostTip != null ? viewModelShowPostTip.getValue() : null;
            }
        }
        // Listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.bindClick(this.titleText, mCallback1);
            BindingAdapters.bindClick(this.coverImage2, mCallback2);
            BindingAdapters.bindClick(this.summaryText, mCallback4);
            BindingAdapters.bindClick(this.priceText, mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.bindVisible(this.titleText, shopDataSkuListSizeGreaterThanOne);
            BindingAdapters.bindVisible(this.imageContainer, shopDataSkuListNotEmpty);
            com.zenvabex.app.binding.BindingAdapters.bindImageUrl(this.coverImage, shopDataCover, R.drawable.bg_dialog_shop_post_image, 4, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText4, shopDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, summaryTextMeasure);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.skuBox, showPostTip);
        }
        // A new view model or a full rebind (0x18) hands the view model on to the header.
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeHeader.setViewModel(viewModel);
        }
        // Runs the header's pending bindings after this binding's, within the same pass.
        executeBindingsOn(includeHeader);
    }

    @Override
    public final void onItemClick(int which, android.view.View view1) {
        // which is the id given to each PositionClickListener in the constructor. Clicks before a
        // view model is set do nothing.
        switch (which) {
            // Id 1 comes from the listener on coverImage2.
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismissTip();
                }
                break;
            }
            // Id 2 comes from summaryText.
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openCatalogPicker();
                }
                break;
            }
            // Id 3 comes from titleText.
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestClose();
                }
                break;
            }
            // Id 4 comes from priceText.
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitShop();
                }
                break;
            }
        }
    }
}
