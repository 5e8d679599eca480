/*
 * Shows a search's empty-result message: the fixed text template with the current keyword in place
 * of %s. It observes the keyword LiveData of the bound SearchViewModel at local field slot 0 and
 * records changes in dirty bits guarded by synchronized(this): 1 for a keyword change, 2 for a new
 * view model, 4 for a full invalidation. executeBindings consumes the bits and writes the text.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.search.SearchViewModel;

public class SearchEmptyBinding extends EmptyTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final TextView emptyText;

    static {
        sIncludes = null;
        // The icon id fills slot 2 of the array mapBindings returns, which the constructor hands
        // to EmptyTextBinding as its ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
    }

    public SearchEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout)bindings[0], (ImageView)bindings[2]);
        // -1 dirties every bit during construction; invalidateAll then sets 4, which still passes
        // the 7 mask in executeBindings.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.emptyText = (TextView)bindings[1];
        this.emptyText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with bit 4 rather than or-ing it in, then schedules a rebind so
            // the text is rebuilt.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted and cast to SearchViewModel; any other id returns
        // false.
        if (BR.viewModel == variableId) {
            this.setViewModel((SearchViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onKeywordChanged((ObservableValue)object, fieldId);
        }
    }

    private boolean onKeywordChanged(ObservableValue<String> value, int fieldId) {
        // Field id 0 sets bit 1 and returns true so ViewDataBinding schedules a rebind; any other
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and clearing the flags in one locked step means a change arriving mid-binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SearchViewModel viewModel = this.viewModel;
        String emptyTextValue = null;
        long changedFlags = dirtyFlags & 7L;
        if (changedFlags != 0L) {
            // With no view model the keyword is null, and registering null at slot 0 drops any
            // earlier observer.
            LiveData<String> keyword = viewModel != null ? viewModel.keyword:null;
            this.updateLiveDataRegistration(0, keyword);
            String keywordValue = null;
            if (keyword != null) {
             keywordValue = (String)keyword.getValue();
            }

            // Example: a keyword value of "cat" puts "cat" in place of %s; a null LiveData or
            // value is formatted as the text null.
            Object[] formatArgs = new Object[]{ keywordValue};
            emptyTextValue = String.format("没有找到与“%s”相关的产品\n换个关键词试试吧～", formatArgs);
        }

        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.emptyText, emptyTextValue);
        }

    }
}
