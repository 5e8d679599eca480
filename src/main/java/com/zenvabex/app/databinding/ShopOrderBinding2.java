/*
 * Keeps the views of an order screen in step with an OrderViewModel: the delivery address, the
 * identity name and number, the remark, the item count, the pay-type choice, the total with
 * shipping cost, and the submit button. Observables registered in executeBindings report changes
 * through onFieldChange, which sets bits in mDirtyFlags. A rebind then takes a snapshot of those
 * bits and refreshes only the views whose masks they touch. Three inverse listeners write edits
 * from text fields back into the view model. The click listeners made in the constructor carry the
 * ids that onItemClick switches on to pick a view-model action, and the included title bar and
 * footer bindings are invalidated and executed along with this one.
 */
package com.zenvabex.app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.model.Address;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.shop.OrderViewModel;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;
import com.chongmuniao.R;

/**
 * Implements ItemClickListener so it can pass itself to each PositionClickListener. The view
 * fields and the viewModel field used here come from ShopOrderBinding.
 */
public class ShopOrderBinding2 extends ShopOrderBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 36 is the number of binding slots that mapBindings fills. Slots 0 to 22 hold bound
        // views, 23 and 24 hold the included layouts, and 25 to 35 hold views that are found by id
        // only.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // The title bar layout is included under the view at index 0 and lands in slot 23, which
        // the constructor passes to the superclass as the title bar binding.
        sIncludes.setIncludes(0, new String[] {"widget_app_title_bar"}, new int[] {23}, new int[] {R.layout.widget_app_title_bar});
        // The footer layout is included under the view at index 1 and lands in slot 24, which the
        // constructor keeps as mboundView24.
        sIncludes.setIncludes(1, new String[] {"widget_app_service_footer"}, new int[] {24}, new int[] {R.layout.widget_app_service_footer});
        // These views have ids but no bound expressions and take slots 25 to 35. The constructor
        // passes several of them to the superclass without touching their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_layout, 25);
        sViewsWithIds.put(R.id.addressNoneTitleTv, 26);
        sViewsWithIds.put(R.id.arrow, 27);
        sViewsWithIds.put(R.id.divider3, 28);
        sViewsWithIds.put(R.id.id_name_label, 29);
        sViewsWithIds.put(R.id.divider4, 30);
        sViewsWithIds.put(R.id.id_number_label, 31);
        sViewsWithIds.put(R.id.divider5, 32);
        sViewsWithIds.put(R.id.recycler_view, 33);
        sViewsWithIds.put(com.chongmuniao.R.id.divider, 34);
        sViewsWithIds.put(R.id.bottom_menu, 35);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.EditText mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Footer binding from slot 24. Nothing in it is bound from here, but it is invalidated,
     * checked for pending work, given the lifecycle owner and executed alongside this binding.
     */
    @Nullable
    private final com.zenvabex.app.databinding.FooterBinding mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.EditText mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Each click listener is built once in the constructor with a fixed id and is attached only in
     * the full-invalidation pass of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mOldClickListener1;
    @Nullable
    private final android.view.View.OnClickListener mOldClickListener0;
    @Nullable
    private final android.view.View.OnClickListener mOldClickListener3;
    @Nullable
    private final android.view.View.OnClickListener mClickListener;
    @Nullable
    private final android.view.View.OnClickListener mOldClickListener4;
    @Nullable
    private final android.view.View.OnClickListener mOldClickListener2;
    @Nullable
    private final android.view.View.OnClickListener mOldClickListener5;
    /**
     * Inverse binding for the identity-number EditText mboundView11. It reads the current text and
     * stores it in idNumber of the Address held by viewModel.address, and does nothing when the
     * view model, the observable or its value is null.
     */
    private InverseBindingListener idNumberInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.getValue().idNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // viewModel
            com.zenvabex.app.ui.shop.OrderViewModel viewModel = ShopOrderBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address
            com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.Address> viewModelAddress = null;
            // viewModel.address.getValue()
            com.zenvabex.app.model.Address viewModelAddressGetValue = null;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddressGetValue = viewModelAddress.getValue();

                    if (viewModelAddressGetValue != null) {

                        // The field is assigned directly rather than through setValue on the
                        // observable, so the same Address instance stays in place.
                        viewModelAddressGetValue.idNumber = callbackArg_0;
                    }
                }
            }
        }
    };
    /**
     * Inverse binding for the remark EditText mboundView16. Its text goes into viewModel.remark,
     * after null checks on the view model and on the observable.
     */
    private InverseBindingListener remarkEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark
            //         is viewModel.remark.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            // viewModel
            com.zenvabex.app.ui.shop.OrderViewModel viewModel = ShopOrderBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remark
            com.zenvabex.app.support.ObservableValue<java.lang.String> viewModelRemark = null;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelRemark = viewModel.remark;

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {




                    // Unlike the two address listeners, this one goes through setValue, so the
                    // typed text replaces the observable's value itself.
                    viewModelRemark.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse binding for the view held in the remark field. Its text is written to idName of the
     * current Address, with the same null guards as the identity-number listener.
     */
    private InverseBindingListener remarkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.getValue().idName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remark);
            // viewModel
            com.zenvabex.app.ui.shop.OrderViewModel viewModel = ShopOrderBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address
            com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.Address> viewModelAddress = null;
            // viewModel.address.getValue()
            com.zenvabex.app.model.Address viewModelAddressGetValue = null;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddressGetValue = viewModelAddress.getValue();

                    if (viewModelAddressGetValue != null) {

                        // As with idNumber, the Address is changed in place, and executeBindings
                        // later puts idName back into this same view.
                        viewModelAddressGetValue.idName = callbackArg_0;
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills 36 slots using the include and id tables above.
     * The resulting array feeds the private constructor.
     */
    public ShopOrderBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ShopOrderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable ids, 0 to 8, that onFieldChange dispatches on.
        // Each slot cast must match the view type the layout places at that index.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[35]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[23]
            );
        // Tags used to locate bound views are cleared once each view has been captured into its
        // field.
        this.container.setTag(null);
        this.orderInfo.setTag(null);
        this.orderNo.setTag(null);
        this.status.setTag(null);
        this.addressLayout.setTag(null);
        this.skuLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView24 = (com.zenvabex.app.databinding.FooterBinding) bindings[24];
        // Registers the footer as a child binding of this one. The title bar is registered the
        // same way after the superclass fields are set.
        setContainedBinding(this.mboundView24);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.price.setTag(null);
        this.remark.setTag(null);
        this.total.setTag(null);
        this.submitText.setTag(null);
        setContainedBinding(this.titleBar);
        // Marks the root view so this binding can later be looked up from it.
        setRootTag(root);
        // listeners
        mOldClickListener1 = new com.zenvabex.app.click.PositionClickListener(this, 3);
        // The ids map to onItemClick cases as follows. Ids 1, 2 and 3 open the address page, 4
        // refreshes, 5 and 6 select pay types 4 and 3, and 7 submits the order.
        mOldClickListener0 = new com.zenvabex.app.click.PositionClickListener(this, 4);
        mOldClickListener3 = new com.zenvabex.app.click.PositionClickListener(this, 6);
        mClickListener = new com.zenvabex.app.click.PositionClickListener(this, 1);
        mOldClickListener4 = new com.zenvabex.app.click.PositionClickListener(this, 7);
        mOldClickListener2 = new com.zenvabex.app.click.PositionClickListener(this, 2);
        mOldClickListener5 = new com.zenvabex.app.click.PositionClickListener(this, 5);
        // Ends by scheduling a full rebind, which replaces the all-ones starting value of
        // mDirtyFlags with the single invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x400 is part of every
                // first-level mask in executeBindings. For example, 0x400 & 0x601 is non-zero, so
                // the address block reads the view model on this pass.
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated too, so one call refreshes the whole screen.
        titleBar.invalidateAll();
        mboundView24.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding or either included binding has unapplied changes. The
     * own-flag check uses the same lock as every writer of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings are asked only once this binding's own flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Any other id returns false so the caller knows nothing
        // was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.shop.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x200, which every first-level mask contains. The next
     * pass therefore re-reads every observable from the new instance and re-registers them. The
     * views change on the scheduled rebind, not inside this call.
     */
    public void setViewModel(@Nullable com.zenvabex.app.ui.shop.OrderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Announces the change under BR.viewModel for anything listening to this binding's
        // properties.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the index passed to
     * updateLiveDataRegistration in executeBindings: 0 is the address, 1 the remark, 2 the total
     * count, 3 the pay type, 4 the all-shops-refused flag, 5 the order total, 7 the express cost
     * and 8 the overseas-shop flag. Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress((com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.Address>) object, fieldId);
            case 1 :
                return onChangeViewModelRemark((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPayType((com.zenvabex.app.support.ObservableValue<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSubmitOrderEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelOrderTotal((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 6 :
                return onChangeTitleBar((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
            case 7 :
                return onChangeViewModelExpressCost((com.zenvabex.app.support.ObservableValue<java.lang.Double>) object, fieldId);
            case 8 :
                return onChangeViewModelHasOverseasShop((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An id outside 0 to 8 returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeTitleBar(com.zenvabex.app.databinding.AbstractViewBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change, and sets its own dirty bit.
     * The bits are 0x1 address, 0x2 remark, 0x4 count, 0x8 pay type, 0x10 refused flag, 0x20
     * total, 0x80 express cost and 0x100 overseas flag.
     */
    private boolean onChangeViewModelAddress(com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.Address> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(com.zenvabex.app.support.ObservableValue<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitOrderEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubmitOrderEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayType(com.zenvabex.app.support.ObservableValue<java.lang.Integer> ViewModelPayType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpressCost(com.zenvabex.app.support.ObservableValue<java.lang.Double> ViewModelExpressCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderTotal(androidx.lifecycle.LiveData<java.lang.Double> ViewModelOrderTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasOverseasShop(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasOverseasShop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to the title bar and the footer, so their LiveData observers follow
     * the same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Applies pending changes in three stages. First, blocks keyed on the source bits read the
     * view model, compute values and add derived bits for the branches they take. Next, those
     * derived bits decide the combined visibility flags. Last, only views whose masks match get
     * new values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block sees the same view model even if setViewModel runs while this
        // pass is in progress.
        OrderViewModel viewModel = this.viewModel;
        ObservableValue<Address> viewModelAddress = null;
        Address viewModelAddressGetValue = null;
        boolean itemPresent = false;
        boolean noItemPresent = false;
        java.lang.String viewModelAddressGetValueName = null;
        java.lang.String viewModelAddressGetValueIdNumber = null;
        java.lang.String viewModelAddressGetValueIdName = null;
        java.lang.String viewModelAddressGetValuePhone = null;
        boolean nameEmpty = false;
        boolean nameNotEmpty = false;
        java.lang.String addressText = null;
        java.lang.String viewModelRemarkGetValue = null;
        java.lang.String countText = null;
        Drawable payType3Drawable = null;
        Drawable payType4Drawable = null;
        boolean submitEnabled = false;
        java.lang.String orderTotalText = null;
        java.lang.String stringFormatOrderTotal = null;
        boolean expressCostGreaterThan0 = false;
        java.lang.String expressCostText = null;
        boolean hasOverseasShop = false;

        // 0x7bf covers every source bit except 0x40, so a title-bar-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0x7bfL) != 0) {


            // The address block runs on an address change (0x1), a new view model (0x200) or a
            // full invalidate (0x400).
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                        // read viewModel.hasMedicalBeautyItem()
                        itemPresent = viewModel.hasMedicalBeautyItem();
                    }
                    // Registering under id 0 routes later address changes to
                    // onChangeViewModelAddress.
                    updateLiveDataRegistration(0, viewModelAddress);
                // The branch bits record which way itemPresent went: 0x40000 when the view model
                // reports a medical-beauty item, 0x20000 otherwise.
                if ((dirtyFlags & 0x601L) != 0) {
                    if(itemPresent) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    if (viewModelAddress != null) {
                        // read viewModel.address.getValue()
                        viewModelAddressGetValue = viewModelAddress.getValue();
                    }
                    // noItemPresent is the complement, marked by 0x1000000 or 0x800000. After
                    // this, one of 0x40000 and 0x1000000 is set, which the 0x1040000 tests below
                    // rely on.
                    noItemPresent = !itemPresent;
                if((dirtyFlags & 0x601L) != 0) {
                    if(noItemPresent) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    java.lang.String viewModelAddressGetValueDetail = null;
                    java.lang.String viewModelAddressGetValueRegion = null;
                    if (viewModelAddressGetValue != null) {
                        viewModelAddressGetValueName = viewModelAddressGetValue.name;
                        viewModelAddressGetValueIdNumber = viewModelAddressGetValue.idNumber;
                        viewModelAddressGetValueDetail = viewModelAddressGetValue.detail;
                        viewModelAddressGetValueIdName = viewModelAddressGetValue.idName;
                        viewModelAddressGetValuePhone = viewModelAddressGetValue.phone;
                        viewModelAddressGetValueRegion = viewModelAddressGetValue.region;
                    }


                    // With a null Address every field stays null, so nameEmpty is true and the
                    // address counts as incomplete.
                    nameEmpty = TextUtils.isEmpty(viewModelAddressGetValueName);
                    // addressText puts the detail directly after the region as returned by
                    // AppUtils.removeDuplicateSegments, with no separator.
                    java.lang.String regionText = AppUtils.removeDuplicateSegments(viewModelAddressGetValueRegion);
                // Records whether the name is empty: 0x100000 when empty, 0x80000 when not. The
                // later phone check keys on 0x80000.
                if((dirtyFlags & 0x1040000L) != 0) {
                    if(nameEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    nameNotEmpty = !nameEmpty;
                    addressText = regionText + viewModelAddressGetValueDetail;
                // 0x400000 marks a non-empty name and is what lets addressFilled become true
                // below. 0x200000 marks an empty one.
                if((dirtyFlags & 0x601L) != 0) {
                    if(nameNotEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }


            // The remark block registers the remark observable under id 1 and reads its text for
            // mboundView16.
            if ((dirtyFlags & 0x602L) != 0) {
                    ObservableValue<java.lang.String> viewModelRemark = null;

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                    updateLiveDataRegistration(1, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.getValue()
                        viewModelRemarkGetValue = viewModelRemark.getValue();
                    }
            }


            // The count block reads totalCount, registers it under id 2 and formats the number
            // into the summary text for mboundView12.
            if ((dirtyFlags & 0x604L) != 0) {
                    LiveData<java.lang.Integer> viewModelSelectedCount = null;

                    if (viewModel != null) {
                        // read viewModel.totalCount
                        viewModelSelectedCount = viewModel.totalCount;
                    }
                    updateLiveDataRegistration(2, viewModelSelectedCount);


                    // The count is passed as an Integer straight into the format call, so a null
                    // totalCount passes a null argument here.
                    countText = String.format("共%d件   小计", viewModelSelectedCount != null ? viewModelSelectedCount.getValue() : null);
            }


            // A null observable or a null value unboxes to 0, which checks neither option. Value 3
            // checks mboundView20 and value 4 checks mboundView18.
            if ((dirtyFlags & 0x608L) != 0) {
                    ObservableValue<java.lang.Integer> viewModelPayType = null;

                    if (viewModel != null) {
                        // read viewModel.payType
                        viewModelPayType = viewModel.payType;
                    }
                    updateLiveDataRegistration(3, viewModelPayType);


                    int payTypeValue = safeUnbox(viewModelPayType != null ? viewModelPayType.getValue() : null);
                    boolean payTypeIs3 = payTypeValue == 3;
                    boolean payTypeIs4 = payTypeValue == 4;
                if((dirtyFlags & 0x608L) != 0) {
                    if(payTypeIs3) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x608L) != 0) {
                    if(payTypeIs4) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // Each drawable is loaded with its own ImageView's context. One image gets the
                    // checked icon when the value is 3 or 4, and both stay unchecked for any other
                    // value.
                    payType3Drawable = AppCompatResources.getDrawable(this.mboundView20.getContext(),
                        payTypeIs3 ? R.drawable.ic_shop_order_checked : R.drawable.ic_shop_order_uncheck);
                    payType4Drawable = AppCompatResources.getDrawable(this.mboundView18.getContext(),
                        payTypeIs4 ? R.drawable.ic_shop_order_checked : R.drawable.ic_shop_order_uncheck);
            }


            // The submit button is enabled when allShopsRefused is false or has no value. A null
            // unboxes to false, so a view model with no value yet leaves the button enabled.
            if ((dirtyFlags & 0x610L) != 0) {
                    LiveData<java.lang.Boolean> viewModelSubmitOrderEnable = null;

                    if (viewModel != null) {
                        // read viewModel.allShopsRefused
                        viewModelSubmitOrderEnable = viewModel.allShopsRefused;
                    }
                    updateLiveDataRegistration(4, viewModelSubmitOrderEnable);


                    // read safeUnbox(!safeUnbox(viewModel.allShopsRefused.getValue()))
                    submitEnabled = safeUnbox(!safeUnbox(viewModelSubmitOrderEnable != null ? viewModelSubmitOrderEnable.getValue() : null));
            }


            // The shown total is orderTotal plus expressCost, with each null treated as 0. For
            // example, 99.5 and 10 give formatDecimal(109.5). Both observables are registered,
            // under ids 5 and 7, so either one changing reruns this block.
            if ((dirtyFlags & 0x6a0L) != 0) {
                    LiveData<java.lang.Double> viewModelOrderTotal = null;
                    ObservableValue<java.lang.Double> viewModelExpressCost = null;

                    if (viewModel != null) {
                        // read viewModel.orderTotal
                        viewModelOrderTotal = viewModel.orderTotal;
                        // read viewModel.expressCost
                        viewModelExpressCost = viewModel.expressCost;
                    }
                    updateLiveDataRegistration(5, viewModelOrderTotal);
                    updateLiveDataRegistration(7, viewModelExpressCost);


                    java.lang.Double viewModelOrderTotalGetValue = viewModelOrderTotal != null ? viewModelOrderTotal.getValue() : null;
                    java.lang.Double viewModelExpressCostGetValue = viewModelExpressCost != null ? viewModelExpressCost.getValue() : null;


                    // safeUnbox turns a null Double into 0.0, so a missing total or cost adds
                    // nothing to the sum.
                    double doubleOrderTotal = safeUnbox(viewModelOrderTotalGetValue);
                    double doubleExpressCost = safeUnbox(viewModelExpressCostGetValue);


                    // The same formatted string feeds mboundView21 directly and mboundView13
                    // through a plain %s format.
                    orderTotalText = AppUtils.formatDecimal(doubleOrderTotal + doubleExpressCost);
                    stringFormatOrderTotal = String.format("%s", orderTotalText);
                // The shipping text and the flag that shows mboundView15 depend only on
                // expressCost. A change to orderTotal alone (0x20) leaves them as they were.
                if ((dirtyFlags & 0x680L) != 0) {

                    // read safeUnbox(viewModel.expressCost.getValue()) > 0d
                    expressCostGreaterThan0 = doubleExpressCost > 0d;
                    expressCostText = String.format("运费：¥%s", AppUtils.formatDecimal(doubleExpressCost));
                }
            }


            // This block also runs on an address change, because 0x701 includes 0x1, so the
            // identity check below is redone whenever the address changes.
            if ((dirtyFlags & 0x701L) != 0) {
                    LiveData<java.lang.Boolean> viewModelHasOverseasShop = null;

                    if (viewModel != null) {
                        // read viewModel.hasOverseasShop
                        viewModelHasOverseasShop = viewModel.hasOverseasShop;
                    }
                    updateLiveDataRegistration(8, viewModelHasOverseasShop);


                    // read safeUnbox(viewModel.hasOverseasShop.getValue())
                    hasOverseasShop = safeUnbox(viewModelHasOverseasShop != null ? viewModelHasOverseasShop.getValue() : null);
                // 0x1000 gates the identity-name check below, and 0x800 leaves the identity
                // section hidden.
                if((dirtyFlags & 0x701L) != 0) {
                    if(hasOverseasShop) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }

        // These start false, so any branch that does not run yields a hidden view wherever the
        // value is applied.
        boolean addressFilled = false;
        // first holds whether the phone is empty, then whether name or phone is empty
        boolean nameOrPhoneEmpty = false;
        boolean idNameEmpty = false;
        // This stage runs when the name is non-empty (0x400000 or 0x80000) or an overseas shop is
        // present (0x1000). The address is read again here because the first address block may not
        // have run on this pass.
        if ((dirtyFlags & 0x481000L) != 0) {

                if (viewModel != null) {
                    viewModelAddress = viewModel.address;
                }
                updateLiveDataRegistration(0, viewModelAddress);
                if (viewModelAddress != null) {
                    viewModelAddressGetValue = viewModelAddress.getValue();
                }
            // idName is examined only when an overseas shop is present. 0x4000000 marks it empty
            // and 0x2000000 non-empty, and the latter triggers the idNumber read further down.
            if ((dirtyFlags & 0x1000L) != 0) {
                if (viewModelAddressGetValue != null) {
                    viewModelAddressGetValueIdName = viewModelAddressGetValue.idName;
                }
                idNameEmpty = TextUtils.isEmpty(viewModelAddressGetValueIdName);
                if((dirtyFlags & 0x1000L) != 0) {
                    if(idNameEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // The phone is checked only when the name is non-empty. In that case nameOrPhoneEmpty
            // at first holds only whether the phone is empty.
            if ((dirtyFlags & 0x480000L) != 0) {
                if (viewModelAddressGetValue != null) {
                    viewModelAddressGetValuePhone = viewModelAddressGetValue.phone;
                }
                nameOrPhoneEmpty = TextUtils.isEmpty(viewModelAddressGetValuePhone);
                // Together with the name check below, addressFilled ends true only when the name
                // and the phone are both non-empty.
                addressFilled = (dirtyFlags & 0x400000L) != 0 ? !nameOrPhoneEmpty : false;
            }
        }
        // An empty name forces nameOrPhoneEmpty to true. When neither item bit is set, the address
        // block did not run and the flag is cleared.
        if ((dirtyFlags & 0x1040000L) != 0) {
            if (nameEmpty) {
                nameOrPhoneEmpty = true;
            }
        }
        else {
            nameOrPhoneEmpty = false;
        }
        long addressDirtyFlags = dirtyFlags & 0x601L;
        // Also clears addressFilled when the address block did not run this pass, matching the
        // skipped view update further down.
        if (addressDirtyFlags == 0 || !nameNotEmpty) {
            addressFilled = false;
        }
        boolean itemAddressMissing;
        // The incomplete-address warning depends on the item kind. With an item present, orderInfo
        // shows it and container is hidden; without one, container shows it. Example: no item, a
        // name and an empty phone leave container visible and orderInfo and addressLayout hidden.
        if (addressDirtyFlags != 0) {
            itemAddressMissing = itemPresent ? nameOrPhoneEmpty : false;
            if (!noItemPresent) {
                nameOrPhoneEmpty = false;
            }
        }
        else {
            itemAddressMissing = false;
            nameOrPhoneEmpty = false;
        }
        boolean idNumberEmpty = false;
        // idNumber is read only when idName is non-empty, because an empty idName already makes
        // the identity info count as missing.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (viewModelAddressGetValue != null) {
                viewModelAddressGetValueIdNumber = viewModelAddressGetValue.idNumber;
            }
            idNumberEmpty = TextUtils.isEmpty(viewModelAddressGetValueIdNumber);
        }
        // id name or id number missing while an overseas shop is in the order
        boolean idInfoMissing = (dirtyFlags & 0x1000L) != 0 ? (idNameEmpty ? true : idNumberEmpty) : false;
        // idInfoMissing ends true only with an overseas shop and an empty idName or idNumber. For
        // example, an overseas shop, a set idName and an empty idNumber give true, which shows
        // skuLayout.
        long overseasDirtyFlags = dirtyFlags & 0x701L;
        if (overseasDirtyFlags == 0 || !hasOverseasShop) {
            idInfoMissing = false;
        }

        // Click listeners and text watchers are attached only in a full-invalidation pass, so once
        // per instance unless invalidateAll runs again.
        if ((dirtyFlags & 0x400L) != 0) {

            BindingAdapters.bindClick(this.container, mClickListener);
            BindingAdapters.bindClick(this.orderInfo, mOldClickListener2);
            BindingAdapters.bindClick(this.addressLayout, mOldClickListener1);
            // Each text watcher ends in one of the inverse listeners above, so typing in
            // mboundView11, mboundView16 or remark updates the view model.
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, null, idNumberInputandroidTextAttrChanged);
            BindingAdapters.bindClick(this.mboundView15, mOldClickListener0);
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, null, null, null, remarkEditandroidTextAttrChanged);
            BindingAdapters.bindClick(this.mboundView17, mOldClickListener5);
            BindingAdapters.bindClick(this.mboundView19, mOldClickListener3);
            BindingAdapters.bindClick(this.mboundView22, mOldClickListener4);
            TextViewBindingAdapter.setTextWatcher(this.remark, null, null, null, remarkandroidTextAttrChanged);
        }
        // Address views: orderNo shows the joined address, price the name, total the phone,
        // mboundView11 the identity number and remark the identity name.
        if (addressDirtyFlags != 0) {

            BindingAdapters.bindVisible(this.container, nameOrPhoneEmpty);
            BindingAdapters.bindVisible(this.orderInfo, itemAddressMissing);
            BindingAdapters.bindText(this.orderNo, addressText, 0);
            BindingAdapters.bindVisible(this.addressLayout, addressFilled);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelAddressGetValueIdNumber);
            BindingAdapters.bindText(this.price, viewModelAddressGetValueName, 0);
            TextViewBindingAdapter.setText(this.remark, viewModelAddressGetValueIdName);
            BindingAdapters.bindText(this.total, viewModelAddressGetValuePhone, 0);
        }
        // Status visibility and the title bar's view model follow only the view-model variable or
        // a full invalidate, not individual observables.
        if ((dirtyFlags & 0x600L) != 0) {

            BindingAdapters.bindVisible(this.status, itemPresent);
            // The title bar gets the same view model. Its own pending work runs in
            // executeBindingsOn at the end.
            this.titleBar.setViewModel(viewModel);
        }
        // skuLayout is updated on address, overseas-flag, view-model or full-invalidate changes,
        // matching the mask used to compute idInfoMissing.
        if (overseasDirtyFlags != 0) {

            BindingAdapters.bindVisible(this.skuLayout, idInfoMissing);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, countText);
        }
        // Both total views update together because they share orderTotalText.
        if ((dirtyFlags & 0x6a0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, stringFormatOrderTotal);
            TextViewBindingAdapter.setText(this.mboundView21, orderTotalText);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            BindingAdapters.bindVisible(this.mboundView15, expressCostGreaterThan0);
            BindingAdapters.bindText(this.submitText, expressCostText, 0);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, viewModelRemarkGetValue);
        }
        // Both pay-type images are set together, so at most one of them shows the checked icon.
        if ((dirtyFlags & 0x608L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView18, payType4Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView20, payType3Drawable);
        }
        // mboundView22 is the control that submits through id 7, enabled only while not all shops
        // have refused.
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView22.setEnabled(submitEnabled);
        }
        // The included bindings run last, after this binding's own views are set.
        executeBindingsOn(titleBar);
        executeBindingsOn(mboundView24);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int view, View androidViewView) {
        // The id is the one given to the PositionClickListener at construction, and every branch
        // does nothing when the view model is null. Ids 1 to 3 share one action because container,
        // orderInfo and addressLayout all lead to the address page.
        switch(view) {
            case 1: {
                // viewModel
                com.zenvabex.app.ui.shop.OrderViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openAddressPage();
                }
                break;
            }
            case 2: {
                // viewModel
                com.zenvabex.app.ui.shop.OrderViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openAddressPage();
                }
                break;
            }
            case 3: {
                // viewModel
                com.zenvabex.app.ui.shop.OrderViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openAddressPage();
                }
                break;
            }
            case 4: {
                // viewModel
                com.zenvabex.app.ui.shop.OrderViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 4 is bound to mboundView15, the view shown only when the shipping cost is
                    // above zero.
                    viewModel.refresh();
                }
                break;
            }
            case 5: {
                // viewModel
                com.zenvabex.app.ui.shop.OrderViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 5 belongs to mboundView17. It selects 4, which checks mboundView18 on the
                    // next pass.
                    viewModel.setPayType(4);
                }
                break;
            }
            case 6: {
                // viewModel
                com.zenvabex.app.ui.shop.OrderViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 6 belongs to mboundView19. It selects 3, which checks mboundView20 on the
                    // next pass.
                    viewModel.setPayType(3);
                }
                break;
            }
            case 7: {
                // viewModel
                com.zenvabex.app.ui.shop.OrderViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 7 belongs to mboundView22, whose enabled state comes from
                    // allShopsRefused.
                    viewModel.submitOrder();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
