/*
 * Holds a RecyclerView list and an empty-state text for a Spec, which a concrete subclass receives
 * through setSpec and binds into these views.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.model.Spec;

public abstract class SpecBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView emptyText;
    @Bindable
    protected Spec spec;

    protected SpecBinding(Object _bindingComponent, View _root, int _localFieldCount, View dragHandle, RecyclerView list, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.emptyText = emptyText;
    }

    /**
     * Abstract, so each concrete binding supplies how the spec is stored and applied.
     */
    public abstract void setSpec(@Nullable Spec spec);
}
