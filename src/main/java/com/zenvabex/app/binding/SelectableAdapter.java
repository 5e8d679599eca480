/*
 * Adds item selection to the recycler adapter by tracking one selected index in items and keeping
 * each item's selected flag in step with it. Construction keeps only the first pre-selected item,
 * clears the rest, and installs its own click listener, so a click on an enabled row goes to
 * selectPosition. Calling setOnItemClickListener later replaces that listener. In multiSelect mode
 * a click on the selected row clears the selection; otherwise the selection can only move.
 */
package com.zenvabex.app.binding;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvabex.app.model.Selectable;

import java.util.List;

public class SelectableAdapter<T extends Selectable, V extends ViewDataBinding> extends BaseRecyclerAdapter<T, V> {
    /**
     * -1 means nothing is selected. getItem(-1) returns null, which selectPosition relies on.
     */
    protected int selectedPosition = -1;

    public void setSelectionListener(OnSelectionChangedListener<T> selectionListener) {
        this.selectionListener = selectionListener;
    }

    protected OnSelectionChangedListener<T> selectionListener;
    protected boolean multiSelect = false;

    public SelectableAdapter(Context context, LifecycleOwner lifecycleOwner, List<T> items, int layoutId, boolean multiSelect) {
        super(context, lifecycleOwner, items, layoutId);
        this.multiSelect = multiSelect;
        // For example, flags [false, true, true] end as [false, true, false] with selectedPosition
        // 1.
        for (int i = 0; i < items.size(); i++) {
            T t = items.get(i);
            // 不能同时选中两项
            if (selectedPosition == -1 && t.selected()) {
                selectedPosition = i;
            } else {
                t.setSelected(false);
            }
        }
        setOnItemClickListener((pos, t) -> handleSelect(pos, t));
    }

    public SelectableAdapter(Context context, LifecycleOwner lifecycleOwner, List<T> items, int layoutId) {
        this(context, lifecycleOwner, items, layoutId, false);
    }

    private void handleSelect(int position, T item) {
        if (item.disabled()) return;
        selectPosition(position);
    }

    protected void selectPosition(int position) {
        // selected is true when position differs from the current selection.
        boolean selected = selectedPosition != position;
        T t2 = getItem(selectedPosition);
        // multiSelect: the old item is always cleared. A different position then becomes selected
        // and is reported with true. The same position leaves nothing selected and reports the old
        // item with false; for example, with 2 selected, clicking 2 gives -1 and the listener gets
        // (item 2, 2, false).
        if (multiSelect) {
            if (t2 != null) {
                t2.setSelected(false);
                notifyItemChanged(selectedPosition);
            }
            if (selected) {
                selectedPosition = position;
                T t = getItem(selectedPosition);
                if (t != null) {
                    t.setSelected(true);
                    notifyItemChanged(selectedPosition);
                    if (selectionListener != null) {
                        selectionListener.onSelectionChanged(t, selectedPosition, true);
                    }
                }
            } else {
                selectedPosition = -1;
                if (selectionListener != null) {
                    selectionListener.onSelectionChanged(t2, position, false);
                }
            }
        } else {
            // Single mode: clicking the current position keeps it selected, refreshes its row and
            // reports false. For example, with 2 selected, clicking 2 keeps 2 and the listener
            // gets (item 2, 2, false).
            if (t2 != null && selectedPosition != position) {
                t2.setSelected(false);
                notifyItemChanged(selectedPosition);
            }
            selectedPosition = position;
            T t = getItem(selectedPosition);
            if (t != null) {
                t.setSelected(true);
                notifyItemChanged(selectedPosition);
                if (selectionListener != null) {
                    selectionListener.onSelectionChanged(t, selectedPosition, selected);
                }
            }
        }
    }

    /**
     * Repeats the constructor's pass over the current items. A new index is picked only while
     * selectedPosition is -1. Once it is set, every item's flag is cleared, the one at that index
     * included, and no rows are notified.
     */
    public void initSelection() {
        for (int i = 0; i < items.size(); i++) {
            T t = items.get(i);
            if (selectedPosition == -1 && t.selected()) {
                selectedPosition = i;
            } else {
                t.setSelected(false);
            }
        }
    }

    /**
     * selected is true for a newly chosen row and false when the already selected row is clicked
     * again.
     */
    public interface OnSelectionChangedListener<T> {
        public void onSelectionChanged(T item, int position, boolean selected);
    }
}
