/*
 * Binds an order-detail screen to an OrderDetailViewModel. The constructor maps the inflated
 * views, and each LiveData the view model exposes (pay-expired flag, pay countdown seconds, order,
 * countdown text) is observed under its own local id. A change to one of them, or a new view
 * model, ORs a bit into dirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, and recomputes and pushes only the view groups whose mask is hit. Five click
 * listeners route back through onItemClick by position to view-model actions, and invalidation,
 * pending state, lifecycle owner and execution are forwarded to the included title bar and footer.
 */
package com.zenvabex.app.databinding;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.model.Order;
import com.zenvabex.app.ui.store.OrderDetailViewModel;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import java.util.Date;

public class OrderDetailBinding extends ActivityOrderDetailBinding implements PositionClickListener.ItemClickListener {

    /**
     * Layout index 0 includes the title bar at binding slot 23 and layout index 1 includes the
     * footer at slot 24; 34 is the size of the bindings array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views known only by id are mapped to slots 25 to 33 of the bindings array; they are passed
     * to the superclass but get no bound values here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, new String[]{"widget_app_title_bar"}, new int[]{23}, new int[]{R.layout.widget_app_title_bar});
        sIncludes.setIncludes(1, new String[]{"widget_app_service_footer"}, new int[]{24}, new int[]{R.layout.widget_app_service_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_background, 25);
        sViewsWithIds.put(R.id.address_box, 26);
        sViewsWithIds.put(R.id.address_shop_divider, 27);
        sViewsWithIds.put(R.id.total_box, 28);
        sViewsWithIds.put(R.id.income_box, 29);
        sViewsWithIds.put(R.id.order_no_box, 30);
        sViewsWithIds.put(R.id.order_no_label, 31);
        sViewsWithIds.put(R.id.time_label, 32);
        sViewsWithIds.put(R.id.button_box, 33);
    }

    /**
     * The root view comes from slot 0 and is kept here because the superclass constructor takes no
     * root field.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * The included footer comes from slot 24; it is invalidated, checked for pending bindings,
     * given the lifecycle owner and executed together with this binding.
     */
    @Nullable
    private final FooterBinding footerBinding;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout titleBarContainer;
    @NonNull
    private final android.widget.ImageView topImage;
    @NonNull
    private final android.widget.TextView incomeTipView;
    @NonNull
    private final android.widget.TextView orderNoView;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    private final android.widget.TextView expressView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback5;
    /**
     * Each listener carries a fixed position (1 to 5) that onItemClick switches on; callback5
     * belongs to the express view, and all five are attached only when executeBindings sees the
     * full-invalidation bit 0x40.
     */
    @Nullable
    private final android.view.View.OnClickListener callback1;
    @Nullable
    private final android.view.View.OnClickListener callback2;
    @Nullable
    private final android.view.View.OnClickListener callback3;
    @Nullable
    private final android.view.View.OnClickListener callback4;

