/*
 * Keeps the views of a purchase dialog in step with a BuyViewModel and sends the dialog's taps
 * back to it. Each observed view-model value has a slot, and a change in it sets one bit in the
 * shared mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the lock, reads only the view-model values the bits touch, and derives display values from them:
 * price, image, stock label, button drawables and visibility. It then writes only the views those
 * bits affect. Clicks go through PositionClickListener instances into onItemClick, which picks a
 * view-model method by source id, so nothing is bound or dispatched until setViewModel has
 * supplied a view model.
 */
package com.zenvabex.app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.shop.dialog.BuyViewModel;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;
import com.chongmuniao.R;

/**
 * Acts as the single ItemClickListener for all eight PositionClickListener instances built in the
 * constructor; the int each one carries is the sourceId that onItemClick switches on.
 */
public class ShopBuyBindingImpl extends BuyBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six views are found by id and placed in binding slots 16 to 21; they reach the base
        // class as plain fields, and executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selected_sku_divider, 16);
        sViewsWithIds.put(R.id.sku_box, 17);
        sViewsWithIds.put(R.id.spec_box, 18);
        sViewsWithIds.put(R.id.amount_title, 19);
        sViewsWithIds.put(R.id.amount_divider, 20);
        sViewsWithIds.put(R.id.bottom_menu, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView closeButton;
    @NonNull
    private final TextView priceText2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener plusListener;
    @Nullable
    private final android.view.View.OnClickListener addToCartListener;
    @Nullable
    private final android.view.View.OnClickListener imageClickListener;
    @Nullable
    private final android.view.View.OnClickListener minusListener;
    @Nullable
    private final android.view.View.OnClickListener skuClickListener;
    @Nullable
    private final android.view.View.OnClickListener closeListener;
    @Nullable
    private final android.view.View.OnClickListener specClickListener;
    @Nullable
    private final android.view.View.OnClickListener amountClickListener;
    /**
     * Bits 0x1 to 0x40 mark observable slots 0 to 6, 0x80 marks a new view model and 0x100 marks a
     * full rebind. The start value of -1 makes hasPendingBindings report true before the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ShopBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a 22-entry array, indexed by binding slot, with the views of root; the
        // private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ShopBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange and the
        // slot numbers passed to updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[16]
            , (com.zenvabex.app.view.MaxHeightNestedScrollView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each bound view's tag removes the marker that was used to find it during
        // mapping, so the tag is free afterwards.
        this.nameText.setTag(null);
        this.stockText.setTag(null);
        this.countText.setTag(null);
        this.totalText.setTag(null);
        this.unitText.setTag(null);
        this.optionsLayout.setTag(null);
        this.priceText.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (android.widget.ImageView) bindings[1];
        this.closeButton.setTag(null);
        this.priceText2 = (android.widget.TextView) bindings[5];
        this.priceText2.setTag(null);
        this.arrowView.setTag(null);
        this.closeView.setTag(null);
        this.tipText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        // Ties the root view to this binding object.
        setRootTag(root);
        // listeners
        plusListener = new PositionClickListener(this, 4);
        addToCartListener = new PositionClickListener(this, 5);
        imageClickListener = new PositionClickListener(this, 2);
        minusListener = new PositionClickListener(this, 3);
        skuClickListener = new PositionClickListener(this, 8);
        closeListener = new PositionClickListener(this, 1);
        specClickListener = new PositionClickListener(this, 6);
        amountClickListener = new PositionClickListener(this, 7);
        // Without this first invalidation, no view would be written until some observed value
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: every mask in executeBindings
                // includes 0x100, so this one bit rebinds every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a field change, a new view model or a full invalidation, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a slot to its own dirty bit. The handler names do not match what
        // executeBindings registers in every slot: slot 1 holds viewModel.specHint, 2 specText, 3
        // canBuy and 4 initialQuantity. Unknown slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onShopChanged((ObservableValue<Shop>) object, fieldId);
            case 1 :
                return onSelectedTextChanged((ObservableValue<String>) object, fieldId);
            case 2 :
                return onSelectedLiveChanged((LiveData<String>) object, fieldId);
            case 3 :
                return onLoadingChanged((ObservableValue<Boolean>) object, fieldId);
            case 4 :
                return onStockLevelChanged((ObservableValue<Integer>) object, fieldId);
            case 5 :
                return onAmountChanged((ObservableValue<Integer>) object, fieldId);
            case 6 :
                return onSkuChanged((ObservableValue<Shop.Sku>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 signals that the whole value changed; only then is bit 0x1 set and true returned
     * so a rebind is scheduled. Other field ids are ignored.
     */
    private boolean onShopChanged(ObservableValue<Shop> ViewModelShop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered with viewModel.specHint, so this bit (0x2) refreshes only the hint
     * text.
     */
    private boolean onSelectedTextChanged(ObservableValue<String> ViewModelSelectedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.specText; bit 0x4 drives both the empty-or-not choice and the hint
     * text.
     */
    private boolean onSelectedLiveChanged(LiveData<String> ViewModelSelectedLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.canBuy; bit 0x8 drives only the options layout visibility.
     */
    private boolean onLoadingChanged(ObservableValue<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.initialQuantity; bit 0x10 drives which of four text views are made
     * visible.
     */
    private boolean onStockLevelChanged(ObservableValue<Integer> ViewModelStockLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds viewModel.quantity; bit 0x20 drives the count text, the minus drawable and,
     * because the limit compares against the selected sku's stock, the plus drawable.
     */
    private boolean onAmountChanged(ObservableValue<Integer> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds viewModel.selectedSku; bit 0x40 switches price, image and stock between shop
     * and sku values and drives the commission views.
     */
    private boolean onSkuChanged(ObservableValue<Shop.Sku> ViewModelSku, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable id accepted; any other id returns false and leaves the binding
        // as it was.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.shop.dialog.BuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every mask, so a new view model, or null, rereads every slot. Each
     * updateLiveDataRegistration call then moves its observer from the old view model's objects to
     * the new ones.
     */
    public void setViewModel(@Nullable com.zenvabex.app.ui.shop.dialog.BuyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // The same BR.viewModel is announced so observers of this binding see the new view model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Takes the pending bits, works out display values in dependency order and then writes the
     * views. Bits above 0x100 exist only in the local dirtyFlags; they are set during this pass to
     * record which branch of a choice was taken, so later steps read only the values that branch
     * needs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the view model the same for the whole pass even if
        // setViewModel runs meanwhile.
        BuyViewModel viewModel = mViewModel;
        double defaultMinSalePrice = 0.0;
        String defaultSelectedText = null;
        boolean initialQuantityIsOne;
        boolean initialQuantityIsTwo;
        Drawable minusDrawable;
        Shop.Sku viewModelSkuValue;
        boolean skuSelected;
        boolean specTextEmpty;
        int addTextColor;
        Drawable addBackground;
        ObservableValue<Shop> viewModelShop;
        String quantityText;
        boolean noSkuSelected;
        boolean addEnabled;
        String viewModelSpecTextValue;
        Shop viewModelShopValue;
        boolean canBuyValue;
        String commissionText;
        Integer viewModelQuantityValue;
        ObservableValue<Integer> viewModelQuantity;

        // 0x1ff covers all nine tracked bits; when none is set, every value keeps the default from
        // the final else.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is shop, new view model or full rebind; only these change the add-to-cart
            // state.
            long shopFlags = dirtyFlags & 0x181L;
            if (shopFlags != 0) {
                // read viewModel.shop
                if (viewModel != null) {
                    viewModelShop = viewModel.shop;
                } else {
                    viewModelShop = null;
                }
                // Registers slot 0 with the current shop object, so later changes reach
                // onShopChanged; passing null drops the old registration.
                updateLiveDataRegistration(0, viewModelShop);
                if (viewModelShop != null) {
                    viewModelShopValue = viewModelShop.getValue();
                } else {
                    viewModelShopValue = null;
                }
                boolean medicalBeauty;
                // A missing shop counts as not medical beauty, so the add button stays enabled
                // with the normal background and colour.
                if (viewModelShopValue != null) {
                    medicalBeauty = viewModelShopValue.isMedicalBeauty();
                } else {
                    medicalBeauty = false;
                }
                if (shopFlags != 0) {
                    if (medicalBeauty) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                // medical beauty items cannot be added to the cart
                if (medicalBeauty) {
                    addBackground = AppCompatResources.getDrawable(this.nameText.getContext(), R.drawable.bg_dialog_shop_detail_buy_add_disabled);
                } else {
                    addBackground = AppCompatResources.getDrawable(this.nameText.getContext(), R.drawable.bg_dialog_shop_detail_buy_add);
                }
                // nameText is the view wired to addToCartListener, so the medical-beauty flag
                // enables or disables that tap.
                addEnabled = !medicalBeauty;
                if (medicalBeauty) {
                    addTextColor = ViewDataBinding.getColorFromResource(this.nameText, R.color.color_979797);
                } else {
                    addTextColor = ViewDataBinding.getColorFromResource(this.nameText, R.color.color_F01B1B);
                }
            } else {
                viewModelShop = null;
                viewModelShopValue = null;
                addBackground = null;
                addEnabled = false;
                addTextColor = 0;
            }

            // 0x186 is specText, specHint, new view model or full rebind, the same mask that later
            // guards hintText.
            long specTextFlags = dirtyFlags & 0x186L;
            if (specTextFlags != 0) {
                // read viewModel.specText
                LiveData<String> viewModelSpecText;
                if (viewModel != null) {
                    viewModelSpecText = viewModel.specText;
                } else {
                    viewModelSpecText = null;
                }
                updateLiveDataRegistration(2, viewModelSpecText);
                if (viewModelSpecText != null) {
                    viewModelSpecTextValue = viewModelSpecText.getValue();
                } else {
                    viewModelSpecTextValue = null;
                }
                // TextUtils.isEmpty treats both null and zero length as empty, so a spec text that
                // was never set selects the hint.
                specTextEmpty = TextUtils.isEmpty(viewModelSpecTextValue);
                if (specTextFlags != 0) {
                    if (specTextEmpty) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                viewModelSpecTextValue = null;
                specTextEmpty = false;
            }

            // canBuy, read through slot 3, is the only input for the options layout visibility.
            if ((dirtyFlags & 0x188L) != 0) {
                // read viewModel.canBuy
                ObservableValue<Boolean> viewModelCanBuy;
                if (viewModel != null) {
                    viewModelCanBuy = viewModel.canBuy;
                } else {
                    viewModelCanBuy = null;
                }
                updateLiveDataRegistration(3, viewModelCanBuy);
                Boolean viewModelCanBuyValue;
                if (viewModelCanBuy != null) {
                    viewModelCanBuyValue = viewModelCanBuy.getValue();
                } else {
                    viewModelCanBuyValue = null;
                }
                // A null Boolean becomes false, so the options layout gets bindVisible(false)
                // until canBuy holds true.
                if (viewModelCanBuyValue != null) {
                    canBuyValue = viewModelCanBuyValue;
                } else {
                    canBuyValue = false;
                }
            } else {
                canBuyValue = false;
            }

            if ((dirtyFlags & 0x190L) != 0) {
                // read viewModel.initialQuantity
                ObservableValue<Integer> viewModelInitialQuantity;
                if (viewModel != null) {
                    viewModelInitialQuantity = viewModel.initialQuantity;
                } else {
                    viewModelInitialQuantity = null;
                }
                updateLiveDataRegistration(4, viewModelInitialQuantity);
                // safeUnbox turns a null Integer into 0. For example, a null initial quantity
                // gives 0, so both flags are false and all four related views get
                // bindVisible(false).
                int initialQuantityInt = ViewDataBinding.safeUnbox(viewModelInitialQuantity != null ? viewModelInitialQuantity.getValue() : null);
                initialQuantityIsTwo = initialQuantityInt == 2;
                initialQuantityIsOne = initialQuantityInt == 1;
            } else {
                initialQuantityIsOne = false;
                initialQuantityIsTwo = false;
            }

            // 0x1a0 is quantity, new view model or full rebind.
            long quantityFlags = dirtyFlags & 0x1a0L;
            if (quantityFlags != 0) {
                // read viewModel.quantity
                if (viewModel != null) {
                    viewModelQuantity = viewModel.quantity;
                } else {
                    viewModelQuantity = null;
                }
                updateLiveDataRegistration(5, viewModelQuantity);
                if (viewModelQuantity != null) {
                    viewModelQuantityValue = viewModelQuantity.getValue();
                } else {
                    viewModelQuantityValue = null;
                }
                int quantityInt = ViewDataBinding.safeUnbox(viewModelQuantityValue);
                // For example, a null quantity unboxes to 0 and a quantity of 1 gives 1; both
                // satisfy <= 1 and get the disabled minus drawable, while 2 gets the active one
                // and the text "2".
                boolean minusDisabled = quantityInt <= 1;
                quantityText = String.valueOf(quantityInt);
                if (quantityFlags != 0) {
                    dirtyFlags |= minusDisabled ? 0x1000000L : 0x800000L;
                }
                minusDrawable = AppCompatResources.getDrawable(this.arrowView.getContext(),
                        minusDisabled ? R.drawable.ic_shop_detail_buy_minus_disabled : R.drawable.ic_shop_detail_buy_minus);
            } else {
                quantityText = null;
                minusDrawable = null;
                viewModelQuantityValue = null;
                viewModelQuantity = null;
            }

            // 0x1e1 includes the quantity bit 0x20 because the plus-button limit needs the
            // selected sku, and the shop bit 0x1 because shop-versus-sku choices need to know
            // whether a sku is selected.
            if ((dirtyFlags & 0x1e1L) != 0) {
                // read viewModel.selectedSku
                ObservableValue<Shop.Sku> viewModelSelectedSku;
                if (viewModel != null) {
                    viewModelSelectedSku = viewModel.selectedSku;
                } else {
                    viewModelSelectedSku = null;
                }
                updateLiveDataRegistration(6, viewModelSelectedSku);
                if (viewModelSelectedSku != null) {
                    viewModelSkuValue = viewModelSelectedSku.getValue();
                } else {
                    viewModelSkuValue = null;
                }
                String viewModelSkuId;
                if (viewModelSkuValue != null) {
                    viewModelSkuId = viewModelSkuValue.id;
                } else {
                    viewModelSkuId = null;
                }
                long skuSelectedFlags = dirtyFlags & 0x1e0L;
                if (skuSelectedFlags != 0) {
                    // A sku counts as selected only when it exists and has a non-null id; a sku
                    // object whose id is null is treated like no selection.
                    skuSelected = viewModelSkuId != null;
                    if (skuSelectedFlags != 0) {
                        if (skuSelected) {
                            dirtyFlags |= 0x400000L;
                        } else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                } else {
                    skuSelected = false;
                }
                // 0x1c1 is shop, sku, new view model or full rebind, the inputs of the price,
                // image and stock choices.
                long noSkuFlags = dirtyFlags & 0x1c1L;
                if (noSkuFlags != 0) {
                    noSkuSelected = viewModelSkuId == null;
                    if (noSkuFlags != 0) {
                        // With no sku selected, these three bits ask for the shop's min sale price
                        // (0x1000), stock (0x10000) and cover (0x40000); otherwise the sku's price
                        // (0x800), stock (0x8000) and image (0x20000) are read further down.
                        if (noSkuSelected) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                        } else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                        }
                    }
                } else {
                    noSkuSelected = false;
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    double commissionNum;
                    if (viewModelSkuValue != null) {
                        commissionNum = viewModelSkuValue.getCommissionNum();
                    } else {
                        commissionNum = 0.0;
                    }
                    // With no sku the commission number is 0.0, so the text is the same
                    // one-character prefix followed by AppUtils.formatDecimal(0.0).
                    commissionText = "\u00a5" + AppUtils.formatDecimal(commissionNum);
                } else {
                    commissionText = null;
                }
            } else {
                commissionText = null;
                skuSelected = false;
                noSkuSelected = false;
                viewModelSkuValue = null;
            }
        } else {
            commissionText = null;
            viewModelSkuValue = null;
            quantityText = null;
            minusDrawable = null;
            viewModelShop = null;
            viewModelShopValue = null;
            viewModelSpecTextValue = null;
            addBackground = null;
            viewModelQuantityValue = null;
            viewModelQuantity = null;
            addEnabled = false;
            addTextColor = 0;
            canBuyValue = false;
            initialQuantityIsOne = false;
            initialQuantityIsTwo = false;
            noSkuSelected = false;
            specTextEmpty = false;
            skuSelected = false;
        }

        // shop values shown while no sku is selected
        long viewModelShopStock;
        String shopPriceText;
        String viewModelShopCover;
        // 0x51000 is the set of bits asking for shop-side values. The shop is read again because,
        // when only the sku changed, the shop block above did not run and left viewModelShop null.
        if ((dirtyFlags & 0x51000L) != 0) {
            if (viewModel != null) {
                viewModelShop = viewModel.shop;
            }
            updateLiveDataRegistration(0, viewModelShop);
            if (viewModelShop != null) {
                viewModelShopValue = viewModelShop.getValue();
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                // A null shop falls back to defaultMinSalePrice, 0.0, so the price still formats
                // instead of showing nothing.
                shopPriceText = String.format("\u00a5%s", AppUtils.formatDecimal(viewModelShopValue != null ? viewModelShopValue.minSalePrice : defaultMinSalePrice));
            } else {
                shopPriceText = null;
            }
            if ((dirtyFlags & 0x40000L) != 0 && viewModelShopValue != null) {
                viewModelShopCover = viewModelShopValue.cover;
            } else {
                viewModelShopCover = null;
            }
            if ((dirtyFlags & 0x10000L) != 0 && viewModelShopValue != null) {
                viewModelShopStock = viewModelShopValue.stock;
            } else {
                viewModelShopStock = 0L;
            }
        } else {
            shopPriceText = null;
            viewModelShopCover = null;
            viewModelShopStock = 0L;
        }

        String viewModelSpecHintValue;
        // specHint is read, and slot 1 registered, only on the empty-spec-text branch; when spec
        // text is present the hint is not needed.
        if ((dirtyFlags & 0x4000000L) != 0) {
            // read viewModel.specHint
            ObservableValue<String> viewModelSpecHint;
            if (viewModel != null) {
                viewModelSpecHint = viewModel.specHint;
            } else {
                viewModelSpecHint = null;
            }
            updateLiveDataRegistration(1, viewModelSpecHint);
            if (viewModelSpecHint != null) {
                viewModelSpecHintValue = viewModelSpecHint.getValue();
            } else {
                viewModelSpecHintValue = null;
            }
        } else {
            viewModelSpecHintValue = null;
        }

        String selectedSpecText;
        if ((dirtyFlags & 0x2000000L) != 0) {
            // Non-empty spec text is shown after a fixed prefix; this string is used only when bit
            // 0x2000000 marked spec text as non-empty.
            selectedSpecText = String.format("\u5df2\u9009\uff1a%s", viewModelSpecTextValue);
        } else {
            selectedSpecText = null;
        }

        int viewModelSkuStock;
        // 0x408000 is sku selected (plus-button limit) or sku stock wanted (stock label);
        // otherwise the stock stays 0.
        if ((dirtyFlags & 0x408000L) != 0 && viewModelSkuValue != null) {
            viewModelSkuStock = viewModelSkuValue.stock;
        } else {
            viewModelSkuStock = 0;
        }

        // the plus button is disabled once the quantity reaches the sku stock
        boolean plusDisabled;
        // Quantity is read again because, when only the sku changed, the quantity block above did
        // not run and left viewModelQuantity null.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (viewModel != null) {
                viewModelQuantity = viewModel.quantity;
            }
            updateLiveDataRegistration(5, viewModelQuantity);
            // For example, quantity 5 against sku stock 5 gives 5 >= 5, so plus is disabled;
            // quantity 4 keeps it enabled. A null quantity unboxes to 0, which is below any
            // positive stock.
            plusDisabled = ViewDataBinding.safeUnbox(viewModelQuantity != null ? viewModelQuantity.getValue() : viewModelQuantityValue) >= viewModelSkuStock;
        } else {
            plusDisabled = false;
        }

        String viewModelSkuImage;
        if ((dirtyFlags & 0x20000L) != 0 && viewModelSkuValue != null) {
            viewModelSkuImage = viewModelSkuValue.image;
        } else {
            viewModelSkuImage = null;
        }

        String skuPriceText;
        if ((dirtyFlags & 0x800L) != 0) {
            // formatDecimalString takes the sku's sale price as it is stored, and is handed null
            // when there is no sku.
            skuPriceText = String.format("\u00a5%s", AppUtils.formatDecimalString(viewModelSkuValue != null ? viewModelSkuValue.salePrice : null));
        } else {
            skuPriceText = null;
        }

        String displayPrice;
        String stockLabel;
        String imageUrl;
        // Each value comes from the shop when no sku is selected and from the sku otherwise; the
        // unused side was left null or 0 by the steps above.
        if ((dirtyFlags & 0x1c1L) != 0) {
            displayPrice = noSkuSelected ? shopPriceText : skuPriceText;
            imageUrl = noSkuSelected ? viewModelShopCover : viewModelSkuImage;
            // The ternary widens the int sku stock to long so one Long matches %d. For example, a
            // sku stock of 12 puts 12 between the format's fixed text.
            stockLabel = String.format("\u5e93\u5b58%d\u4ef6", Long.valueOf(!noSkuSelected ? viewModelSkuStock : viewModelShopStock));
        } else {
            stockLabel = null;
            displayPrice = null;
            imageUrl = null;
        }

        long plusFlags = dirtyFlags & 0x1e0L;
        Drawable plusDrawable;
        if (plusFlags != 0) {
            // Without a selected sku there is no stock limit, so plus always shows the active
            // drawable.
            if (!skuSelected) {
                plusDisabled = false;
            }
            if (plusFlags != 0) {
                dirtyFlags |= plusDisabled ? 0x400L : 0x200L;
            }
            plusDrawable = AppCompatResources.getDrawable(this.closeView.getContext(),
                    plusDisabled ? R.drawable.ic_shop_detail_buy_plus_disabled : R.drawable.ic_shop_detail_buy_plus);
        } else {
            plusDrawable = null;
        }

        long selectedTextFlags = dirtyFlags & 0x186L;
        // When the spec-text bits are clear this stays defaultSelectedText, null, but hintText is
        // then left as it is because its write is guarded by the same mask.
        String selectedText = selectedTextFlags != 0 ? (specTextEmpty ? viewModelSpecHintValue : selectedSpecText) : defaultSelectedText;

        // Listeners and bold styling never change, so they are set only on a full rebind and not
        // when a single value changes.
        if ((dirtyFlags & 0x100L) != 0) {
            BindingAdapters.bindClick(this.nameText, addToCartListener);
            BindingAdapters.bindTextBold(this.countText, true);
            BindingAdapters.bindClick(this.totalText, specClickListener);
            BindingAdapters.bindClick(this.unitText, amountClickListener);
            BindingAdapters.bindClick(this.priceText, skuClickListener);
            BindingAdapters.bindClick(this.iconView, imageClickListener);
            BindingAdapters.bindClick(this.closeButton, closeListener);
            BindingAdapters.bindTextBold(this.priceText2, true);
            this.arrowView.setOnClickListener(minusListener);
            this.closeView.setOnClickListener(plusListener);
            BindingAdapters.bindTextBold(this.tipText, true);
        }
        // An initial quantity of 1 passes true to bindVisible for nameText and totalText, 2 passes
        // true for unitText and priceText, and any other value passes false for all four.
        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdapters.bindVisible(this.nameText, initialQuantityIsOne);
            BindingAdapters.bindVisible(this.totalText, initialQuantityIsOne);
            BindingAdapters.bindVisible(this.unitText, initialQuantityIsTwo);
            BindingAdapters.bindVisible(this.priceText, initialQuantityIsTwo);
        }
        // Enabled state, background and text colour of nameText follow the shop's medical-beauty
        // flag together.
        if ((dirtyFlags & 0x181L) != 0) {
            this.nameText.setEnabled(addEnabled);
            ViewBindingAdapter.setBackground(this.nameText, addBackground);
            this.nameText.setTextColor(addTextColor);
        }
        // stockText shows the quantity count, and arrowView, wired to minusListener, gets the
        // minus drawable.
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.stockText, quantityText);
            ImageViewBindingAdapter.setImageDrawable(this.arrowView, minusDrawable);
        }
        // Both commission views become visible only when a sku with an id is selected.
        if ((dirtyFlags & 0x1c0L) != 0) {
            BindingAdapters.bindVisible(this.countText, skuSelected);
            BindingAdapters.bindText(this.countText, commissionText, 0);
            BindingAdapters.bindVisible(this.priceText2, skuSelected);
        }
        // The options layout visibility follows canBuy alone.
        if ((dirtyFlags & 0x188L) != 0) {
            BindingAdapters.bindVisible(this.optionsLayout, canBuyValue);
        }
        // iconView loads the chosen shop cover or sku image with a placeholder drawable, radius 5
        // rounding on all corners and false as the last adapter argument; tipText and footerText
        // get the chosen price and stock label.
        if ((dirtyFlags & 0x1c1L) != 0) {
            BindingAdapters.bindImageUrl(this.iconView, imageUrl, R.drawable.bg_dialog_shop_detail_buy_image, 5, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL, false);
            TextViewBindingAdapter.setText(this.tipText, displayPrice);
            TextViewBindingAdapter.setText(this.footerText, stockLabel);
        }
        // closeView is the view wired to plusListener, so it gets the plus drawable.
        if ((dirtyFlags & 0x1e0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.closeView, plusDrawable);
        }
        // hintText shows the prefixed spec text when spec text is present and the spec hint
        // otherwise.
        if (selectedTextFlags != 0) {
            TextViewBindingAdapter.setText(this.hintText, selectedText);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zenvabex.app.ui.shop.dialog.BuyViewModel viewModel = mViewModel;

        // Each case calls one view-model method and does nothing while no view model is set. Ids 2
        // to 8 come from iconView, arrowView, closeView, nameText, totalText, unitText and
        // priceText in that order, and id 1 from closeButton.
        switch(sourceId) {
            case 2: {
                if (viewModel != null) {
                    viewModel.openSkuImages();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.decreaseQuantity();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.increaseQuantity();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.addToCart();
                }
                break;
            }
            // Source 6 is specClickListener, bound to totalText, and it starts buyNow.
            case 6: {
                if (viewModel != null) {
                    viewModel.buyNow();
                }
                break;
            }
            case 8: {
                if (viewModel != null) {
                    viewModel.confirmSku();
                }
                break;
            }
            // Source 7 is amountClickListener, bound to unitText, and it calls openDetail.
            case 7: {
                if (viewModel != null) {
                    viewModel.openDetail();
                }
                break;
            }
            // Source 1 is closeListener on closeButton; it calls finishActivity only when a view
            // model is set.
            case 1: {
                // viewModel is not null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.finishActivity();
                }
                break;
            }
        }
    }
}
