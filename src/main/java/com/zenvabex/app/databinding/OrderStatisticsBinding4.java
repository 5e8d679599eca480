/*
 * Binds an OrderStatisticsViewModel's observable values to an order-statistics panel: a selected
 * date whose pattern depends on the date type, the predicted order count, the uv value and the
 * conversion rate. setViewModel sets dirty bit 0x20 and invalidateAll sets 0x40. executeBindings
 * registers each observable under a local field id, and when one changes, onFieldChange maps that
 * id to its own dirty bit. executeBindings then reads only the groups whose mask meets the dirty
 * bits, re-registers their observables and writes the matching text views. The registration ids,
 * the switch cases and the bit layout must stay aligned.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvabex.app.support.ObservableValue;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class OrderStatisticsBinding4 extends OrderStatisticsBinding3 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five views at indices 5 to 9 are looked up by id and handed to the superclass;
        // executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_icon, 5);
        sViewsWithIds.put(R.id.filter_text, 6);
        sViewsWithIds.put(R.id.order_count_label, 7);
        sViewsWithIds.put(R.id.visitor_count_label, 8);
        sViewsWithIds.put(R.id.visitor_order_ratio_label, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView3 (index 2) receives predictOrderCount, this one (index 3) the uv value, and
     * ratioText below (index 4) the conversion rate.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView ratioText;

    public OrderStatisticsBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrderStatisticsBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 reserves observer slots 0 to 4, one for each observable
        // registered in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.valueView.setTag(null);
        this.frameView.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[3];
        this.mboundView4.setTag(null);
        this.ratioText = (android.widget.TextView) bindings[4];
        this.ratioText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every group mask (0x61, 0x72, 0x64 and 0x68), so it forces all four
                // groups to be read and bound again.
                mDirtyFlags = 0x40L;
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
            if (BR.viewModel == variableId) {
                setViewModel((com.zenvabex.app.ui.store.OrderStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.store.OrderStatisticsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in every group mask, so a new view model makes all five observables be
            // re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 uv, 1 selectedDate, 2
        // predictOrderCount, 3 conversionRate, 4 dateType. Each cast depends on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUv((ObservableValue) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedDate((ObservableValue) object, fieldId);
            case 2 :
                return onChangeViewModelPredictOrderCount((ObservableValue) object, fieldId);
            case 3 :
                return onChangeViewModelConversionRate((ObservableValue) object, fieldId);
            case 4 :
                return onChangeViewModelDateType((ObservableValue) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectedDate(ObservableValue<java.util.Date> viewModelSelectedDate, int fieldId) {
        // fieldId 0 is the whole-value change notification. Any other id leaves the flags
        // untouched and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPredictOrderCount(ObservableValue<java.lang.String> viewModelPredictOrderCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDateType(ObservableValue<java.lang.Integer> viewModelDateType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUv(ObservableValue<java.lang.String> viewModelUv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConversionRate(ObservableValue<java.lang.String> viewModelConversionRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date date = null;
        com.zenvabex.app.support.ObservableValue<java.lang.Integer> dateType = null;
        com.zenvabex.app.support.ObservableValue<java.lang.String> predictOrderCount = null;
        java.lang.String dateTypeValueJavaLangIntegerValueIntUnboxed1StringYyyyyMmDdString2021Mm = null;
        boolean dateTypeValueJavaLangIntegerValueIntUnboxed1 = false;
        com.zenvabex.app.support.ObservableValue<java.lang.String> conversionRate = null;
        com.zenvabex.app.support.ObservableValue<java.lang.String> uv = null;
        java.lang.String ratio = null;
        java.lang.String uvt = null;
        com.zenvabex.app.ui.store.OrderStatisticsViewModel viewModel = this.viewModel;
        com.zenvabex.app.support.ObservableValue<java.util.Date> selectedDate = null;
        java.lang.String count = null;
        java.lang.Integer dateTypeValue = null;

        // 0x7f covers bits 0 to 6, so nothing is read unless some input changed. Bits 0x80 and
        // 0x100 are added to the local copy only later in the pass.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: mask 0x61 is 0x1 (uv) | 0x20 (view model) | 0x40 (invalidateAll), so a uv
            // change on its own skips the other three groups.
            if ((dirtyFlags & 0x61L) != 0) {
                {
                        if (viewModel != null) {
                            // read viewModel.uv
                            uv = viewModel.uv;
                        }
                        // This call runs even when uv is null, which happens when there is no view
                        // model, so slot 0 always follows the current model.
                        updateLiveDataRegistration(0, uv);

                        if (uv != null) {
                            // read viewModel.uv.getValue()
                            uvt = uv.getValue();
                        }
                }
            }
            // The date and the date type share mask 0x72 (0x2 | 0x10 | 0x20 | 0x40) because the
            // shown text depends on both. A change to the type alone rebinds the date with the new
            // pattern.
            if ((dirtyFlags & 0x72L) != 0) {
                {
                        if (viewModel != null) {
                            // read viewModel.selectedDate
                            selectedDate = viewModel.selectedDate;
                            // read viewModel.dateType
                            dateType = viewModel.dateType;
                        }
                        updateLiveDataRegistration(1, selectedDate);
                        updateLiveDataRegistration(4, dateType);


                        if (selectedDate != null) {
                            // read viewModel.selectedDate.getValue()
                            date = selectedDate.getValue();
                        }
                        // A null dateType or a null value unboxes to 0 through safeUnbox, so it
                        // counts as "not 1" and the date shows as yyyy-MM. A value of 1 gives
                        // yyyy-MM-dd.
                        if (dateType != null) {
                            // read viewModel.dateType.getValue()
                            dateTypeValue = dateType.getValue();
                        }


                        // read viewModel.dateType.getValue() == 1
                        dateTypeValueJavaLangIntegerValueIntUnboxed1 = androidx.databinding.ViewDataBinding.safeUnbox(dateTypeValue) == 1;
                }

                // 0x100 or 0x80 records the branch in the local flag copy only; mDirtyFlags never
                // holds these bits.
                if ((dirtyFlags & 0x72L) != 0) {
                    if(dateTypeValueJavaLangIntegerValueIntUnboxed1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.dateType.getValue() == 1 ? "yyyy-MM-dd" : "yyyy-MM"
                    dateTypeValueJavaLangIntegerValueIntUnboxed1StringYyyyyMmDdString2021Mm = dateTypeValueJavaLangIntegerValueIntUnboxed1 ? "yyyy-MM-dd" : "yyyy-MM";
            }
            // Mask 0x64 is predictOrderCount (0x4) plus the view-model and invalidateAll bits.
            if ((dirtyFlags & 0x64L) != 0) {
                {
                        if (viewModel != null) {
                            // read viewModel.predictOrderCount
                            predictOrderCount = viewModel.predictOrderCount;
                        }
                        updateLiveDataRegistration(2, predictOrderCount);


                        if (predictOrderCount != null) {
                            // read viewModel.predictOrderCount.getValue()
                            count = predictOrderCount.getValue();
                        }
                }
            }
            // Mask 0x68 is conversionRate (0x8) plus the same two bits.
            if ((dirtyFlags & 0x68L) != 0) {
                {
                        if (viewModel != null) {
                            // read viewModel.conversionRate
                            conversionRate = viewModel.conversionRate;
                        }
                        updateLiveDataRegistration(3, conversionRate);


                        if (conversionRate != null) {
                            // read viewModel.conversionRate.getValue()
                            ratio = conversionRate.getValue();
                        }
                }
            }
        }

        // The writes use the same masks as the reads, so each view is set only from a value read
        // in this pass. A group skipped above would otherwise overwrite its view with null.
        if ((dirtyFlags & 0x72L) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindTextTime(this.valueView, date, dateTypeValueJavaLangIntegerValueIntUnboxed1StringYyyyyMmDdString2021Mm);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, count);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, uvt);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratioText, ratio);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uv
        flag 1 (0x2L): viewModel.selectedDate
        flag 2 (0x4L): viewModel.predictOrderCount
        flag 3 (0x8L): viewModel.conversionRate
        flag 4 (0x10L): viewModel.dateType
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewModel.dateType.getValue() != 1
        flag 8 (0x100L): viewModel.dateType.getValue() == 1
    flag mapping end*/
}
