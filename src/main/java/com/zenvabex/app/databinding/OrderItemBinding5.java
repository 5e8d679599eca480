/*
 * Binds one order row to an `Order` and sends the row's button taps to a `CommonOrdersViewModel`.
 * Three setters store the order, the position and the view model. Each setter then marks a dirty
 * bit and requests a rebind. `executeBindings` later snapshots and clears those bits, derives
 * visibility flags and texts from the order, and writes them to the views. Position and view model
 * never change what is displayed. They are read only when a tap arrives, through seven
 * `PositionClickListener` instances whose integer ids select a case in `onItemClick`. Click
 * handlers are attached only on a full rebind, which the constructor triggers.
 */
package com.zenvabex.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.ui.mine.orders.CommonOrdersViewModel;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import java.util.Date;

public class OrderItemBinding5 extends ItemMyOrdersBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have an id but no binding expression. They still get fixed slots 17 and 18
        // in the 19-slot array that `mapBindings` fills, so the superclass constructor can receive
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topDividerView, 17);
        sViewsWithIds.put(R.id.bottomLineIv, 18);
    }

    // dirty bits: 0x1 order, 0x2 position, 0x4 viewModel, 0x8 full rebind; higher bits track derived branches
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Status label, shown only while the order's isShotDown flag is false.
     */
    @NonNull
    private final TextView statusText;
    /**
     * Price label, shown only when the order's price string is non-empty; the formatted amount
     * itself goes to amountText.
     */
    @NonNull
    private final TextView priceText;
    // listeners
    @Nullable
    private final View.OnClickListener onActionClick;
    @Nullable
    private final View.OnClickListener onDetailClick;
    @Nullable
    private final View.OnClickListener onRemindClick;
    @Nullable
    private final View.OnClickListener onPayClick;
    @Nullable
    private final View.OnClickListener onMerchantClick;
    @Nullable
    private final View.OnClickListener onRefundClick;
    @Nullable
    private final View.OnClickListener onCancelClick;

    /**
     * `mapBindings` walks `root` and fills a 19-element array by slot index, and the private
     * constructor casts that array into typed views.
     */
    public OrderItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The slot indices here must match the layout, or these casts throw ClassCastException.
        // The leading 0 tells the base class that no observable fields are watched, which is why
        // `onFieldChange` returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (ImageView) bindings[18]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[11]
                , (TextView) bindings[16]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (View) bindings[17]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
        );
        // Clears the tag each bound view carried from the layout, which `mapBindings` has already
        // consumed to locate it.
        this.amountText.setTag(null);
        this.candleView.setTag(null);
        this.confirmShopView.setTag(null);
        this.deleteOrderView.setTag(null);
        this.findPathView.setTag(null);
        this.goPayView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        this.priceText = (TextView) bindings[8];
        this.priceText.setTag(null);
        this.serviceView.setTag(null);
        this.orderItemsRv.setTag(null);
        this.orderStateView.setTag(null);
        this.orderIcon.setTag(null);
        this.orderTimeText.setTag(null);
        this.tipsText.setTag(null);
        this.lineView.setTag(null);
        this.actionIcon.setTag(null);
        // Associates this binding with its root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        this.onActionClick = new PositionClickListener(this, 5);
        this.onDetailClick = new PositionClickListener(this, 1);
        this.onRemindClick = new PositionClickListener(this, 6);
        this.onPayClick = new PositionClickListener(this, 2);
        this.onMerchantClick = new PositionClickListener(this, 7);
        this.onRefundClick = new PositionClickListener(this, 3);
        this.onCancelClick = new PositionClickListener(this, 4);
        // Sets the full-rebind bit so that the first `executeBindings` binds every view and
        // attaches all click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any pending per-variable bits, because 0x8 already
            // covers everything they would refresh.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, that is, from a setter or invalidateAll until the
            // next executeBindings clears the bits.
            return !(mDirtyFlags == 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException at these casts; an unknown id
        // returns false without touching any state.
        if (BR.data == variableId) {
            setOrder((Order) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((CommonOrdersViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrder(@Nullable Order order) {
        // The field is written before the dirty bit is set, so executeBindings, which reads
        // `this.order` after taking the bits, sees the new value.
        this.order = order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Schedules executeBindings rather than running it now, so several setters in a row
        // collapse into one pass that sees all their bits.
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            // No branch of executeBindings tests bit 0x2, so a new position alone repaints
            // nothing; the value is used only when a tap reaches onItemClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setViewModel(@Nullable CommonOrdersViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Like position, the view model feeds only onItemClick; bit 0x4 drives no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // region Getter Variables From Objects
        final Order order = this.order;
        // Mask 0x9 means the order changed or a full rebind is pending. Only then are
        // order-derived values recomputed and the row views written.
        long dirtyOrder = dirtyFlags & 0x9L;
        boolean orderIsShowFindPath;
        boolean orderIsShowDeleteOrder;
        Date orderOrderTime;
        boolean orderIsShowCandleOrder;
        boolean orderIsShowConfirmShop;
        boolean orderIsShowGoPay;
        boolean orderNotShotDown;
        boolean orderIsShowService;
        String stringOutAmountTextInt;
        boolean orderHasPrice;
        String orderStateText;
        boolean orderIsShowWarningSend;
        String orderTips;
        if (dirtyOrder != 0L) {
            boolean orderIsShotDown;
            String orderOrderPrice;
            // A null order yields false for every flag and null for every text, which hides the
            // conditional buttons and clears the labels.
            if (order != null) {
                orderIsShowService = order.isShowService;
                orderIsShowFindPath = order.isShowFindPath;
                orderStateText = order.orderStateText;
                orderIsShowWarningSend = order.isShowWarningSend;
                orderIsShowDeleteOrder = order.isShowDeleteOrder;
                orderOrderTime = order.orderTime;
                orderIsShotDown = order.isShotDown;
                orderIsShowCandleOrder = order.isShowCandleOrder;
                orderOrderPrice = order.orderPrice;
                orderIsShowConfirmShop = order.isShowConfirmShop;
                orderTips = order.tips;
                orderIsShowGoPay = order.isShowGoPay;
            } else {
                orderIsShotDown = false;
                orderIsShowCandleOrder = false;
                orderIsShowConfirmShop = false;
                orderIsShowService = false;
                orderIsShowFindPath = false;
                orderIsShowDeleteOrder = false;
                orderOrderTime = null;
                orderTips = null;
                orderIsShowGoPay = false;
                orderIsShowWarningSend = false;
                orderOrderPrice = null;
                orderStateText = null;
            }

            // Records which branch decides service visibility: 0x800 when the order asks for the
            // service entry outright, 0x400 when the merchant-based rule below must decide.
            if (dirtyOrder != 0L) {
                if (orderIsShowService) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // Sets 0x200 when the warning-send flag is on, otherwise 0x100; 0x200 is what lets the
            // action icon become visible.
            if ((dirtyFlags & 0x9L) != 0L) {
                if (orderIsShowWarningSend) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            orderNotShotDown = !orderIsShotDown;
            // An empty or null price becomes 0.0 and hides priceText. Any other string goes
            // through Double.parseDouble, so a non-numeric price throws NumberFormatException. For
            // example, "12.5" parses to 12.5, which formatDecimal turns into amountText's text.
            boolean orderPriceEmpty = TextUtils.isEmpty(orderOrderPrice);
            double orderPriceDouble = orderPriceEmpty ? 0.0 : Double.parseDouble(orderOrderPrice);
            stringOutAmountTextInt = AppUtils.formatDecimal(orderPriceDouble);
            orderHasPrice = !orderPriceEmpty;
        } else {
            // These defaults are never written to views, because the dispatcher below also
            // requires 0x9.
            orderNotShotDown = false;
            orderIsShowCandleOrder = false;
            orderIsShowConfirmShop = false;
            stringOutAmountTextInt = null;
            orderIsShowFindPath = false;
            orderIsShowDeleteOrder = false;
            orderOrderTime = null;
            orderHasPrice = false;
            orderIsShowGoPay = false;
            orderTips = null;
            orderStateText = null;
            orderIsShowWarningSend = false;
            orderIsShowService = false;
        }

        boolean hasMerchantId;
        boolean showActionIconView;
        // The merchant flag is read only on the 0x400 path (service not forced on) or the 0x200
        // path (warning send on).
        if ((dirtyFlags & 0x600L) != 0L) {
            if (order != null) {
                hasMerchantId = order.hasMerchantId;
            } else {
                hasMerchantId = false;
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                // 0x80 marks a merchant order on the 0x400 path, and that enables the state-text
                // check below.
                if (hasMerchantId) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x200L) != 0L) {
                // Example: warning send on with no merchant id gives true; with a merchant id the
                // icon stays hidden.
                showActionIconView = !hasMerchantId;
            } else {
                showActionIconView = false;
            }
        } else {
            hasMerchantId = false;
            showActionIconView = false;
        }
        // Forces the icon hidden whenever the order did not change or the warning-send flag is
        // off.
        if ((dirtyFlags & 0x9L) == 0L || !orderIsShowWarningSend) {
            showActionIconView = false;
        }

        long dirtyMerchant = dirtyFlags & 0x80L;
        boolean orderStateFinished;
        if (dirtyMerchant != 0L) {
            if (order != null) {
                // Reads the same field already captured above, so the value is unchanged within
                // this pass.
                orderStateText = order.orderStateText;
            }
            // Compares against the first fixed state text. 0x20 records a match and 0x10 a
            // mismatch, and only 0x10 triggers the second comparison below.
            orderStateFinished = TextUtils.equals(orderStateText, "已完成");
            if (dirtyMerchant != 0L) {
                if (orderStateFinished) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            orderStateFinished = false;
        }

        // service entry: always when requested, otherwise for merchant orders that are finished or awaiting use
        boolean showServiceView;
        // Tested only when the first comparison failed; a match on the second fixed text also
        // qualifies the row.
        if ((dirtyFlags & 0x10L) != 0L) {
            showServiceView = TextUtils.equals(orderStateText, "待使用");
        } else {
            showServiceView = false;
        }
        // A match on the first text qualifies the row without the second check. Without 0x80 the
        // merchant rule does not apply and the result resets to false.
        if ((dirtyFlags & 0x80L) != 0L) {
            if (orderStateFinished) {
                showServiceView = true;
            }
        } else {
            showServiceView = false;
        }
        // Repeats the merchant gate: unless the 0x400 path was taken and a merchant id is present,
        // the result stays false.
        if ((dirtyFlags & 0x400L) == 0L || !hasMerchantId) {
            showServiceView = false;
        }
        long dirtyBind = dirtyFlags & 0x9L;
        // Traced example: isShowService false, a merchant id present and the state equal to the
        // second text give bits 0x400, 0x80 and 0x10, so showServiceView ends true. With
        // isShowService true the earlier steps leave false, and it is set true here.
        if (dirtyBind != 0L) {
            if (orderIsShowService) {
                showServiceView = true;
            }
        } else {
            showServiceView = false;
        }
        // endregion Getter Variables From Objects

        // region Setter Dispatcher
        if (dirtyBind != 0L) {
            // Runs only when the order changed or on a full rebind; a change to the position or
            // the view model alone leaves these views untouched.
            BindingAdapters.bindText(this.amountText, stringOutAmountTextInt, 0);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.candleView, orderIsShowCandleOrder);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.confirmShopView, orderIsShowConfirmShop);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.deleteOrderView, orderIsShowDeleteOrder);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.findPathView, orderIsShowFindPath);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.goPayView, orderIsShowGoPay);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.statusText, orderNotShotDown);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.priceText, orderHasPrice);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.serviceView, showServiceView);
            BindingAdapters.bindText(this.orderStateView, orderStateText, 0);
            // orderIcon and lineView both follow the go-pay flag, but through different adapters:
            // orderIcon through bindInvisible and lineView through bindVisible.
            com.zenvabex.app.binding.BindingAdapters.bindInvisible(this.orderIcon, orderIsShowGoPay);
            // The order time is passed with a fixed 24-hour pattern; with no order, the time
            // passed is null.
            com.zenvabex.app.binding.BindingAdapters.bindTextTime(this.orderTimeText, orderOrderTime, "yyyy-MM-dd HH:mm:ss");
            BindingAdapters.bindText(this.tipsText, orderTips, 0);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.lineView, orderIsShowGoPay);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.actionIcon, showActionIconView);
        }
        // Listeners are attached only on a full rebind because they are final fields that never
        // change after construction.
        if ((dirtyFlags & 0x8L) != 0L) {
            // Each listener's id picks the onItemClick case; go by the ids, not the field names.
            // candleView 4 confirmCancelOrder, confirmShopView 3 confirmReceive, deleteOrderView 5
            // confirmDelete, findPathView 6 openFindPath, goPayView 2 openPay, serviceView 7
            // selectTab (order chat), actionIcon 1 remindShipment.
            BindingAdapters.bindClick(this.candleView, this.onCancelClick);
            BindingAdapters.bindClick(this.confirmShopView, this.onRefundClick);
            BindingAdapters.bindClick(this.deleteOrderView, this.onActionClick);
            BindingAdapters.bindClick(this.findPathView, this.onRemindClick);
            BindingAdapters.bindClick(this.goPayView, this.onPayClick);
            BindingAdapters.bindClick(this.serviceView, this.onMerchantClick);
            // Passes FALSE to the item-animation adapter for the nested order-items list, once per
            // full rebind.
            BindingAdapters.bindItemAnimation(this.orderItemsRv, Boolean.FALSE);
            BindingAdapters.bindClick(this.actionIcon, this.onDetailClick);
        }
        // endregion Setter Dispatcher
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Fields are read at tap time, so each tap uses the order, position and view model current
        // at that moment, not those present at bind time.
        switch (i) {
            case 1: {
                final CommonOrdersViewModel viewModel = this.viewModel;
                final Order order = this.order;
                // If either the view model or the order is null, the tap does nothing.
                if (viewModel != null && order != null) {
                    viewModel.remindShipment(order.orderNo);
                }
                break;
            }
            case 2: {
                final Integer position = this.position;
                final CommonOrdersViewModel viewModel1 = this.viewModel;
                final Order order1 = this.order;
                if (viewModel1 != null && order1 != null) {
                    // Position is passed as the boxed Integer, which is still null if setPosition
                    // was never called.
                    viewModel1.openPay(position, order1.orderNo);
                }
                break;
            }
            case 3: {
                final Integer position1 = this.position;
                final CommonOrdersViewModel viewModel2 = this.viewModel;
                final Order order2 = this.order;
                if (viewModel2 != null && order2 != null) {
                    viewModel2.confirmReceive(position1, order2.orderNo);
                }
                break;
            }
            case 4: {
                final CommonOrdersViewModel viewModel3 = this.viewModel;
                final Order order3 = this.order;
                if (viewModel3 != null && order3 != null) {
                    viewModel3.confirmCancelOrder(order3.orderNo);
                }
                break;
            }
            case 5: {
                final CommonOrdersViewModel viewModel4 = this.viewModel;
                final Order order4 = this.order;
                if (viewModel4 != null && order4 != null) {
                    // Besides the order number, this case also passes the order's is_order field.
                    viewModel4.confirmDelete(order4.is_order, order4.orderNo);
                }
                break;
            }
            case 6: {
                final CommonOrdersViewModel viewModel5 = this.viewModel;
                final Order order5 = this.order;
                if (viewModel5 != null && order5 != null) {
                    viewModel5.openFindPath(order5.orderNo);
                }
                break;
            }
            case 7: {
                // This is the only case that needs no order: with a view model present, it selects
                // a tab by the row's position, even if that position is null.
                final Integer integer = this.position;
                final CommonOrdersViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModel6.selectTab(integer);
                }
                break;
            }
            default:
                break;
        }
    }
}
