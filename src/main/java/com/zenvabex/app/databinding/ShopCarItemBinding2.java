/*
 * Binds one cart entry (an Order.Shop, an Integer quantity and a ShopCarViewModel) onto a
 * swipeable row and forwards taps on its views to the view model. Each setter stores its variable,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock, derives display values from the shop and writes them to the views. Only the
 * shop bit (0x1) and the full-invalidate bit (0x8) lead to a view update, so onItemClick reads the
 * quantity and view model at tap time. Click listeners are attached on the binding pass that
 * follows invalidateAll.
 */
package com.zenvabex.app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.model.Gift;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.ui.mine.car.ShopCarViewModel;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;
import com.chongmuniao.R;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType;

import java.util.ArrayList;

/**
 * Receives taps from the PositionClickListener instances it creates, each tagged with an id from 1
 * to 7 that onItemClick switches on.
 */
public class ShopCarItemBinding2 extends ShopCarItemBinding implements PositionClickListener.ItemClickListener {

    /**
     * With no included layouts, mapBindings resolves only the views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an android id but no binding tag get fixed slots 19 to 23 in the array
        // mapBindings fills, so the constructor can cast them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right, 19);
        sViewsWithIds.put(R.id.deleteIv, 20);
        sViewsWithIds.put(R.id.content, 21);
        sViewsWithIds.put(R.id.addButtonHolderView, 22);
        sViewsWithIds.put(R.id.numSkuHolderView, 23);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener addClickListener;
    @Nullable
    private final View.OnClickListener minusClickListener;
    @Nullable
    private final View.OnClickListener numClickListener;
    @Nullable
    private final View.OnClickListener deleteClickListener;
    @Nullable
    private final View.OnClickListener rootClickListener;
    @Nullable
    private final View.OnClickListener imageClickListener;
    @Nullable
    private final View.OnClickListener selectClickListener;
    @NonNull
    private final TextView earnNumView;
    @NonNull
    private final ImageView selectIcon;
    @NonNull
    private final ImageView unselectIcon;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x8
     * alone. Bits 0x1, 0x2 and 0x4 mark shop, quantity and view model changes. Higher bits are set
     * only on the local copy in executeBindings, to record which branch each condition took.
     */
    private long mDirtyFlags = -1L;

    public ShopCarItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 24 slots (indices 0 to 23) with the tagged views and the
        // id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ShopCarItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameter order; a wrong index
        // would fail the cast or send values to the wrong view.
        super(bindingComponent, root, 0
                , (View) bindings[22]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[21]
                , (ImageView) bindings[20]
                , (EasySwipeMenuLayout) bindings[0]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (View) bindings[23]
                , (TextView) bindings[14]
                , (ConstraintLayout) bindings[19]
                , (ImageView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (ImageView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (ImageView) bindings[8]
                , (TextView) bindings[15]);
        // The tags were only needed to locate views during mapBindings, so each one is cleared
        // once its view is held in a field.
        this.titleText.setTag(null);
        this.swipeMenuLayout.setTag(null);
        this.contentLayout.setTag(null);
        // The root layout and the earn, select and unselect views are kept in fields of this class
        // rather than the superclass.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.earnNumView = (TextView) bindings[12];
        this.earnNumView.setTag(null);
        this.selectIcon = (ImageView) bindings[16];
        this.selectIcon.setTag(null);
        this.unselectIcon = (ImageView) bindings[17];
        this.unselectIcon.setTag(null);
        this.specText.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.checkImage.setTag(null);
        this.countText.setTag(null);
        this.subtotalText.setTag(null);
        this.removeImage.setTag(null);
        this.minusText.setTag(null);
        this.plusText.setTag(null);
        this.deleteText.setTag(null);
        this.shopIcon.setTag(null);
        this.shopNameText.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Each listener carries the id that onItemClick switches on. For example, a tap on
        // shopNameText, which gets addClickListener, arrives as id 7 and calls decreaseNum with
        // the current quantity.
        addClickListener = new PositionClickListener(this, 7);
        minusClickListener = new PositionClickListener(this, 3);
        numClickListener = new PositionClickListener(this, 4);
        deleteClickListener = new PositionClickListener(this, 5);
        rootClickListener = new PositionClickListener(this, 1);
        imageClickListener = new PositionClickListener(this, 6);
        selectClickListener = new PositionClickListener(this, 2);
        // Sets the full-invalidate bit, so the first executeBindings fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, @Nullable View item) {
        switch (position) {
            case 1:
                // viewModel
                ShopCarViewModel viewModel = cartViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // shop
                Order.Shop shop = this.shop;
                // shop != null
                boolean shopJavaLangObjectNull = (shop) != (null);


                if (viewModelJavaLangObjectNull && shopJavaLangObjectNull) {


                    // Needs a shop as well as the view model, because the shop's own shopDown and
                    // shopId are the arguments.
                    viewModel.openDetail(shop.shopDown, shop.shopId);
                }
                break;
            case 2:
                // viewModel
                viewModel = cartViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // num
                Integer num = this.quantity;

                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleSelect(num);
                }
                break;
            case 3:
                // viewModel
                viewModel = cartViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // num
                num = this.quantity;

                // Ids 3 and 4 both call loadSkuEditor, so taps on subtotalText and on shopIcon
                // lead to the same call.
                if (viewModelJavaLangObjectNull) {
                    viewModel.loadSkuEditor(num);
                }
                break;
            case 4:
                // viewModel
                viewModel = cartViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // num
                num = this.quantity;

                if (viewModelJavaLangObjectNull) {
                    viewModel.loadSkuEditor(num);
                }
                break;
            case 5:
                // viewModel
                viewModel = cartViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // num
                num = this.quantity;

                // Id 5 comes from deleteClickListener, which is attached to titleText.
                if (viewModelJavaLangObjectNull) {
                    viewModel.increaseNum(num);
                }
                break;
            case 6:
                // viewModel
                viewModel = cartViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // num
                num = this.quantity;

                if (viewModelJavaLangObjectNull) {
                    viewModel.setEditNum(num);
                }
                break;
            case 7:
                // viewModel
                viewModel = cartViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // num
                num = this.quantity;

                if (viewModelJavaLangObjectNull) {
                    viewModel.decreaseNum(num);
                }
                break;
        }
    }

