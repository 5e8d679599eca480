/*
 * Binds the search screen to a SearchViewModel in both directions. The keyword, default hint and
 * history flag LiveData are observed in slots 0, 2 and 3, and their changes become bits in
 * mDirtyFlags. executeBindings reads and clears those bits, then updates the search field, the
 * clear icon, the result area and the included toolbar. Typing runs searchTextWatcher, which
 * writes the text into the keyword; that change comes back through onKeywordChanged. Three click
 * listeners route taps through onItemClick to view model actions, and the toolbar binding shares
 * the lifecycle owner, the view model and each pass.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.search.SearchViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The class is the ItemClickListener for its own three PositionClickListeners.
 */
public class SearchResultBinding extends ActivitySearchBinding implements PositionClickListener.ItemClickListener {

    /**
     * 9 slots in all: the widget_search_result_sort layout is included in the view at slot 0 and
     * stored at slot 7, and title_bar is found by id at slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Runs on each text change once executeBindings has registered it, and copies the field's text
     * into viewModel.keyword. With no view model or a null keyword, the typed text is not stored
     * anywhere.
     */
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String searchInputText = TextViewBindingAdapter.getTextString(searchInput);
            SearchViewModel viewModel1 = viewModel;
            if (viewModel1 != null) {
                ObservableValue<String> keyword = viewModel1.keyword;
                if (keyword != null) {
                    keyword.setValue(searchInputText);
                }
            }
        }
    };
    /**
     * Bits: 0x1 keyword, 0x2 included toolbar, 0x4 hint, 0x8 history flag, 0x10 new view model,
     * 0x20 full rebind. It is guarded by synchronized (this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final ImageView clearIcon;

    static {
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0, new String[]{"widget_search_result_sort"}, new int[]{7},
                new int[]{R.layout.widget_search_result_sort});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_bar, 8);
    }

    public SearchResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots; slots 0 and 3 stay in this class and the rest go to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private SearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the observed local field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (ImageView) bindings[4]
                , (EditText) bindings[2]
                , (RecyclerView) bindings[6]
                , (SmartRefreshLayout) bindings[5]
                , (com.zenvabex.app.databinding.IncludeToolbarBinding) bindings[7]
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[1]
        );
        this.clearButton.setTag(null);
        this.searchInput.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.clearIcon = (android.widget.ImageView) bindings[3];
        this.clearIcon.setTag(null);
        this.resultList.setTag(null);
        this.refreshLayout.setTag(null);
        setContainedBinding(this.includeToolbar);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Ids per onItemClick: 1 and 3 call finishActivity, 2 calls resetSearch.
        this.mCallback2 = new PositionClickListener(this, 1);
        this.mCallback3 = new PositionClickListener(this, 2);
        this.mCallback1 = new PositionClickListener(this, 3);
        // Marks every view dirty for the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (includeToolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough, since every mask in executeBindings includes it.
            mDirtyFlags = 32;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 1 casts to IncludeToolbarBinding, the type of includeToolbar. Each case sets one
        // bit and returns true so that a rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onKeywordChanged((ObservableValue) object, fieldId);
            case 1:
                return onSortBindingChanged((IncludeToolbarBinding) object, fieldId);
            case 2:
                return onHintChanged((ObservableValue) object, fieldId);
            case 3:
                return onLoadingChanged((ObservableValue) object, fieldId);
        }
        return false;
    }

    private boolean onKeywordChanged(ObservableValue<String> ObservableValue, int fieldId) {
        // Only field id 0 counts; a keyword change refreshes the search text and the clear icon on
        // the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onSortBindingChanged(IncludeToolbarBinding IncludeToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onHintChanged(ObservableValue<String> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableValue<Boolean> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the toolbar binding follows the same owner.
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the id of the viewModel variable. Any other id returns false, so the caller can
        // tell the value was not applied.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for a value of another type; null clears the view
            // model.
            setViewModel((SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 reruns all three LiveData reads, so slots 0, 2 and 3 are re-pointed at the
            // new view model's data.
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so a change during the pass sets new bits and brings
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String searchInputValueHint = null;
        Boolean sortLayoutVisible2Visible = null;
        com.zenvabex.app.ui.search.SearchViewModel viewModel = this.viewModel;
        java.lang.String searchInputValueKeyword = null;
        boolean keywordIsEmpty = false;
        boolean clearIconVisible = false;

        // Masks: 0x31 keyword, 0x34 hint, 0x38 history flag, each also true for a new view model
        // or a full rebind; 0x3d is their union.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // read searchViewModel.keyword
                LiveData<java.lang.String> searchViewModelKeyword = null;
                if (viewModel != null) {
                    searchViewModelKeyword = viewModel.keyword;
                }

                // Re-points slot 0 at the current keyword LiveData; a null view model drops the
                // observer.
                updateLiveDataRegistration(0, searchViewModelKeyword);

                if (searchViewModelKeyword != null) {
                    searchInputValueKeyword = searchViewModelKeyword.getValue();
                }

                // A null keyword counts as not empty, so the clear icon shows; an empty string
                // hides it and "abc" shows it.
                keywordIsEmpty = searchInputValueKeyword != null ? searchInputValueKeyword.isEmpty() : false;
                clearIconVisible = !keywordIsEmpty;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read searchViewModel.defaultHint
                LiveData<java.lang.String> searchViewModelDefaultHint = null;
                if (viewModel != null) {
                    searchViewModelDefaultHint = viewModel.defaultHint;
                }

                updateLiveDataRegistration(2, searchViewModelDefaultHint);

                searchInputValueHint = searchViewModelDefaultHint != null ? searchViewModelDefaultHint.getValue() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read searchViewModel.showHistory
                LiveData<java.lang.Boolean> searchViewModelShowHistory = null;
                if (viewModel != null) {
                    searchViewModelShowHistory = viewModel.showHistory;
                }

                updateLiveDataRegistration(3, searchViewModelShowHistory);

                sortLayoutVisible2Visible = searchViewModelShowHistory != null ? searchViewModelShowHistory.getValue() : null;
            }
        }
        // One-time setup on a full rebind: the listeners, the initial focus request, the text
        // watcher and the list animation setting.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.bindClick(this.clearButton, mCallback1);
            BindingAdapters.bindRequestFocus(searchInput, true);
            // The three nulls leave no before, on or after callbacks, but the inverse listener is
            // still called on each text change, and that is what feeds searchTextWatcher.
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, searchTextWatcher);
            BindingAdapters.bindClick(this.clearIcon, mCallback3);
            BindingAdapters.bindItemAnimation(resultList, false);
            BindingAdapters.bindClick(this.contentLayout, mCallback2);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.searchInput.setHint(searchInputValueHint);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what is shown, so echoing the
            // user's own typing back does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, searchInputValueKeyword);
            BindingAdapters.bindVisible(this.clearIcon, clearIconVisible);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The same history value drives both the refresh layout and the root of the included
            // toolbar.
            com.zenvabex.app.binding.BindingAdapters.bindInvisible(this.refreshLayout, sortLayoutVisible2Visible);
            BindingAdapters.bindInvisible(this.includeToolbar.getRoot(), sortLayoutVisible2Visible);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A new view model or a full rebind (0x30) hands the view model on to the toolbar
            // binding.
            this.includeToolbar.setViewModel(viewModel);
        }
        // Runs the toolbar binding's pending work at the end of this pass.
        executeBindingsOn(includeToolbar);
    }

    @Override
    public final void onItemClick(int which, android.view.View view1) {
        // which is the id given to each PositionClickListener in the constructor. Clicks before a
        // view model is set do nothing.
        switch (which) {
            // Id 1 comes from contentLayout.
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.finishActivity();
                }
                break;
            }
            // Id 2 comes from clearIcon.
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetSearch();
                }
                break;
            }
            // Id 3 comes from clearButton and calls the same finishActivity as id 1.
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.finishActivity();
                }
                break;
            }
        }
    }
}
