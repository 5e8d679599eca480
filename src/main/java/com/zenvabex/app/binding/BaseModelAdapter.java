/*
 * Adds stable item ids to the recycler adapter. Header, footer and empty-placeholder rows get
 * fixed ids 1, 3 and 4, matching their view types. Data rows get an id derived from the model's
 * unique id.
 */
package com.zenvabex.app.binding;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvabex.app.model.BaseModel;

import java.util.List;
import java.util.Objects;

public class BaseModelAdapter<T extends BaseModel, V extends ViewDataBinding> extends BaseRecyclerAdapter<T, V> {
    public BaseModelAdapter(Context context, LifecycleOwner lifecycleOwner, List<T> items, int layoutId) {
        super(context, lifecycleOwner, items, layoutId);
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        if (isEmptyPlaceholder(position)) {
            return 4;
        } else if (isFooter(position)) {
            return 3;
        } else if (isHeader(position)) {
            return 1;
        } else {
            // The header offset is removed before the lookup. A null unique id hashes to 0, and
            // two models whose ids hash alike share an item id.
            return Objects.hashCode(getItem(toDataPosition(position)).getUniqueId());
        }
    }

}
