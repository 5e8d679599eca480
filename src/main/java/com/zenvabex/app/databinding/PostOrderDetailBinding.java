/*
 * Binds an order detail screen with refund information to a PostOrderDetailViewModel and to an
 * included title bar. The view model's LiveData fields checkMode, countdownText, countdownSeconds
 * and order are registered under local ids 0, 1, 2 and 4. A change to any of them sets a dirty bit
 * through onFieldChange, and executeBindings then recomputes only the texts and visibilities that
 * depend on the set bits. Six click listeners route through onItemClick to view model actions.
 * invalidateAll and setLifecycleOwner are passed on to the title bar, which receives the view
 * model during binding and is rebound at the end of each pass.
 */
package com.zenvabex.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.model.Order;
import com.zenvabex.app.ui.store.PostOrderDetailViewModel;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;

import java.util.Date;
import java.util.List;

public class PostOrderDetailBinding extends BasePostOrderDetailBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Forty slots in all; slot 0, the root, includes the title bar layout, and that layout's
        // binding lands in slot 27.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"widget_app_title_bar"},
            new int[] {27},
            new int[] {com.chongmuniao.R.layout.widget_app_title_bar});
        // Views reached only by id occupy slots 28 to 39; all of them go to the superclass, but
        // none receives a bound value here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.chongmuniao.R.id.top_background, 28);
        sViewsWithIds.put(com.chongmuniao.R.id.refund_box, 29);
        sViewsWithIds.put(com.chongmuniao.R.id.address_label, 30);
        sViewsWithIds.put(com.chongmuniao.R.id.address_divider, 31);
        sViewsWithIds.put(com.chongmuniao.R.id.refund_info, 32);
        sViewsWithIds.put(com.chongmuniao.R.id.reason_box, 33);
        sViewsWithIds.put(com.chongmuniao.R.id.refund_reason_label, 34);
        sViewsWithIds.put(com.chongmuniao.R.id.refund_fee_label, 35);
        sViewsWithIds.put(com.chongmuniao.R.id.reason_detail_label, 36);
        sViewsWithIds.put(com.chongmuniao.R.id.order_no_label, 37);
        sViewsWithIds.put(com.chongmuniao.R.id.time_label, 38);
        sViewsWithIds.put(com.chongmuniao.R.id.button_box, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView phoneText;
    @NonNull
    private final android.widget.LinearLayout refundValueBox;
    @NonNull
    private final android.widget.TextView refundStatusText;
    @NonNull
    private final android.widget.TextView contactButton;
    /**
     * Clicking this view calls approveRefund on the view model.
     */
    @NonNull
    private final android.widget.TextView cancelButton;
    /**
     * Shown only when the order's showExpress is true; clicking it calls openFindPath.
     */
    @NonNull
    private final android.widget.TextView submitButton;
    @NonNull
    private final android.widget.TextView refundFeeText;
    @NonNull
    private final android.widget.TextView refundTitleText;
    @NonNull
    private final android.widget.TextView refundSubTitleText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout addressBox;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callListener;
    @Nullable
    private final android.view.View.OnClickListener copyListener;
    @Nullable
    private final android.view.View.OnClickListener cancelListener;
    @Nullable
    private final android.view.View.OnClickListener backListener;
    @Nullable
    private final android.view.View.OnClickListener submitListener;
    @Nullable
    private final android.view.View.OnClickListener reasonListener;

    public PostOrderDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 40-slot array from the view tree, using the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private PostOrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable ids, 0 to 4, that onFieldChange handles.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[38]
            , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[27]
            , (android.view.View) bindings[28]
            );
        // Tags on the bound views are cleared after mapping; from here on the views are reached
        // through fields.
        this.addressText.setTag(null);
        this.consigneeText.setTag(null);
        this.copyButton.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[11];
        this.phoneText.setTag(null);
        this.refundValueBox = (android.widget.LinearLayout) bindings[13];
        this.refundValueBox.setTag(null);
        this.refundStatusText = (android.widget.TextView) bindings[15];
        this.refundStatusText.setTag(null);
        this.contactButton = (android.widget.TextView) bindings[22];
        this.contactButton.setTag(null);
        this.cancelButton = (android.widget.TextView) bindings[25];
        this.cancelButton.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[26];
        this.submitButton.setTag(null);
        this.refundFeeText = (android.widget.TextView) bindings[4];
        this.refundFeeText.setTag(null);
        this.refundTitleText = (android.widget.TextView) bindings[5];
        this.refundTitleText.setTag(null);
        this.refundSubTitleText = (android.widget.TextView) bindings[6];
        this.refundSubTitleText.setTag(null);
        this.addressBox = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.addressBox.setTag(null);
        this.orderNoText.setTag(null);
        this.reasonDetailText.setTag(null);
        this.reasonImagesList.setTag(null);
        this.skuList.setTag(null);
        this.priceText.setTag(null);
        this.refundImagesList.setTag(null);
        this.itemsList.setTag(null);
        this.reasonText.setTag(null);
        this.backButton.setTag(null);
        this.countdownText.setTag(null);
        this.refundTimeText.setTag(null);
        this.postDetailStateTextView.setTag(null);
        this.timeText.setTag(null);
        // Makes this binding the container of the included title bar binding.
        setContainedBinding(this.titleBarBinding);
        setRootTag(root);
        // listeners
        callListener = new PositionClickListener(this, 3);
        copyListener = new PositionClickListener(this, 4);
        cancelListener = new PositionClickListener(this, 5);
        backListener = new PositionClickListener(this, 1);
        submitListener = new PositionClickListener(this, 6);
        reasonListener = new PositionClickListener(this, 2);
        // Overwrites the all-ones starting flags with 0x40 and schedules the first pass, which
        // binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask that executeBindings tests except 0x100, so a full
                // invalidation recomputes and reapplies all values.
                mDirtyFlags = 0x40L;
        }
        // The included title bar is invalidated as well, so a full rebind reaches it too.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts as pending work here.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.store.PostOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.store.PostOrderDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask except the listener block (0x40) and 0x100. A new view model
            // therefore causes every LiveData to be read again and registered again from the new
            // source.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the title bar's own LiveData be observed under the same
        // lifecycle.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 is checkMode, 1 is
        // countdownText, 2 is countdownSeconds and 4 is order. Each handler only sets a bit and
        // returns true, which schedules a rebind; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRefundVisible((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTime((com.zenvabex.app.support.ObservableValue<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeTitleBar((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
            case 4 :
                return onChangeOrder((com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.Order>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.zenvabex.app.databinding.AbstractViewBinding TitleBar, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefundVisible(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> RefundVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * An order change sets 0x10, which drives the order-derived block, the countdown block through
     * mask 0x74, and through that block the refund-time lookup.
     */
    private boolean onChangeOrder(com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.Order> Order, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4; masks 0x64 and 0x74 pick it up to redo the countdown visibility and the
     * refund-time decision.
     */
    private boolean onChangeTime(com.zenvabex.app.support.ObservableValue<java.lang.Long> Time, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int flag, android.view.View view) {
        // Every case reads this.viewModel once into a local and does nothing if it is null; a flag
        // with no matching case does nothing.
        switch(flag) {
            case 1: {
                com.zenvabex.app.ui.store.PostOrderDetailViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Flag 1 comes from backButton.
                    viewModel.requestCheck();
                }
                break;
            }
            case 3: {
                com.zenvabex.app.ui.store.PostOrderDetailViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestContact();
                }
                break;
            }
            case 4: {
                com.zenvabex.app.ui.store.PostOrderDetailViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Flag 4 comes from copyButton.
                    viewModel.copyOrderId();
                }
                break;
            }
            case 5: {
                com.zenvabex.app.ui.store.PostOrderDetailViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.approveRefund();
                }
                break;
            }
            case 6: {
                com.zenvabex.app.ui.store.PostOrderDetailViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Flag 6 comes from submitButton, which is only visible when showExpress is
                    // true.
                    viewModel.openFindPath();
                }
                break;
            }
            case 2: {
                com.zenvabex.app.ui.store.PostOrderDetailViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Flag 2 comes from a click on refundStatusText.
                    viewModel.openConsultHistory();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so changes that arrive while binding
            // set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when there is no view model or no order; the list checks below are
        // the one place where a missing value makes a view visible.
        PostOrderDetailViewModel viewModel = this.viewModel;
        Boolean refundVisibleValue = null;
        String countdownTextValue = null;
        boolean showCountdown = false;
        boolean countdownEnded = false;
        LiveData<Order> orderData = null;
        Order order = null;
        boolean showExpress = false;
        String reason = null;
        String reasonDetail = null;
        String orderId = null;
        String refundTitle = null;
        Date time = null;
        String refundSubTitle = null;
        String postDetailStateText = null;
        boolean showRefundFee = false;
        Date refundTime = null;
        String phone = null;
        boolean showAddress = false;
        boolean showRefundTitle = false;
        boolean showRefundSubTitle = false;
        boolean showReasonImages = false;
        boolean showRefundImages = false;
        boolean showRefundItems = false;
        String priceLabel = null;
        String refundFeeLabel = null;
        String consigneeLabel = null;
        String fullAddress = null;
        boolean hasRefundTime = false;
        boolean showRefundTime = false;

        // 0x77 covers every input that feeds a computed value: the view model, a full
        // invalidation, and the four LiveData bits.
        if ((dirtyFlags & 0x77L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> refundVisible = viewModel != null ? viewModel.checkMode : null;
                // Registering again under id 0 moves the observer to the current view model's
                // LiveData, or removes it when the view model is null.
                updateLiveDataRegistration(0, refundVisible);
                refundVisibleValue = refundVisible != null ? refundVisible.getValue() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<String> countdownTextData = viewModel != null ? viewModel.countdownText : null;
                updateLiveDataRegistration(1, countdownTextData);
                countdownTextValue = countdownTextData != null ? countdownTextData.getValue() : null;
            }
            if ((dirtyFlags & 0x74L) != 0) {
                LiveData<Long> countdownSeconds = viewModel != null ? viewModel.countdownSeconds : null;
                updateLiveDataRegistration(2, countdownSeconds);
                // safeUnbox turns a missing value into 0, so a missing value counts as an ended
                // countdown. For example, 30 gives countdownEnded false and sets 0x80, while 0 or
                // null gives countdownEnded true and sets 0x100.
                long seconds = ViewDataBinding.safeUnbox(countdownSeconds != null ? countdownSeconds.getValue() : null);
                // When only the order bit 0x10 is set, this is false, but the result is not
                // applied then, because the visibility step below also tests 0x64.
                showCountdown = (dirtyFlags & 0x64L) != 0 && seconds > 0;
                countdownEnded = seconds <= 0;
                if ((dirtyFlags & 0x74L) != 0) {
                    // 0x100 marks an ended countdown, which shows the refund time if there is one
                    if (countdownEnded) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                orderData = viewModel != null ? viewModel.order : null;
                updateLiveDataRegistration(4, orderData);
                order = orderData != null ? orderData.getValue() : null;
                String refundFee = null;
                List<String> reasonImageList = null;
                List<String> refundImages = null;
                List<String> refundItems = null;
                Order.Address refundAddress = null;
                // With no order, every field below keeps its default, and the later steps still
                // run on those nulls.
                if (order != null) {
                    showExpress = order.showExpress;
                    refundFee = order.refundFee;
                    reason = order.reason;
                    reasonDetail = order.reasonDetail;
                    reasonImageList = order.reasonImageList;
                    orderId = order.id;
                    refundAddress = order.getRefundAddress();
                    refundTitle = order.getRefundTitle();
                    time = order.time;
                    refundSubTitle = order.getRefundSubTitle();
                    postDetailStateText = order.getPostDetailStateText();
                    refundImages = order.getRefundImages();
                    refundItems = order.getRefundItems();
                    showRefundFee = order.showRefundFee();
                    refundTime = order.getRefundTime();
                }
                // The fee is formatted once and reused in both the price label and the refund
                // total label.
                String formattedFee = AppUtils.formatDecimalString(refundFee);
                // The address box is shown only when the order has a refund address; that
                // address's name, phone, detail and region fill the consignee, phone and address
                // texts.
                showAddress = refundAddress != null;
                boolean refundTitleEmpty = TextUtils.isEmpty(refundTitle);
                boolean refundSubTitleEmpty = TextUtils.isEmpty(refundSubTitle);
                // A null list counts as not empty, so its view stays visible; only a list that
                // exists and has no items hides its view. The same rule applies to the refund
                // images and refund items below.
                boolean reasonImagesEmpty = reasonImageList != null ? reasonImageList.isEmpty() : false;
                String name = null;
                String detail = null;
                String region = null;
                if (refundAddress != null) {
                    name = refundAddress.name;
                    phone = refundAddress.phone;
                    detail = refundAddress.detail;
                    region = refundAddress.region;
                }
                boolean refundImagesEmpty = refundImages != null ? refundImages.isEmpty() : false;
                boolean refundItemsEmpty = refundItems != null ? refundItems.isEmpty() : false;
                // '¥' + fee
                priceLabel = String.format("\u00a5%s", formattedFee);
                // '退款总金额：¥' + fee
                refundFeeLabel = String.format("\u9000\u6b3e\u603b\u91d1\u989d\uff1a\u00a5%s", formattedFee);
                showRefundSubTitle = !refundSubTitleEmpty;
                showRefundTitle = !refundTitleEmpty;
                // '收货人：' + name
                consigneeLabel = String.format("\u6536\u8d27\u4eba\uff1a%s", name);
                // Duplicate-segment removal applies only to the region; the detail is appended to
                // the result unchanged.
                String regionText = AppUtils.removeDuplicateSegments(region);
                showRefundImages = !refundImagesEmpty;
                showRefundItems = !refundItemsEmpty;
                fullAddress = regionText + detail;
                showReasonImages = !reasonImagesEmpty;
            }
        }

        // Reached only when the countdown block above found seconds <= 0. The order is read again
        // here because a countdown-only change (0x4) skips the order branch, and this still yields
        // a current refund time.
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                orderData = viewModel.order;
            }
            // Registers id 4 again with the same source, so the order observer stays in place even
            // when the order branch above did not run.
            updateLiveDataRegistration(4, orderData);
            if (orderData != null) {
                order = orderData.getValue();
            }
            if (order != null) {
                refundTime = order.getRefundTime();
            }
            hasRefundTime = refundTime != null;
        }
        // For example, seconds at 0 with a refund time present gives showRefundTime true; seconds
        // at 45 leaves it false, so refundTimeText is hidden while the countdown runs.
        boolean countdownDirty = (dirtyFlags & 0x74L) != 0;
        if (countdownDirty && countdownEnded) {
            showRefundTime = hasRefundTime;
        }

        // Order-derived texts and visibilities are applied only when the order bit, the view model
        // bit or the full-invalidation bit is set.
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, fullAddress);
            TextViewBindingAdapter.setText(this.consigneeText, consigneeLabel);
            TextViewBindingAdapter.setText(this.phoneText, phone);
            BindingAdapters.bindVisible(this.submitButton, showExpress);
            BindingAdapters.bindVisible(this.refundFeeText, showRefundFee);
            TextViewBindingAdapter.setText(this.refundFeeText, refundFeeLabel);
            BindingAdapters.bindVisible(this.refundTitleText, showRefundTitle);
            TextViewBindingAdapter.setText(this.refundTitleText, refundTitle);
            BindingAdapters.bindVisible(this.refundSubTitleText, showRefundSubTitle);
            TextViewBindingAdapter.setText(this.refundSubTitleText, refundSubTitle);
            BindingAdapters.bindVisible(this.addressBox, showAddress);
            TextViewBindingAdapter.setText(this.orderNoText, orderId);
            TextViewBindingAdapter.setText(this.reasonDetailText, reasonDetail);
            BindingAdapters.bindVisible(this.reasonImagesList, showReasonImages);
            TextViewBindingAdapter.setText(this.priceText, priceLabel);
            BindingAdapters.bindVisible(this.refundImagesList, showRefundImages);
            BindingAdapters.bindVisible(this.itemsList, showRefundItems);
            TextViewBindingAdapter.setText(this.reasonText, reason);
            BindingAdapters.bindTextTime(this.refundTimeText, refundTime, "yyyy-MM-dd HH:mm:ss");
            TextViewBindingAdapter.setText(this.postDetailStateTextView, postDetailStateText);
            BindingAdapters.bindTextTime(this.timeText, time, "yyyy-MM-dd HH:mm:ss");
        }
        // Listeners and disabled item animations are attached only on a full invalidation;
        // setViewModel does not redo them, because onItemClick reads the view model at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.copyButton, copyListener);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.refundStatusText, reasonListener);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.contactButton, callListener);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.cancelButton, cancelListener);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.submitButton, submitListener);
            com.zenvabex.app.binding.BindingAdapters.bindItemAnimation(this.reasonImagesList, false);
            com.zenvabex.app.binding.BindingAdapters.bindItemAnimation(this.skuList, false);
            com.zenvabex.app.binding.BindingAdapters.bindItemAnimation(this.refundImagesList, false);
            com.zenvabex.app.binding.BindingAdapters.bindItemAnimation(this.itemsList, false);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.backButton, backListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The refund value box follows checkMode directly, and a null value is passed to the
            // adapter unchanged.
            BindingAdapters.bindVisible(this.refundValueBox, refundVisibleValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.bindVisible(this.countdownText, showCountdown);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdownText, countdownTextValue);
        }
        // Shares the countdown mask, so refundTimeText is hidden while a countdown is running and
        // shown only after it has ended and a refund time exists.
        if (countdownDirty) {
            BindingAdapters.bindVisible(this.refundTimeText, showRefundTime);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The title bar receives the same view model object as this binding.
            this.titleBarBinding.setViewModel(viewModel);
        }
        // Runs the title bar's pending bindings after this binding's own, within the same pass.
        executeBindingsOn(titleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