    /**
     * mapBindings walks root and fills a 34-slot array with tagged views and included bindings,
     * which the private constructor then unpacks by slot.
     */
    public OrderDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 5 is the number of local observable ids (0 to 4) that onFieldChange handles; each cast
        // follows the slot numbers laid out by mapBindings and the static tables.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (android.view.View) bindings[27]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.FrameLayout) bindings[22]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[32]
                , (AbstractViewBinding) bindings[23]
                , (android.view.View) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        );
        // Clearing the tags removes the markers mapBindings used to find these views, so they are
        // not matched again as binding tags.
        this.addressText.setTag(null);
        this.countdownView.setTag(null);
        this.freightText.setTag(null);
        this.incomeText.setTag(null);
        this.refundView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBarContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.titleBarContainer.setTag(null);
        this.topImage = (android.widget.ImageView) bindings[10];
        this.topImage.setTag(null);
        this.footerBinding = (FooterBinding) bindings[24];
        // Registering the footer as a contained binding makes it a child of this binding, so its
        // rebinds are driven from here.
        setContainedBinding(this.footerBinding);
        this.incomeTipView = (android.widget.TextView) bindings[12];
        this.incomeTipView.setTag(null);
        this.orderNoView = (android.widget.TextView) bindings[16];
        this.orderNoView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[20];
        this.timeView.setTag(null);
        this.expressView = (android.widget.TextView) bindings[21];
        this.expressView.setTag(null);
        this.recipientText.setTag(null);
        this.orderIdText.setTag(null);
        this.remarkText.setTag(null);
        this.remarkLabel.setTag(null);
        this.phoneText.setTag(null);
        this.priceText.setTag(null);
        this.itemsRecycler.setTag(null);
        this.statusText.setTag(null);
        this.detailIcon.setTag(null);
        this.detailStateText.setTag(null);
        this.timeText.setTag(null);
        setContainedBinding(this.titleBarBinding);
        // setRootTag links the root view to this binding so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // listeners
        callback5 = new PositionClickListener(this, 5);
        callback1 = new PositionClickListener(this, 1);
        callback2 = new PositionClickListener(this, 2);
        callback3 = new PositionClickListener(this, 3);
        callback4 = new PositionClickListener(this, 4);
        // invalidateAll runs last so that every field above, including the listeners, exists
        // before the first bind is requested.
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of OR-ing it, so the all-ones field initializer is replaced; 0x40 is
     * part of every mask in executeBindings, so the next pass recomputes every group and also
     * attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        titleBarBinding.invalidateAll();
        // The included bindings are invalidated too, so the whole screen rebinds and not just this
        // layout.
        footerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set or if either included binding
     * still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Returning false for any other id tells the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 is in every LiveData mask (0x61, 0x62, 0x68, 0x70) and in 0x60, so a new view model
     * makes the next pass re-read and re-register all of its LiveData and also hand it to the
     * title bar.
     */
    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The owner is forwarded so LiveData in the included layouts is observed with the same
     * lifecycle as this layout.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration in executeBindings; each handler
     * only marks its dirty bit, and any id outside 0 to 4 reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeExpressVisible((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeBalance((com.zenvabex.app.support.ObservableValue<java.lang.Long>) object, fieldId);
            case 2:
                return onChangeTitleBar((AbstractViewBinding) object, fieldId);
            case 3:
                return onChangeOrder((com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.Order>) object, fieldId);
            case 4:
                return onChangeRemark((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks a change. Bit 0x4 is in none of the recompute masks, so it triggers
     * none of this layout's own view updates.
     */
    private boolean onChangeTitleBar(AbstractViewBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x8, which together with 0x20 and 0x40 forms mask 0x68, the mask that governs every
     * order-derived view.
     */
    private boolean onChangeOrder(com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.Order> Order, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x2, matched by mask 0x62, which re-reads the countdown seconds and refreshes only
     * the status text visibility.
     */
    private boolean onChangeBalance(com.zenvabex.app.support.ObservableValue<java.lang.Long> Balance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x10, matched by mask 0x70, which refreshes only the status text content.
     */
    private boolean onChangeRemark(androidx.lifecycle.LiveData<java.lang.String> Remark, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x1, matched by mask 0x61, which updates only the countdown view visibility.
     */
    private boolean onChangeExpressVisible(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> ExpressVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderDetailViewModel viewModel = this.viewModel;
        Date time;
        String id;
        String remark;
        String incomeTipText;
        boolean hasRefundShop;
        String priceString;
        boolean statusVisible;
        String incomeString;
        String detailStateText;
        boolean showExpress;
        String name;
        boolean remarkVisible;
        boolean freightVisible;
        String phone;
        int detailStateIcon;
        String countdownValue;
        String freightString;
        String addressString;
        Boolean expressVisible;
        // 0x7b covers every bit except the title-bar bit 0x4, so a title-bar-only change skips all
        // recomputation and leaves the locals at their defaults. Those defaults are never applied,
        // because each apply block below uses the same mask as its compute block.
        if ((dirtyFlags & 0x7bL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData<Boolean> expressVisibleData = null;
                if (viewModel != null) {
                    expressVisibleData = viewModel.payExpired;
                }
                // Re-registering on every pass keeps id 0 pointed at the current view model's
                // LiveData; passing null when there is no view model drops the previous observer.
                updateLiveDataRegistration(0, expressVisibleData);
                if (expressVisibleData != null) {
                    expressVisible = expressVisibleData.getValue();
                } else {
                    expressVisible = null;
                }
            } else {
                expressVisible = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData<Long> balanceData = null;
                if (viewModel != null) {
                    balanceData = viewModel.payCountdownSeconds;
                }
                updateLiveDataRegistration(1, balanceData);
                // safeUnbox turns a null value into 0, so the status text is shown only for a
                // positive count: 30 seconds shows it, while 0 or no value hides it.
                statusVisible = ViewDataBinding.safeUnbox(balanceData != null ? balanceData.getValue() : null) > 0L;
            } else {
                statusVisible = false;
            }
            // Mask 0x68 fires on an order change (0x8), a new view model (0x20) or a full
            // invalidate (0x40). For example, after only an order update the flags are 0x8, so
            // just this group and its apply block run.
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData<Order> orderData = null;
                if (viewModel != null) {
                    orderData = viewModel.order;
                }
                updateLiveDataRegistration(3, orderData);
                Order order = null;
                if (orderData != null) {
                    order = orderData.getValue();
                }
                Order.Address address;
                String freightFee;
                String price;
                double income;
                if (order != null) {
                    time = order.time;
                    showExpress = order.showExpress;
                    income = order.income;
                    id = order.id;
                    detailStateIcon = order.getDetailStateIcon();
                    remark = order.remark;
                    incomeTipText = order.getIncomeTipText();
                    detailStateText = order.getDetailStateText();
                    hasRefundShop = order.hasRefundShop();
                    address = order.address;
                    freightFee = order.freightFee;
                    price = order.price;
                } else {
                    detailStateIcon = 0;
                    detailStateText = null;
                    address = null;
                    freightFee = null;
                    remark = null;
                    incomeTipText = null;
                    price = null;
                    time = null;
                    showExpress = false;
                    id = null;
                    income = 0.0;
                    hasRefundShop = false;
                }
                // The formatted income fills the %s of the income pattern below, while freight and
                // price are formatted from their string forms.
                String incomeValue = AppUtils.formatDecimal(income);
                boolean remarkEmpty = TextUtils.isEmpty(remark);
                String freightValue = AppUtils.formatDecimalString(freightFee);
                priceString = AppUtils.formatDecimalString(price);
                String region;
                String detail;
                if (address != null) {
                    phone = address.phone;
                    region = address.region;
                    name = address.name;
                    detail = address.detail;
                } else {
                    region = null;
                    detail = null;
                    phone = null;
                    name = null;
                }
                // Each format string is fixed text with a single %s slot for the formatted value.
                incomeString = String.format("\u9884\u4f30\u6536\u76ca:%s\u5143", incomeValue);
                remarkVisible = !remarkEmpty;
                freightString = String.format("\u8fd0\u8d39\uff1a\u00a5%s", freightValue);
                // Freight counts as free only when its formatted text is exactly "0"; any other
                // text, such as "5", keeps freightVisible true.
                boolean freeFreight = "0".equals(freightValue);
                // The address line is the region after removeDuplicateSegments followed directly
                // by the detail, with no separator between them.
                addressString = AppUtils.removeDuplicateSegments(region) + detail;
                freightVisible = !freeFreight;
            } else {
                addressString = null;
                detailStateText = null;
                incomeString = null;
                freightString = null;
                freightVisible = false;
                remark = null;
                incomeTipText = null;
                priceString = null;
                time = null;
                showExpress = false;
                id = null;
                remarkVisible = false;
                hasRefundShop = false;
                detailStateIcon = 0;
                phone = null;
                name = null;
            }
            // Mask 0x70 reads the countdown text registered under local id 4.
            if ((dirtyFlags & 0x70L) != 0L) {
                LiveData<String> countdownData = null;
                if (viewModel != null) {
                    countdownData = viewModel.countdownText;
                }
                updateLiveDataRegistration(4, countdownData);
                if (countdownData != null) {
                    countdownValue = countdownData.getValue();
                } else {
                    countdownValue = null;
                }
            } else {
                countdownValue = null;
            }
        } else {
            detailStateIcon = 0;
            freightString = null;
            name = null;
            incomeString = null;
            addressString = null;
            phone = null;
            detailStateText = null;
            remark = null;
            incomeTipText = null;
            priceString = null;
            time = null;
            expressVisible = null;
            id = null;
            freightVisible = false;
            showExpress = false;
            hasRefundShop = false;
            remarkVisible = false;
            countdownValue = null;
            statusVisible = false;
        }
        // Applies all order-derived values under the same 0x68 mask that was used to compute them.
        if ((dirtyFlags & 0x68L) != 0L) {
            BindingAdapters.bindText(this.addressText, addressString, 0);
            TextViewBindingAdapter.setText(this.freightText, freightString);
            TextViewBindingAdapter.setText(this.incomeText, incomeString);
            BindingAdapters.bindVisible(this.refundView, hasRefundShop);
            // The top image's visibility follows freightVisible, so the image hides when the
            // freight text is exactly "0".
            BindingAdapters.bindVisible(this.topImage, freightVisible);
            TextViewBindingAdapter.setText(this.incomeTipView, incomeTipText);
            BindingAdapters.bindVisible(this.expressView, showExpress);
            BindingAdapters.bindText(this.recipientText, name, 0);
            TextViewBindingAdapter.setText(this.orderIdText, id);
            BindingAdapters.bindVisible(this.remarkText, remarkVisible);
            TextViewBindingAdapter.setText(this.remarkText, remark);
            BindingAdapters.bindVisible(this.remarkLabel, remarkVisible);
            BindingAdapters.bindText(this.phoneText, phone, 0);
            TextViewBindingAdapter.setText(this.priceText, priceString);
            // -1: no icon for this state (an order known only by its id, as the chat opens it)
            if (detailStateIcon != -1) BindingAdapters.bindImageResource(this.detailIcon, detailStateIcon);
            TextViewBindingAdapter.setText(this.detailStateText, detailStateText);
            // The time is formatted with a fixed year-month-day hour:minute:second pattern.
            BindingAdapters.bindTextTime(this.timeText, time, "yyyy-MM-dd HH:mm:ss");
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            BindingAdapters.bindVisible(this.countdownView, expressVisible);
        }
        // Listeners and the disabled item animation are set only on a full invalidate, because
        // they do not change after construction.
        if ((dirtyFlags & 0x40L) != 0L) {
            BindingAdapters.bindClick(this.refundView, callback2);
            BindingAdapters.bindClick(this.topImage, callback1);
            BindingAdapters.bindClick(this.orderNoView, callback3);
            BindingAdapters.bindClick(this.timeView, callback4);
            BindingAdapters.bindClick(this.expressView, callback5);
            BindingAdapters.bindItemAnimation(this.itemsRecycler, Boolean.FALSE);
        }
        // The status text takes its visibility from the countdown seconds (mask 0x62) and its text
        // from the countdown string (mask 0x70), so the two update independently.
        if ((dirtyFlags & 0x62L) != 0L) {
            BindingAdapters.bindVisible(this.statusText, statusVisible);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, countdownValue);
        }
        // The title bar receives the view model on a new view model or a full invalidate; its own
        // changes are then applied by executeBindingsOn.
        if ((dirtyFlags & 0x60L) != 0L) {
            this.titleBarBinding.setViewModel(viewModel);
        }
        // The included layouts run their own pending bindings after this layout's on every pass,
        // whatever flags were set.
        executeBindingsOn(titleBarBinding);
        executeBindingsOn(footerBinding);
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        OrderDetailViewModel viewModel = this.viewModel;
        int position1 = position;

        // Positions match the listener fields. Position 1 (top image) calls requestExpressTips, 2
        // (refund view) calls requestIncomeQa, 3 (order number) calls copyOrderNo, 4 (time view)
        // calls requestShare and 5 (express view) calls openFindPath. A null view model or any
        // other position makes the click do nothing.
        switch (position1) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestExpressTips();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestIncomeQa();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.copyOrderNo();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestShare();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openFindPath();
                }
                break;
            }
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.expressVisible
        flag 1 (0x2L): viewModel.balance
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): viewModel.order
        flag 4 (0x10L): viewModel.countdownText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
