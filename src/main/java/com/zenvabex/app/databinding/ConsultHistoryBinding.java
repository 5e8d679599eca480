/*
 * Gives typed access to the views of one consultation-history entry, with title, date and status
 * texts and picture and info lists, and holds a bindable Consult for the layout to render.
 * Subclasses must also implement setViewModel, so a ConsultHistoryViewModel can be handed over
 * through this abstract type.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.model.mine.Consult;
import com.zenvabex.app.ui.mine.orders.consult.ConsultHistoryViewModel;

public abstract class ConsultHistoryBinding extends ViewDataBinding {

    /**
     * The entry shown by this layout. It stays null until set, so layout expressions must handle a
     * missing Consult.
     */
    @Bindable
    protected Consult consult;


    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final RecyclerView pictureList;
    @NonNull
    public final RecyclerView infoList;

    protected ConsultHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
                                 , androidx.recyclerview.widget.RecyclerView pictureList, android.widget.TextView titleText, androidx.recyclerview.widget.RecyclerView infoList, android.widget.TextView dateText, android.widget.TextView statusText, android.widget.ImageView selectedImage
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.pictureList = pictureList;
            this.titleText = titleText;
            this.infoList = infoList;
            this.dateText = dateText;
            this.statusText = statusText;
    }

    public abstract void setViewModel(@Nullable ConsultHistoryViewModel viewModel);

}
