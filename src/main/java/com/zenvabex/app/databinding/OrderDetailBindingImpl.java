/*
 * Binds an order-detail screen to OrderDetailViewModel. LiveData fields on the view model
 * (hasSoldService, isCountingDown, orderDetail, isMainOrder, countdownText) drive the text, bold
 * styling and visibility of the order views, and eleven click listeners send taps back to
 * view-model methods. setViewModel, invalidateAll and onFieldChange record changes as bits in
 * mDirtyFlags, and a scheduled rebind then runs executeBindings. executeBindings takes a snapshot
 * of those bits, derives further branch bits as it goes, and updates only the views whose inputs
 * are dirty. The included title bar and footer bindings share this binding's lifecycle owner and
 * invalidation, and they are executed after this layout's own views.
 */
package com.zenvabex.app.databinding;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.model.mine.OrderDetail;
import com.zenvabex.app.ui.mine.orders.ordersdetail.OrderDetailViewModel;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;

import java.util.ArrayList;
import java.util.Date;

public class OrderDetailBindingImpl extends OrderDetailBinding2 implements PositionClickListener.ItemClickListener {

    /**
     * Describes the two included layouts. The root at slot 0 includes the title bar into bindings
     * slot 30, and the view at slot 9 includes the service footer into slot 31. 44 is the size of
     * the bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(0, new String[]{"widget_app_title_bar"}, new int[]{30}, new int[]{com.chongmuniao.R.layout.widget_app_title_bar});
        sIncludes.setIncludes(9, new String[]{"widget_app_service_footer"}, new int[]{31}, new int[]{com.chongmuniao.R.layout.widget_app_service_footer});
        // Views that have an id but no binding expression. mapBindings places each one at the
        // listed slot (32 to 43), so the constructor can pass them to the base class without
        // binding them later.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.chongmuniao.R.id.bottomBgIv, 32);
        sViewsWithIds.put(com.chongmuniao.R.id.topBgIv, 33);
        sViewsWithIds.put(com.chongmuniao.R.id.orderDetailStateIv, 34);
        sViewsWithIds.put(com.chongmuniao.R.id.addressBgIv, 35);
        sViewsWithIds.put(com.chongmuniao.R.id.addressLineIv, 36);
        sViewsWithIds.put(com.chongmuniao.R.id.shopsOrderDetailRv, 37);
        sViewsWithIds.put(com.chongmuniao.R.id.totalConsl, 38);
        sViewsWithIds.put(com.chongmuniao.R.id.codeTitleTv, 39);
        sViewsWithIds.put(com.chongmuniao.R.id.orderDescBgIv, 40);
        sViewsWithIds.put(com.chongmuniao.R.id.orderNumKeyTv, 41);
        sViewsWithIds.put(com.chongmuniao.R.id.orderTimeKeyTv, 42);
        sViewsWithIds.put(com.chongmuniao.R.id.emptyViewIv, 43);
    }
    /**
     * Pending-change bits. 0x1 to 0x20 match local field slots 0 to 5 in onFieldChange, 0x40 means
     * a new view model, and 0x80 forces every view to rebind. It starts at -1, with all bits set,
     * until invalidateAll in the constructor replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mFooterLayout;
    /**
     * The footer binding from slot 31. It is registered with setContainedBinding and is
     * invalidated, lifecycle-scoped and executed together with this binding.
     */
    @Nullable
    private final FooterBinding mFooterBinding;
    @NonNull
    private final android.widget.ImageView mStateIv;
    @NonNull
    private final android.widget.TextView mStateTv;
    /**
     * One listener per tappable view. Each is built as a PositionClickListener with this binding
     * and an id that onItemClick switches on. For example, mCallback9 has id 11, is attached to
     * copyOrderNoTv, and copies the order number. All of them are attached only when the 0x80 bit
     * is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * mapBindings walks the inflated root and fills a 44-slot array using sIncludes and
     * sViewsWithIds. The private constructor then takes each view from that array by slot.
     */
    public OrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private OrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 6 is the number of local observable slots (0 to 5) used by onFieldChange and
        // updateLiveDataRegistration. Each cast must match the view type at its slot, otherwise a
        // ClassCastException is thrown during construction.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[39]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[37]
                , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[30]
                , (android.widget.ImageView) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
        );
        // Clears the tag each bound view carried for mapping, so these views hold no tag unless
        // app code sets one later.
        this.merchantIv.setTag(null);
        this.addressDescTv.setTag(null);
        this.addressNameTv.setTag(null);
        this.addressPhoneTv.setTag(null);
        this.merchantTv.setTag(null);
        this.backBatchBtn.setTag(null);
        this.actionTv.setTag(null);
        this.cancelSoldOrderTv.setTag(null);
        this.codeConsl.setTag(null);
        this.confirmShopsOrderTv.setTag(null);
        this.copyOrderNoTv.setTag(null);
        this.deleteOrderTv.setTag(null);
        this.findPathTv.setTag(null);
        this.goPayTv.setTag(null);
        // Bound views that are kept as private fields of this class instead of being handed to the
        // base constructor.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mStateIv = (android.widget.ImageView) bindings[18];
        this.mStateIv.setTag(null);
        this.mStateTv = (android.widget.TextView) bindings[23];
        this.mStateTv.setTag(null);
        this.mFooterLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mFooterLayout.setTag(null);
        this.mFooterBinding = (com.zenvabex.app.databinding.FooterBinding) bindings[31];
        // Registering the footer as a contained binding ties it to this binding's rebind cycle.
        setContainedBinding(this.mFooterBinding);
        this.soldServiceConsl.setTag(null);
        this.payStateTv.setTag(null);
        this.orderDetailStateTv.setTag(null);
        this.orderNumTv.setTag(null);
        this.orderRemarkKeyTv.setTag(null);
        this.orderRemarkTv.setTag(null);
        this.orderTimeTv.setTag(null);
        this.remindSendTv.setTag(null);
        this.totalExpressTv.setTag(null);
        // The title bar, which the base constructor received from slot 30, is registered the same
        // way.
        setContainedBinding(this.titleBar);
        this.totalCountTv.setTag(null);
        this.totalMoneyTv.setTag(null);
        this.realPayTv.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 2);
        mCallback2 = new PositionClickListener(this, 3);
        mCallback3 = new PositionClickListener(this, 8);
        mCallback4 = new PositionClickListener(this, 1);
        mCallback5 = new PositionClickListener(this, 9);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback7 = new PositionClickListener(this, 10);
        mCallback8 = new PositionClickListener(this, 7);
        mCallback9 = new PositionClickListener(this, 11);
        mCallback10 = new PositionClickListener(this, 4);
        mCallback11 = new PositionClickListener(this, 5);
        // Sets only the 0x80 bit. The first executeBindings pass therefore reads every LiveData it
        // needs, registers observers, and attaches the listeners and bold styling.
        invalidateAll();
    }

    /**
     * Schedules a full rebind of this layout and of both included bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment rather than OR because every mask tested in
                // executeBindings includes 0x80, which makes any earlier bits redundant.
                mDirtyFlags = 0x80L;
        }
        titleBar.invalidateAll();
        mFooterBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while a bit is pending here or in either included binding, so pending work in
     * the title bar or footer also counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (mFooterBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to both included bindings so that their LiveData is observed under the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        mFooterBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and the value is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.mine.orders.ordersdetail.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x40 and schedules a rebind. Every mask that reads a
     * view-model field includes 0x40, so hasSoldService, isCountingDown, orderDetail and
     * countdownText are re-read and re-registered against the new instance.
     */
    public void setViewModel(@Nullable com.zenvabex.app.ui.mine.orders.ordersdetail.OrderDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding's viewModel property react before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings: 0
     * hasSoldService, 1 isCountingDown, 2 orderDetail, 3 isMainOrder, 5 countdownText, and 4
     * routes to onChangeTitleBarModel. Each handler sets bit 1 << slot and returns true so that a
     * rebind follows. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowFlag((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEmptyState((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeOrderDetail((com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.mine.OrderDetail>) object, fieldId);
            case 3 :
                return onChangeLoadingState((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeTitleBarModel((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
            case 5 :
                return onChangeCountdownText((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (viewModel.hasSoldService). Only fieldId 0, a change of the whole value, sets 0x1.
     * Any other fieldId is ignored and returns false.
     */
    private boolean onChangeShowFlag(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> ViewModelShowFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (viewModel.isCountingDown) sets 0x2, with the same fieldId rule.
     */
    private boolean onChangeEmptyState(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> ViewModelEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (viewModel.orderDetail) sets 0x4. This bit drives almost all of the order text and
     * visibility.
     */
    private boolean onChangeOrderDetail(com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.mine.OrderDetail> ViewModelOrderDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (viewModel.isMainOrder) sets 0x8. That bit is in mask 0xcc, so the visibility of the
     * code layout is recomputed.
     */
    private boolean onChangeLoadingState(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10. 0x10 is outside every mask in executeBindings, so this bit alone changes
     * no view here, and only the included bindings' own passes run.
     */
    private boolean onChangeTitleBarModel(com.zenvabex.app.databinding.AbstractViewBinding TitleBarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (viewModel.countdownText) sets 0x20, which is read under mask 0xe0.
     */
    private boolean onChangeCountdownText(com.zenvabex.app.support.ObservableValue<java.lang.String> ViewModelCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the inputs for each dirty bit, derives visibility flags, and applies them through
     * BindingAdapters. Each group of views is guarded by the mask of bits it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the bits under the lock. A change that arrives while views
        // are updating then sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once into a local so that a concurrent setViewModel cannot swap it
        // in the middle of the pass.
        OrderDetailViewModel viewModel = this.viewModel;
        OrderDetail orderDetail = null;
        boolean isShowDeleteOrder = false;
        boolean isShowWarningSend = false;
        Date orderCreateTime = null;
        boolean isShowGoPay = false;
        boolean isShowCandleOrder = false;
        boolean isShowBatchBack = false;
        boolean showExpress = false;
        boolean isShowFindPath = false;
        String addressPhone = null;
        boolean hasRemarks = false;
        boolean hasMerchantId = false;
        String orderStateText = null;
        boolean isShowConfirmShop = false;
        String addressDesc = null;
        String countdownText = null;
        String totalMoneyText = null;
        String addressName = null;
        boolean hasSoldService = false;
        String orderNo = null;
        Boolean isCountingDown = null;
        String remarks = null;
        String totalExpressText = null;

        // 0x1-0x20: observed fields, 0x40: view model, 0x80: full rebind; higher bits are derived below
        if ((dirtyFlags & 0xefL) != 0) {
            // Mask 0xc1 covers a full rebind, a new view model or a hasSoldService change.
            // Re-registering slot 0 points the observer at the current view model's LiveData. A
            // null LiveData or a null value leaves hasSoldService false.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<Boolean> viewModelHasSoldService = null;
                if (viewModel != null) {
                    viewModelHasSoldService = viewModel.hasSoldService;
                }
                updateLiveDataRegistration(0, viewModelHasSoldService);
                Boolean hasSoldServiceValue = null;
                if (viewModelHasSoldService != null) {
                    hasSoldServiceValue = viewModelHasSoldService.getValue();
                }
                if (hasSoldServiceValue != null) {
                    hasSoldService = hasSoldServiceValue;
                }
            }
            // Mask 0xc2. isCountingDown stays a nullable Boolean and is passed unchanged to
            // bindVisible.
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<Boolean> viewModelIsCountingDown = null;
                if (viewModel != null) {
                    viewModelIsCountingDown = viewModel.isCountingDown;
                }
                updateLiveDataRegistration(1, viewModelIsCountingDown);
                if (viewModelIsCountingDown != null) {
                    isCountingDown = viewModelIsCountingDown.getValue();
                }
            }
            // Mask 0xcc. orderDetail is read for its own change (0x4) and also for an isMainOrder
            // change (0x8), because whether isMainOrder matters depends on
            // orderDetail.hasMerchantId.
            if ((dirtyFlags & 0xccL) != 0) {
                LiveData<OrderDetail> viewModelOrderDetail = null;
                if (viewModel != null) {
                    viewModelOrderDetail = viewModel.orderDetail;
                }
                updateLiveDataRegistration(2, viewModelOrderDetail);
                if (viewModelOrderDetail != null) {
                    orderDetail = viewModelOrderDetail.getValue();
                }
                // Only an orderDetail change, a new view model or a full rebind copies the detail
                // fields. With a null detail, all of them keep their defaults of false or null.
                if ((dirtyFlags & 0xc4L) != 0) {
                    String totalMoney = null;
                    String totalExpress = null;
                    if (orderDetail != null) {
                        isShowDeleteOrder = orderDetail.isShowDeleteOrder;
                        isShowWarningSend = orderDetail.isShowWarningSend;
                        orderCreateTime = orderDetail.orderCreateTime;
                        totalMoney = orderDetail.totalMoney;
                        isShowGoPay = orderDetail.isShowGoPay;
                        isShowConfirmShop = orderDetail.isShowConfirmShop;
                        isShowFindPath = orderDetail.isShowFindPath;
                        addressPhone = orderDetail.addressPhone;
                        orderStateText = orderDetail.orderStateText;
                        addressDesc = orderDetail.addressDesc;
                        showExpress = orderDetail.showExpress();
                        isShowBatchBack = orderDetail.isShowBatchBack;
                        remarks = orderDetail.remarks;
                        addressName = orderDetail.addressName;
                        isShowCandleOrder = orderDetail.isShowCandleOrder;
                        totalExpress = orderDetail.totalExpress;
                        orderNo = orderDetail.orderNo;
                    }
                    // Records which branch applies: 0x800 when isShowWarningSend is true, 0x400
                    // when it is false. Only 0x800 is tested later, to compute showRemindSend.
                    if (isShowWarningSend) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    // totalMoney must be a decimal string that Double.parseDouble accepts,
                    // otherwise a NumberFormatException ends this pass. A null amount leaves
                    // totalMoneyText null.
                    double totalMoneyValue = totalMoney != null ? Double.parseDouble(totalMoney) : 0;
                    boolean remarksEmpty = TextUtils.isEmpty(remarks);
                    // totalExpress is formatted by AppUtils.formatDecimalString and inserted into
                    // a fixed label, so totalExpressText is non-null whenever this branch runs.
                    String formattedExpress = AppUtils.formatDecimalString(totalExpress);
                    totalMoneyText = totalMoney != null ? AppUtils.formatDecimal(totalMoneyValue) : null;
                    hasRemarks = !remarksEmpty;
                    totalExpressText = String.format("运费：¥%s", formattedExpress);
                }
                // hasMerchantId is read whenever the orderDetail value was fetched, including for
                // a change that affects only isMainOrder.
                if (orderDetail != null) {
                    hasMerchantId = orderDetail.hasMerchantId;
                }
                // This repeats the enclosing 0xcc mask, so it always holds here. 0x200 marks a
                // merchant order, for which isMainOrder is read below; otherwise 0x100 is set.
                if ((dirtyFlags & 0xccL) != 0) {
                    if (hasMerchantId) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // For an orderDetail change, 0x2000 marks a merchant order, which makes the
                // state-text comparison below run.
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (hasMerchantId) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Mask 0xe0 covers a countdownText change, a new view model or a full rebind.
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<String> viewModelCountdownText = null;
                if (viewModel != null) {
                    viewModelCountdownText = viewModel.countdownText;
                }
                updateLiveDataRegistration(5, viewModelCountdownText);
                // The current countdown value is appended to a fixed label prefix. The result
                // becomes the text of payStateTv further down.
                countdownText = ("付款剩余时间    ") + (viewModelCountdownText != null ? viewModelCountdownText.getValue() : null);
            }
        }

        // Worked case: isShowWarningSend true and hasMerchantId false sets 0x800, so
        // showRemindSend is true. A merchant order gives false, and so does a missing warning
        // flag, which is enforced again below.
        boolean showRemindSend = (dirtyFlags & 0x800L) != 0 ? !hasMerchantId : false;
        boolean showCodeLayout = false;
        // Only merchant orders read isMainOrder, so slot 3 is observed only after an orderDetail
        // with hasMerchantId true has been seen.
        if ((dirtyFlags & 0x200L) != 0) {
            LiveData<Boolean> viewModelIsMainOrder = null;
            if (viewModel != null) {
                viewModelIsMainOrder = viewModel.isMainOrder;
            }
            updateLiveDataRegistration(3, viewModelIsMainOrder);
            // showCodeLayout is true when isMainOrder is false or null, because safeUnbox turns
            // null into false.
            showCodeLayout = !safeUnbox(viewModelIsMainOrder != null ? viewModelIsMainOrder.getValue() : null);
        }
        boolean isWaitingForUse = false;
        // Runs only for merchant orders (0x2000). isWaitingForUse holds when orderStateText equals
        // one fixed state label.
        if ((dirtyFlags & 0x2000L) != 0) {
            isWaitingForUse = TextUtils.equals(orderStateText, "等待到店使用");
        }
        // Keeps the code layout hidden for non-merchant orders, and also when neither orderDetail
        // nor isMainOrder is dirty. In that second case its view is not rebound in this pass.
        if ((dirtyFlags & 0xccL) == 0 || !hasMerchantId) {
            showCodeLayout = false;
        }
        // When orderDetail is dirty, both flags are re-checked against their preconditions, and
        // isWaitingForUse chooses 0x8000 (read the first shop) or 0x4000. Otherwise both flags are
        // reset, and the 0xc4 block that applies them does not run.
        if ((dirtyFlags & 0xc4L) != 0) {
            if (!isShowWarningSend) {
                showRemindSend = false;
            }
            if (!hasMerchantId) {
                isWaitingForUse = false;
            }
            if (isWaitingForUse) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        else {
            isWaitingForUse = false;
            showRemindSend = false;
        }
        boolean showBackingState = false;
        // Worked case: a merchant order in the waiting state whose first shop has isBackingShow
        // false gives showBackingState true. isBackingShow true gives false. A null shopList
        // leaves firstShop null, which counts as not backing, so the result is true.
        if ((dirtyFlags & 0x8000L) != 0) {
            ArrayList<Order.Shop> shopList = null;
            if (orderDetail != null) {
                shopList = orderDetail.shopList;
            }
            Order.Shop firstShop = null;
            if (shopList != null) {
                firstShop = shopList.get(0);
            }
            showBackingState = !(firstShop != null ? firstShop.isBackingShow : false);
        }
        // Makes sure showBackingState is false unless the waiting-state test passed in this pass.
        if ((dirtyFlags & 0xc4L) == 0 || !isWaitingForUse) {
            showBackingState = false;
        }

        // Applies every value copied from OrderDetail. hasMerchantId also drives merchantIv and
        // merchantTv here, and the remark and its key label are shown only when the remark is
        // non-empty.
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdapters.bindVisible(this.merchantIv, hasMerchantId);
            BindingAdapters.bindText(this.addressDescTv, addressDesc, 0);
            BindingAdapters.bindText(this.addressNameTv, addressName, 0);
            BindingAdapters.bindText(this.addressPhoneTv, addressPhone, 0);
            BindingAdapters.bindVisible(this.merchantTv, hasMerchantId);
            BindingAdapters.bindVisible(this.backBatchBtn, isShowBatchBack);
            BindingAdapters.bindVisible(this.cancelSoldOrderTv, isShowCandleOrder);
            BindingAdapters.bindVisible(this.confirmShopsOrderTv, isShowConfirmShop);
            BindingAdapters.bindVisible(this.deleteOrderTv, isShowDeleteOrder);
            BindingAdapters.bindVisible(this.findPathTv, isShowFindPath);
            BindingAdapters.bindVisible(this.goPayTv, isShowGoPay);
            BindingAdapters.bindVisible(this.mStateIv, showExpress);
            // mStateTv follows showBackingState, and mStateIv follows the result of
            // OrderDetail.showExpress().
            BindingAdapters.bindVisible(this.mStateTv, showBackingState);
            BindingAdapters.bindText(this.orderDetailStateTv, orderStateText, 0);
            BindingAdapters.bindText(this.orderNumTv, orderNo, 0);
            BindingAdapters.bindVisible(this.orderRemarkKeyTv, hasRemarks);
            BindingAdapters.bindVisible(this.orderRemarkTv, hasRemarks);
            BindingAdapters.bindText(this.orderRemarkTv, remarks, 0);
            // bindTextTime formats the creation time with the given pattern.
            BindingAdapters.bindTextTime(this.orderTimeTv, orderCreateTime, "yyyy-MM-dd HH:mm:ss");
            BindingAdapters.bindVisible(this.remindSendTv, showRemindSend);
            BindingAdapters.bindText(this.totalExpressTv, totalExpressText, 0);
            BindingAdapters.bindText(this.totalMoneyTv, totalMoneyText, 0);
        }
        // Setup that does not depend on data is applied only on a full rebind: bold text and the
        // click listeners. A view-model change alone leaves them in place.
        if ((dirtyFlags & 0x80L) != 0) {
            BindingAdapters.bindTextBold(this.addressNameTv, true);
            BindingAdapters.bindTextBold(this.addressPhoneTv, true);
            BindingAdapters.bindClick(this.backBatchBtn, mCallback11);
            BindingAdapters.bindClick(this.actionTv, mCallback3);
            BindingAdapters.bindClick(this.cancelSoldOrderTv, mCallback6);
            BindingAdapters.bindClick(this.codeConsl, mCallback7);
            BindingAdapters.bindClick(this.confirmShopsOrderTv, mCallback4);
            BindingAdapters.bindClick(this.copyOrderNoTv, mCallback9);
            BindingAdapters.bindClick(this.deleteOrderTv, mCallback8);
            BindingAdapters.bindClick(this.findPathTv, mCallback2);
            BindingAdapters.bindClick(this.goPayTv, mCallback1);
            BindingAdapters.bindClick(this.mStateIv, mCallback5);
            BindingAdapters.bindTextBold(this.orderDetailStateTv, true);
            BindingAdapters.bindTextBold(this.orderNumTv, true);
            BindingAdapters.bindTextBold(this.orderRemarkTv, true);
            BindingAdapters.bindTextBold(this.orderTimeTv, true);
            BindingAdapters.bindClick(this.remindSendTv, mCallback10);
            BindingAdapters.bindTextBold(this.totalCountTv, true);
            BindingAdapters.bindTextBold(this.totalMoneyTv, true);
            BindingAdapters.bindTextBold(this.realPayTv, true);
        }
        // codeConsl visibility uses showCodeLayout, so it updates on either an orderDetail or an
        // isMainOrder change.
        if ((dirtyFlags & 0xccL) != 0) {
            BindingAdapters.bindVisible(this.codeConsl, showCodeLayout);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.bindVisible(this.soldServiceConsl, hasSoldService);
        }
        // payStateTv gets its visibility from isCountingDown (mask 0xc2) and its text from the
        // countdown (mask 0xe0), so each part updates independently.
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingAdapters.bindVisible(this.payStateTv, isCountingDown);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdapters.bindText(this.payStateTv, countdownText, 0);
        }
        // Hands the view model to the title bar only when it changed or on a full rebind.
        if ((dirtyFlags & 0xc0L) != 0) {
                this.titleBar.setViewModel(viewModel);
        }
        // The included bindings run after this layout's views, each applying its own pending bits.
        executeBindingsOn(titleBar);
        executeBindingsOn(mFooterBinding);
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each mCallback was built with. Each case reads this.viewModel again
        // and does nothing when it is null, so taps before setViewModel are ignored. Ids by view:
        // 1 confirmShopsOrderTv, 2 goPayTv, 3 findPathTv, 4 remindSendTv, 5 backBatchBtn, 6
        // cancelSoldOrderTv, 7 deleteOrderTv, 8 actionTv, 9 mStateIv, 10 codeConsl, 11
        // copyOrderNoTv.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zenvabex.app.ui.mine.orders.ordersdetail.OrderDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Tap on confirmShopsOrderTv (mCallback4).
                    viewModel.confirmReceive();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zenvabex.app.ui.mine.orders.ordersdetail.OrderDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Tap on goPayTv (mCallback1).
                    viewModel.openPayPlatform();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.zenvabex.app.ui.mine.orders.ordersdetail.OrderDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Tap on findPathTv (mCallback2).
                    viewModel.openFindPath();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.zenvabex.app.ui.mine.orders.ordersdetail.OrderDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Tap on remindSendTv (mCallback10), which is visible only when showRemindSend
                    // is true.
                    viewModel.remindShip();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.zenvabex.app.ui.mine.orders.ordersdetail.OrderDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Tap on backBatchBtn (mCallback11).
                    viewModel.openSelectBackShops();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.zenvabex.app.ui.mine.orders.ordersdetail.OrderDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Tap on cancelSoldOrderTv (mCallback6).
                    viewModel.confirmCancel();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.zenvabex.app.ui.mine.orders.ordersdetail.OrderDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Tap on deleteOrderTv (mCallback8).
                    viewModel.confirmDelete();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.zenvabex.app.ui.mine.orders.ordersdetail.OrderDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Tap on actionTv (mCallback3).
                    viewModel.fireActionEvent();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.zenvabex.app.ui.mine.orders.ordersdetail.OrderDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Tap on the state icon mStateIv (mCallback5), which is shown when
                    // OrderDetail.showExpress() is true.
                    viewModel.fireExpressTipsEvent();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.zenvabex.app.ui.mine.orders.ordersdetail.OrderDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Tap on codeConsl (mCallback7), which is visible only for merchant orders
                    // that are not main orders.
                    viewModel.requestVerifyCode();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel.orderDetail
                androidx.lifecycle.LiveData<com.zenvabex.app.model.mine.OrderDetail> viewModelOrderDetail = null;
                // viewModel
                com.zenvabex.app.ui.mine.orders.ordersdetail.OrderDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.orderDetail != null
                boolean viewModelOrderDetailJavaLangObjectNull = false;
                // viewModel.orderDetail.getValue()
                com.zenvabex.app.model.mine.OrderDetail viewModelOrderDetailGetValue = null;
                // viewModel.orderDetail.getValue() != null
                boolean viewModelOrderDetailGetValueJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Case 11 needs the current OrderDetail to copy its orderNo, so it also does
                    // nothing when the orderDetail LiveData or its value is null.
                    viewModelOrderDetail = viewModel.orderDetail;

                    viewModelOrderDetailJavaLangObjectNull = (viewModelOrderDetail) != (null);
                    if (viewModelOrderDetailJavaLangObjectNull) {


                        viewModelOrderDetailGetValue = viewModelOrderDetail.getValue();

                        viewModelOrderDetailGetValueJavaLangObjectNull = (viewModelOrderDetailGetValue) != (null);
                        if (viewModelOrderDetailGetValueJavaLangObjectNull) {


                            // Copies the order number read at the moment of the tap, not the value
                            // shown at the last rebind.
                            viewModel.copyToClipboard(viewModelOrderDetailGetValue.orderNo);
                        }
                    }
                }
                break;
            }
        }
    }
}