    /**
     * Only records the quantity for onItemClick. Bit 0x2 lies outside every mask that
     * executeBindings tests before writing to views, so no view is redrawn.
     */
    public void setNum(@Nullable Integer num) {
        this.quantity = num;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // BR.position, BR.shop and BR.viewModel are the same ids that setVariable maps to these setters.
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    /**
     * Bit 0x1 falls inside the 0x9 mask, so the next pass recomputes every value derived from the
     * shop.
     */
    public void setShop(@Nullable Order.Shop shop) {
        this.shop = shop;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shop);
        super.requestRebind();
    }

    /**
     * Only onItemClick reads the view model, and bit 0x4 leads to no view update.
     */
    public void setViewModel(@Nullable ShopCarViewModel viewModel) {
        this.cartViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for a later pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // field shop
        Order.Shop shop = this.shop;
        long shopDirty = dirtyFlags & 0x9L;
        String numText;
        String earnText;
        boolean shopDown;
        boolean earnNumVisible;
        String shopUrl;
        String priceString;
        boolean giftVisible;
        String shopTitle;
        String specString;
        boolean areaNoneShop;
        if (shopDirty != 0L) {
            String earnNum;
            int shopNum;
            ArrayList<Gift> giftList;
            String shopDesc;
            String shopPrice;
            String earnNumString;
            // A null shop binds defaults: no flags are set, so the row counts as available and
            // numText is "0". The String.format call below then renders the null description as
            // the text null.
            if (shop != null) {
                earnNum = shop.earnNum;
                shopNum = shop.shopNum;
                giftList = shop.giftList;
                shopDesc = shop.shopDesc;
                shopPrice = shop.shopPrice;
                shopUrl = shop.shopUrl;
                areaNoneShop = shop.areaNoneShop;
                shopDown = shop.shopDown;
                earnNumString = shop.getEarnNumString();
                shopTitle = shop.shopTitle;
            } else {
                areaNoneShop = false;
                shopDown = false;
                shopDesc = null;
                giftList = null;
                earnNum = null;
                shopNum = 0;
                shopPrice = null;
                shopUrl = null;
                shopTitle = null;
                earnNumString = null;
            }
            if (shopDirty != 0L) {
                // 0x2000 marks areaNoneShop and 0x4000 marks its absence. 0x4000 then splits on
                // shopDown into 0x80 and 0x40, so 0x40 means neither areaNoneShop nor shopDown.
                if (areaNoneShop) {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0L) {
                if (shopDown) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // 0x100000 records that shopDown is false; together with 0x40 it gates the read of
            // soldOut below.
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= shopDown ? 0x200000L : 0x100000L;
            }
            earnNumVisible = earnNum != null;
            // For example, shopNum 3 gives "3".
            numText = String.valueOf(shopNum);
            specString = String.format("\u5546\u54c1\u89c4\u683c\uff1a%s", shopDesc);
            priceString = AppUtils.formatDecimalString(shopPrice);
            earnText = "\u00a5" + earnNumString;
            // A null gift list counts as size 0, which hides contentLayout; a list of two gifts
            // shows it.
            giftVisible = (giftList != null ? giftList.size() : 0) > 0;
        } else {
            specString = null;
            priceString = null;
            earnText = null;
            shopTitle = null;
            areaNoneShop = false;
            numText = null;
            shopDown = false;
            shopUrl = null;
            earnNumVisible = false;
            giftVisible = false;
        }
        // read wm.areaNoneShopTips and wm.soldOut
        String statusText;
        String areaTips;
        boolean soldOut;
        // areaTips is read only on the areaNoneShop branch (0x2000), and soldOut only when
        // shopDown is false. When neither areaNoneShop nor shopDown holds (0x40), a sold-out entry
        // gets the first fixed label and any other entry gets "".
        if ((0x102040L & dirtyFlags) != 0L) {
            areaTips = (0x2000L & dirtyFlags) != 0L && shop != null ? shop.areaNoneShopTips : null;
            if ((dirtyFlags & 0x100040L) != 0L) {
                if (shop != null) {
                    soldOut = shop.soldOut;
                } else {
                    soldOut = false;
                }
                if ((dirtyFlags & 0x40L) != 0L) {
                    dirtyFlags |= soldOut ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x40L) != 0L) {
                    statusText = soldOut ? "\u552e\u7f44" : "";
                } else {
                    statusText = null;
                }
            } else {
                soldOut = false;
                statusText = null;
            }
        } else {
            areaTips = null;
            soldOut = false;
            statusText = null;
        }
        // With areaNoneShop false and shopDown true, a second fixed label becomes the status text.
        // With areaNoneShop true the status text becomes null.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (shopDown) {
                statusText = "\u5df2\u4e0b\u67b6";
            }
        } else {
            statusText = null;
        }
        int disabledColor = R.color.color_d5d5d5;
        long unavailableDirty = dirtyFlags & 0x9L;
        String unavailableText;
        int titleColor;
        if (unavailableDirty != 0L) {
            // An areaNoneShop entry shows the shop's own areaNoneShopTips, and any other entry
            // shows a fixed message.
            unavailableText = areaNoneShop ? areaTips : "\u5546\u54c1\u5df2\u4e0d\u80fd\u8d2d\u4e70";
            // an item taken off the shelf counts as sold out
            if (shopDown) {
                soldOut = true;
            }
            if (unavailableDirty != 0L) {
                long flags;
                long colorFlag;
                if (soldOut) {
                    flags = dirtyFlags | 0x800L;
                    colorFlag = 0x800000L;
                } else {
                    flags = dirtyFlags | 0x400L;
                    colorFlag = 0x400000L;
                }
                dirtyFlags = flags | colorFlag;
            }
            // A sold-out entry colors deleteText with color_d5d5d5, and any other entry uses
            // color_333333; getColorFromResource resolves the id through the view's context.
            titleColor = getColorFromResource(this.deleteText, !soldOut ? R.color.color_333333 : disabledColor);
        } else {
            soldOut = false;
            unavailableText = null;
            titleColor = 0;
        }
        long statusDirty = dirtyFlags & 0x9L;
        String statusLabel;
        if (statusDirty != 0L) {
            // areaNoneShop entries get an empty status label; others keep the status text chosen
            // above.
            statusLabel = areaNoneShop ? "" : statusText;
        } else {
            statusLabel = null;
        }
        int specColor;
        boolean available;
        // After this merge, areaNoneShop means the row is unavailable for any reason: areaNoneShop
        // itself, soldOut, or shopDown, which set soldOut above. For example, shopDown true with
        // areaNoneShop false ends with available false, subtotalText colored color_d5d5d5 and the
        // unallow check icon.
        if (statusDirty != 0L) {
            // sold out items are shown like items outside the delivery area
            if (soldOut) {
                areaNoneShop = true;
            }
            if (statusDirty != 0L) {
                long flags;
                long colorFlag;
                if (areaNoneShop) {
                    // 0x10 marks an available row and is the only bit that lets the selected state
                    // be read below.
                    flags = dirtyFlags | 0x20L;
                    colorFlag = 0x20000L;
                } else {
                    flags = dirtyFlags | 0x10L;
                    colorFlag = 0x10000L;
                }
                dirtyFlags = flags | colorFlag;
            }
            available = !areaNoneShop;
            specColor = getColorFromResource(this.subtotalText,
                    areaNoneShop ? R.color.color_d5d5d5 : R.color.color_808080);
        } else {
            areaNoneShop = false;
            specColor = 0;
            available = false;
        }
        // wm.selected ? ic_select_car : ic_unselect_car
        long selectDirty = dirtyFlags & 0x10L;
        Drawable checkDrawable;
        // Runs only for available rows, where the shop's selected flag picks between the two check
        // drawables.
        if (selectDirty != 0L) {
            boolean selected;
            if (shop != null) {
                selected = shop.selected;
            } else {
                selected = false;
            }
            if (selectDirty != 0L) {
                dirtyFlags |= selected ? 0x200L : 0x100L;
            }
            Context context;
            int drawableRes;
            if (selected) {
                context = this.checkImage.getContext();
                drawableRes = R.drawable.ic_select_car;
            } else {
                context = this.checkImage.getContext();
                drawableRes = R.drawable.ic_unselect_car;
            }
            checkDrawable = AppCompatResources.getDrawable(context, drawableRes);
        } else {
            checkDrawable = null;
        }
        long drawableDirty = dirtyFlags & 0x9L;
        // Unavailable rows show ic_select_unallow_shop_car, which replaces the selection icon.
        if (drawableDirty != 0L) {
            if (areaNoneShop) {
                checkDrawable = AppCompatResources.getDrawable(this.checkImage.getContext(), R.drawable.ic_select_unallow_shop_car);
            }
        } else {
            checkDrawable = null;
        }
        // Every value computed above is written only here, when the shop changed or after
        // invalidateAll. available drives the normal controls and areaNoneShop drives specText and
        // priceText, and since one is the negation of the other, exactly one of the two groups is
        // visible.
        if (drawableDirty != 0L) {
            BindingAdapters.bindVisible(this.titleText, available);
            BindingAdapters.bindVisible(this.contentLayout, giftVisible);
            BindingAdapters.bindVisible(this.earnNumView, earnNumVisible);
            BindingAdapters.bindVisible(this.selectIcon, available);
            BindingAdapters.bindVisible(this.unselectIcon, available);
            BindingAdapters.bindVisible(this.specText, areaNoneShop);
            TextViewBindingAdapter.setText(this.specText, statusLabel);
            BindingAdapters.bindVisible(this.priceText, areaNoneShop);
            BindingAdapters.bindText(this.priceText, unavailableText, 0);
            BindingAdapters.bindVisible(this.originalPriceText, available);
            BindingAdapters.bindText(this.originalPriceText, numText, 0);
            ImageViewBindingAdapter.setImageDrawable(this.checkImage, checkDrawable);
            BindingAdapters.bindVisible(this.countText, earnNumVisible);
            BindingAdapters.bindText(this.countText, earnText, 0);
            this.subtotalText.setTextColor(specColor);
            BindingAdapters.bindText(this.subtotalText, specString, 0);
            BindingAdapters.bindImageUrl(this.removeImage, shopUrl, 0, 4, CornerType.ALL, false);
            BindingAdapters.bindVisible(this.minusText, available);
            BindingAdapters.bindText(this.minusText, priceString, 0);
            BindingAdapters.bindVisible(this.plusText, available);
            this.deleteText.setTextColor(titleColor);
            BindingAdapters.bindText(this.deleteText, shopTitle, 0);
            BindingAdapters.bindVisible(this.shopIcon, available);
            BindingAdapters.bindVisible(this.shopNameText, available);
        }
        // Bit 0x8 comes only from invalidateAll, so listeners and bold styling are applied once
        // per invalidation rather than on each shop change.
        if ((dirtyFlags & 0x8L) != 0) {
            // read BindingAdapters.bindClick(titleText, deleteClickListener)
            BindingAdapters.bindClick(this.titleText, this.deleteClickListener);
            // read BindingAdapters.bindClick(rootLayout, rootClickListener)
            BindingAdapters.bindClick(this.rootLayout, this.rootClickListener);
            // read BindingAdapters.bindTextBold(earnNumView, true)
            BindingAdapters.bindTextBold(this.earnNumView, true);
            // read BindingAdapters.bindClick(originalPriceText, imageClickListener)
            BindingAdapters.bindClick(this.originalPriceText, this.imageClickListener);
            // read BindingAdapters.bindClick(checkImage, selectClickListener)
            BindingAdapters.bindClick(this.checkImage, this.selectClickListener);
            // read BindingAdapters.bindTextBold(countText, true)
            BindingAdapters.bindTextBold(this.countText, true);

            // subtotalText and shopIcon get their listeners through setOnClickListener directly
            // instead of through bindClick.
            this.subtotalText.setOnClickListener(this.minusClickListener);
            // read BindingAdapters.bindTextBold(minusText, true)
            BindingAdapters.bindTextBold(this.minusText, true);
            // read BindingAdapters.bindTextBold(plusText, true)
            BindingAdapters.bindTextBold(this.plusText, true);
            this.shopIcon.setOnClickListener(this.numClickListener);
            // read BindingAdapters.bindClick(shopNameText, addClickListener)
            BindingAdapters.bindClick(this.shopNameText, this.addClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.shop == variableId) {
            setShop((Order.Shop) variable);
        } else if (BR.position == variableId) {
            setNum((Integer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ShopCarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
