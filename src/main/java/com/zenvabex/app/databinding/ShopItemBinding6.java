/*
 * Binds one shop list row. mapBindings finds 24 views, most of which go to ShopListBinding, and
 * the row is filled from a Shop and a ShopListViewModel. Setters and LiveData callbacks OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes and clears the bits, derives texts,
 * drawables, a colour and visibility flags, and writes only the groups whose bits are set. Three
 * view-model LiveData values in slots 0 to 2 drive rootLayout, the check box, firstTagIcon and
 * fourthTagFrame.
 */
package com.zenvabex.app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.ui.store.fragment.ShopListViewModel;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;
import com.chongmuniao.R;

/**
 * Dirty bits: 0x1 sortType, 0x2 the edit-mode LiveData, 0x4 selectMode, 0x8 viewModel, 0x10 shop,
 * 0x20 invalidate all. Higher bits are set only in executeBindings's local copy, to record which
 * branch each derived value took.
 */
public class ShopItemBinding6 extends ShopListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by binding tag. Slot 22 is the Barrier and slot 23
     * is a TextView, and both are handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    @NonNull
    private final TextView titleLabel;
    @NonNull
    private final TextView statusLabel;
    @NonNull
    private final TextView soldOutLabel;
    @NonNull
    private final TextView topLabel;

    static {
        sViewsWithIds.put(R.id.check_box_barrier, 22);
        sViewsWithIds.put(R.id.sale_price_label, 23);
    }

    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The array has 24 slots. Slot 0 is the root ConstraintLayout kept as rootLayout3, and the
     * rest are child views.
     */
    public ShopItemBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 24, sIncludes, sViewsWithIds));
    }

    private ShopItemBinding6(androidx.databinding.DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        // The 3 is the local field count. It matches the LiveData slots 0, 1 and 2 that
        // executeBindings registers and onFieldChange handles.
        super(bindingComponent, root, 3,
                (android.widget.LinearLayout) bindings[15], (android.widget.ImageView) bindings[3],
                (androidx.constraintlayout.widget.Barrier) bindings[22], (android.widget.TextView) bindings[10],
                (android.widget.ImageView) bindings[4], (android.widget.FrameLayout) bindings[21],
                (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[14],
                (android.widget.FrameLayout) bindings[18], (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[11],
                (android.widget.LinearLayout) bindings[8], (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[23], (android.widget.FrameLayout) bindings[20],
                (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[7],
                (android.widget.FrameLayout) bindings[16]);
        // Clearing each bound view's tag removes the layout marker used to find it, once the view
        // is held in a field.
        this.rootLayout.setTag(null);
        this.logoImage.setTag(null);
        this.nameText.setTag(null);
        this.arrowImage.setTag(null);
        this.firstTagFrame.setTag(null);
        this.firstTagIcon.setTag(null);
        this.firstTagText.setTag(null);
        // rootLayout3 is this row's root. It is separate from the superclass's rootLayout, whose
        // visibility follows notSelectMode.
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.titleLabel = (android.widget.TextView) bindings[17];
        this.titleLabel.setTag(null);
        this.statusLabel = (android.widget.TextView) bindings[19];
        this.statusLabel.setTag(null);
        this.soldOutLabel = (android.widget.TextView) bindings[5];
        this.soldOutLabel.setTag(null);
        this.topLabel = (android.widget.TextView) bindings[6];
        this.topLabel.setTag(null);
        this.secondTagFrame.setTag(null);
        this.secondTagText.setTag(null);
        this.addressText.setTag(null);
        this.infoLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.scoreText.setTag(null);
        this.thirdTagFrame.setTag(null);
        this.distanceText.setTag(null);
        this.timeText.setTag(null);
        this.fourthTagFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 alone is enough: it lies in each mask executeBindings tests first (0x3f,
            // 0x3b, 0x3c, 0x2c, 0x30), so every view group is recomputed and written.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.listViewModel and BR.viewModel are the variable ids for viewModel and shop. Any other id returns false, so
        // the caller knows the variable was not accepted.
        if (BR.listViewModel == variableId) {
            setViewModel((ShopListViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setShop((com.zenvabex.app.model.Shop) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 falls in the 0x3b, 0x3c and 0x2c masks. A new view model therefore re-reads and
     * re-registers the edit-mode and select-mode LiveData and rewrites rootLayout's visibility.
     * The change is reported under BR.listViewModel.
     */
    public void setViewModel(@Nullable ShopListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in 0x30, 0x3b and 0x3c but not in 0x2c. A new Shop redraws the row's content and
     * the mode-dependent views, while rootLayout keeps its last visibility. The change is reported
     * under BR.viewModel.
     */
    public void setShop(@Nullable com.zenvabex.app.model.Shop Shop) {
        this.shop = Shop;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The slots match the updateLiveDataRegistration calls in executeBindings. Returning true
     * makes ViewDataBinding schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSortType((com.zenvabex.app.support.ObservableValue<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEditMode((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectMode((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSortType(com.zenvabex.app.support.ObservableValue<java.lang.Integer> ViewModelSortType, int fieldId) {
        // LiveData changes arrive with fieldId 0. Only then is the sortType bit 0x1 set, which
        // reaches executeBindings through the 0x3b group.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditMode(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> ViewModelEditMode, int fieldId) {
        // Bit 0x2 re-runs the 0x3b group, which re-reads the edit-mode value and everything
        // derived from it.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectMode(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> ViewModelSelectMode, int fieldId) {
        // Bit 0x4 is in both 0x3c and 0x2c, so a select-mode change updates the check box,
        // firstTagIcon and rootLayout's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another bind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvabex.app.ui.store.fragment.ShopListViewModel ViewModel = viewModel;
        com.zenvabex.app.model.Shop Shop = shop;
        boolean editModeValue;
        boolean selectModeValue;
        boolean notSelectMode;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x3b covers invalidate, shop, view model, edit mode and sort type, which are all the
            // inputs of the edit-mode expressions below.
            if ((dirtyFlags & 0x3bL) != 0) {
                LiveData<Boolean> ViewModelEditMode = null;
                if (ViewModel != null) {
                    // read viewModel.editMode
                    ViewModelEditMode = ViewModel.emptyState;
                }
                // Slot 1 now observes the current LiveData, or nothing when it is null, so later
                // changes come back through onFieldChange case 1.
                updateLiveDataRegistration(1, ViewModelEditMode);
                // safeUnbox maps a missing LiveData or a null value to false.
                editModeValue = ViewDataBinding.safeUnbox(ViewModelEditMode != null ? ViewModelEditMode.getValue() : null);
                if (editModeValue) {
                    // 0x200 records that edit mode is on. It later triggers a re-read of
                    // shop.state even when the shop bits are clear.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            } else {
                editModeValue = false;
            }
            // 0x3c covers invalidate, shop, view model and select mode, which are the inputs of
            // the check box and firstTagIcon.
            if ((dirtyFlags & 0x3cL) != 0) {
                LiveData<Boolean> ViewModelSelectMode = null;
                if (ViewModel != null) {
                    // read viewModel.selectMode
                    ViewModelSelectMode = ViewModel.selectMode;
                }
                updateLiveDataRegistration(2, ViewModelSelectMode);
                selectModeValue = ViewDataBinding.safeUnbox(ViewModelSelectMode != null ? ViewModelSelectMode.getValue() : null);
                if (selectModeValue) {
                    dirtyFlags |= 0x200000L | 0x800000L;
                } else {
                    dirtyFlags |= 0x100000L | 0x400000L;
                }
                // 0x2c leaves out the shop bit because notSelectMode feeds only rootLayout's
                // visibility, which no Shop field affects.
                if ((dirtyFlags & 0x2cL) != 0) {
                    notSelectMode = !selectModeValue;
                } else {
                    notSelectMode = false;
                }
            } else {
                selectModeValue = false;
                notSelectMode = false;
            }
        } else {
            selectModeValue = false;
            editModeValue = false;
            notSelectMode = false;
        }

        String title;
        int state;
        boolean soldOut;
        boolean top;
        boolean isLiveShop;
        String cover;
        boolean stateIsZero;
        boolean stateNotZero;
        boolean notLiveShop;
        Drawable checkDrawable;
        Drawable putOnOffDrawable;
        String putOnOffText;
        String topText;
        String saleCountText;
        String commissionRatioText;
        String commissionText;
        String priceText;
        int titleColor;
        int liveShopIcon;
        // 0x30 means the shop changed or everything was invalidated. All Shop-derived texts,
        // drawables and flags are built here.
        if ((dirtyFlags & 0x30L) != 0) {
            boolean online;
            boolean checked;
            String commissionRatio;
            String commission;
            int saleCount;
            double minSalePrice;
            if (Shop != null) {
                online = Shop.online;
                soldOut = Shop.soldOut;
                state = Shop.state;
                commissionRatio = Shop.commissionRatio;
                title = Shop.title;
                checked = Shop.checked;
                saleCount = Shop.saleCount;
                top = Shop.top;
                cover = Shop.cover;
                commission = Shop.commission;
                minSalePrice = Shop.minSalePrice;
                isLiveShop = Shop.isLiveShop;
            } else {
                // With no Shop, state 0 makes stateIsZero true, so the disabled title colour is
                // chosen and the texts are built from null and zero inputs.
                top = false;
                isLiveShop = false;
                title = null;
                state = 0;
                commissionRatio = null;
                online = false;
                soldOut = false;
                checked = false;
                cover = null;
                saleCount = 0;
                commission = null;
                minSalePrice = 0.0;
            }
            if (online) {
                dirtyFlags |= 0x8000000L | 0x20000000L;
            } else {
                dirtyFlags |= 0x4000000L | 0x10000000L;
            }
            dirtyFlags |= checked ? 0x2000000L : 0x1000000L;
            dirtyFlags |= top ? 0x80L : 0x40L;
            dirtyFlags |= isLiveShop ? 0x8000L : 0x4000L;
            // online items offer "put off", offline ones "put on"
            if (online) {
                putOnOffDrawable = AppCompatResources.getDrawable(statusLabel.getContext(), R.drawable.ic_store_shop_manage_put_off);
            } else {
                putOnOffDrawable = AppCompatResources.getDrawable(statusLabel.getContext(), R.drawable.ic_store_shop_manage_put_on);
            }
            putOnOffText = online ? "\u4e0b\u67b6" : "\u4e0a\u67b6";
            stateIsZero = state == 0;
            stateNotZero = state != 0;
            String formattedCommissionRatio = AppUtils.formatDecimalString(commissionRatio);
            Context checkContext;
            int checkIcon;
            if (checked) {
                checkContext = logoImage.getContext();
                checkIcon = R.drawable.ic_shop_order_checked;
            } else {
                checkContext = logoImage.getContext();
                checkIcon = R.drawable.ic_shop_order_uncheck;
            }
            checkDrawable = AppCompatResources.getDrawable(checkContext, checkIcon);
            // For saleCount 12, %d is filled with 12 after the fixed prefix.
            saleCountText = String.format("\u9500\u91cf\uff1a%d", Integer.valueOf(saleCount));
            topText = top ? "\u53d6\u6d88\u7f6e\u9876" : "\u7f6e\u9876";
            String formattedCommission = AppUtils.formatDecimalString(commission);
            String formattedPrice = AppUtils.formatDecimal(minSalePrice);
            // A non-live shop passes 0 to bindText instead of a drawable id.
            liveShopIcon = isLiveShop ? R.drawable.ic_live_shop : 0;
            notLiveShop = !isLiveShop;
            dirtyFlags |= stateIsZero ? 0x20000L : 0x10000L;
            if (stateNotZero) {
                dirtyFlags |= 0x800L | 0x80000L;
            } else {
                dirtyFlags |= 0x400L | 0x40000L;
            }
            // The colour is resolved through timeText, the view that receives it. State 0 selects
            // the disabled colour.
            titleColor = ViewDataBinding.getColorFromResource(timeText,
                    stateIsZero ? R.color.store_shop_item_title_disabled_color : R.color.store_shop_item_title_color);
            // %% yields a literal percent sign after the formatted ratio.
            commissionRatioText = String.format("\u4f63\u91d1\u6bd4\u4f8b\uff1a%s%%", formattedCommissionRatio);
            commissionText = String.format("\u4f63\u91d1\uff1a\u00a5%s", formattedCommission);
            // The price is formatted from a double by formatDecimal, while commission and ratio
            // arrive as strings and go through formatDecimalString.
            priceText = String.format("\u00a5%s", formattedPrice);
        } else {
            // Without the shop bits these start as defaults. stateNotZero, isLiveShop and
            // notLiveShop are re-read from the Shop below when edit or select mode is on.
            priceText = null;
            commissionRatioText = null;
            commissionText = null;
            topText = null;
            checkDrawable = null;
            putOnOffDrawable = null;
            saleCountText = null;
            putOnOffText = null;
            isLiveShop = false;
            title = null;
            soldOut = false;
            stateIsZero = false;
            notLiveShop = false;
            stateNotZero = false;
            state = 0;
            top = false;
            titleColor = 0;
            liveShopIcon = 0;
            cover = null;
        }

        // 0xa00200 means edit mode is on (0x200) or select mode is on (0x200000, 0x800000).
        // Example: if only selectMode turns true, bits 0x4 then 0x200000 and 0x800000 are set, so
        // isLiveShop and notLiveShop are read from the current Shop for the check box and
        // firstTagIcon.
        if ((dirtyFlags & 0xa00200L) != 0) {
            if ((dirtyFlags & 0x200L) != 0) {
                // read shop.state != 0
                stateNotZero = (Shop != null ? Shop.state : state) != 0;
                if ((dirtyFlags & 0x30L) != 0) {
                    if (stateNotZero) {
                        dirtyFlags |= 0x800L | 0x80000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0xa00000L) != 0) {
                if (Shop != null) {
                    // read shop.isLiveShop
                    isLiveShop = Shop.isLiveShop;
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (isLiveShop) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x800000L) != 0) {
                    notLiveShop = !isLiveShop;
                }
            }
        }

        // editMode && shop.state != 0
        boolean editModeStateNotZero;
        if ((dirtyFlags & 0x3bL) != 0) {
            // With edit mode off this is false, whatever the state.
            editModeStateNotZero = editModeValue ? stateNotZero : false;
            if (editModeStateNotZero) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
        } else {
            editModeStateNotZero = false;
        }

        boolean showCheckBox;
        boolean selectModeLiveShop;
        if ((dirtyFlags & 0x3cL) != 0) {
            // In select mode, firstTagIcon follows isLiveShop and the check box follows its
            // inverse. Outside select mode both are false.
            selectModeLiveShop = selectModeValue ? isLiveShop : false;
            showCheckBox = selectModeValue ? notLiveShop : false;
        } else {
            showCheckBox = false;
            selectModeLiveShop = false;
        }

        boolean priceChanged;
        // 0x800 is set only on a shop pass that saw a non-zero state, so priceChanged is read only
        // for such shops.
        if ((dirtyFlags & 0x800L) != 0 && Shop != null) {
            // read shop.priceChanged
            priceChanged = Shop.priceChanged;
        } else {
            priceChanged = false;
        }

        boolean sortTypeIsOne;
        // 0x2000 means edit mode is on and the state is non-zero. Only then is sortType read and
        // its slot 0 registration refreshed.
        if ((dirtyFlags & 0x2000L) != 0) {
            LiveData<Integer> ViewModelSortType = null;
            if (ViewModel != null) {
                // read viewModel.sortType
                ViewModelSortType = ViewModel.sortType;
            }
            updateLiveDataRegistration(0, ViewModelSortType);
            int sortTypeValue = ViewDataBinding.safeUnbox(ViewModelSortType != null ? ViewModelSortType.getValue() : null);
            sortTypeIsOne = sortTypeValue == 1;
        } else {
            sortTypeIsOne = false;
        }

        long shopFlags = dirtyFlags & 0x30L;
        // secondTagFrame needs a shop pass with a non-zero state and a non-live shop. priceChanged
        // is likewise kept only on a shop pass with a non-zero state.
        boolean stateNotZeroNotLiveShop = shopFlags != 0 && stateNotZero ? notLiveShop : false;
        if (shopFlags == 0 || !stateNotZero) {
            priceChanged = false;
        }
        long editModeFlags = dirtyFlags & 0x3bL;
        // Example: edit mode on, state 2 and sortType 1 give true for fourthTagFrame. sortType 0,
        // or edit mode off, gives false.
        boolean showFourthTag = editModeFlags != 0 ? editModeStateNotZero ? sortTypeIsOne : false : false;

        if ((dirtyFlags & 0x2cL) != 0) {
            BindingAdapters.bindVisible(this.rootLayout, notSelectMode);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            BindingAdapters.bindVisible(this.logoImage, showCheckBox);
            BindingAdapters.bindVisible(this.firstTagIcon, selectModeLiveShop);
        }
        // Every Shop-derived write sits under 0x30, so a change that comes only from LiveData
        // leaves these views as they were.
        if (shopFlags != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.logoImage, checkDrawable);
            TextViewBindingAdapter.setText(this.nameText, commissionText);
            BindingAdapters.bindImageUrl(this.arrowImage, cover, 0, 5, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL, false);
            BindingAdapters.bindVisible(this.firstTagFrame, notLiveShop);
            BindingAdapters.bindVisible(this.firstTagText, stateIsZero);
            TextViewBindingAdapter.setText(this.titleLabel, topText);
            TextViewBindingAdapter.setDrawableEnd(this.statusLabel, putOnOffDrawable);
            TextViewBindingAdapter.setText(this.statusLabel, putOnOffText);
            BindingAdapters.bindVisible(this.soldOutLabel, soldOut);
            BindingAdapters.bindVisible(this.topLabel, top);
            BindingAdapters.bindVisible(this.secondTagFrame, stateNotZeroNotLiveShop);
            TextViewBindingAdapter.setText(this.secondTagText, commissionRatioText);
            BindingAdapters.bindVisible(this.addressText, priceChanged);
            BindingAdapters.bindInvisible(this.infoLayout, stateIsZero);
            BindingAdapters.bindInvisible(this.actionLayout, stateIsZero);
            TextViewBindingAdapter.setText(this.scoreText, priceText);
            BindingAdapters.bindVisible(this.thirdTagFrame, stateNotZero);
            TextViewBindingAdapter.setText(this.distanceText, saleCountText);
            this.timeText.setTextColor(titleColor);
            BindingAdapters.bindText(this.timeText, title, liveShopIcon);
        }
        if (editModeFlags != 0) {
            BindingAdapters.bindVisible(this.fourthTagFrame, showFourthTag);
        }
    }
}
