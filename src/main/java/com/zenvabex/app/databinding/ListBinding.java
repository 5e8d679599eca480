/*
 * Minimal abstract binding for a layout that exposes only a RecyclerView, which the constructor
 * stores once after the base binding is set up.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final RecyclerView recyclerView;


    protected ListBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
