/*
 * Exposes the views of a region picker dialog: a ViewFlipper, province and city lists, back and
 * confirm controls and a title. It also holds a bindable RegionViewModel. The constructor builds
 * the base ViewDataBinding, then stores each exposed view in a final field, so dialog code reaches
 * them directly while the view model is reached through the protected field.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.shop.dialog.RegionViewModel;

public abstract class RegionDialogBinding extends ViewDataBinding {

    /**
     * Bindable dialog view model, null until a subclass assigns it.
     */
    @Bindable
    protected RegionViewModel viewModel;


    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView confirmText;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dialogLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cityList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView provinceList;
    @NonNull
    public final android.widget.ViewFlipper viewFlipper;

    /**
     * Views arrive by position in one long argument list. The three RecyclerView parameters share
     * a type, so reordering them would wire the lists to the wrong fields without a compile error.
     */
    protected RegionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
                                 , android.widget.ViewFlipper viewFlipper, android.widget.ImageView backImage, android.widget.TextView titleText, androidx.recyclerview.widget.RecyclerView cityList, androidx.recyclerview.widget.RecyclerView areaList, android.view.View dividerView, android.widget.ImageView extraImage, android.widget.TextView confirmText
, androidx.recyclerview.widget.RecyclerView provinceList, androidx.constraintlayout.widget.ConstraintLayout dialogLayout, android.widget.TextView nameText
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.viewFlipper = viewFlipper;
            this.backImage = backImage;
            this.titleText = titleText;
            this.cityList = cityList;
            this.confirmText = confirmText;
            this.provinceList = provinceList;
            this.dialogLayout = dialogLayout;
    }

}
