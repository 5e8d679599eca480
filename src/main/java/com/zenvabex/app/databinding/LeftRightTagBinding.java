/*
 * Binds a LeftRightCopy to a row of three texts and a tag list, and turns a tap on the left text
 * into a clipboard call on the view model. setCopy sets dirty bit 0x1 and setViewModel sets 0x2;
 * invalidateAll, run by the constructor, sets 0x4. executeBindings redraws the texts and the
 * list's visibility only on 0x1 or 0x4, and attaches the click listener only on 0x4, so a new view
 * model changes no view. onItemClick reads the current copy and view model at tap time, which is
 * why bit 0x2 alone needs no rebind.
 */
package com.zenvabex.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.chongmuniao.BR;

import java.util.List;

public class LeftRightTagBinding extends AbstractLeftRightTagBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // dirty flags of the pending bindings
    private long dirtyFlags = -1L;

    public LeftRightTagBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private LeftRightTagBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagList.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // Built once, with this binding as the ItemClickListener and the id 1; onItemClick ignores
        // both the position and the view it receives.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the construction bit is set, but it still matches the 0x5 mask, so every
                // text is rebound and the listener is attached again.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted: BR.data goes to setCopy and BR.viewModel to setViewModel. Any other id
        // returns false.
        if (BR.data == variableId) {
            setCopy((com.zenvabex.app.model.mine.LeftRightCopy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.mine.orders.ordersdetail.LeftRightTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int _internalCallbackPosition, android.view.View _internalCallbackOtherView) {
        // viewModel
        com.zenvabex.app.ui.mine.orders.ordersdetail.LeftRightTagViewModel viewModel1 = viewModel;
        // copy
        com.zenvabex.app.model.mine.LeftRightCopy copy1 = copy;
        // copy != null
        boolean copyJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Both references are copied into locals and checked first; if either the view model or
        // the copy is null, the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel1) != (null);
        copyJavaLangObjectNull = (copy1) != (null);
        if (viewModelJavaLangObjectNull) {
            if (copyJavaLangObjectNull) {
                // Passes copy.value, the same string that totalText shows.
                viewModel1.copyToClipboard(copy1.value);
            }
        }
    }

    @Override
    public void setViewModel(@Nullable com.zenvabex.app.ui.mine.orders.ordersdetail.LeftRightTagViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setCopy(@Nullable com.zenvabex.app.model.mine.LeftRightCopy Copy) {
        this.copy = Copy;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // copy
        com.zenvabex.app.model.mine.LeftRightCopy copy1 = copy;
        // copy.tag
        java.lang.String copyTag = null;
        // copy.key
        java.lang.String copyKey = null;
        // copy.picList
        List<String> copyPicList = null;
        // copy.value
        java.lang.String copyValue = null;
        // copy.picList != null
        boolean copyPicListJavaLangObjectNull = false;
        // !TextUtils.isEmpty(copy.tag)
        boolean copyTagNotEmpty = false;
        // copy.picList != null && copy.picList.size() > 0
        boolean tagListVisible = true;

        // Runs on bit 0x1 (copy) or 0x4 (full rebind). With a null copy all four strings stay
        // null, so leftText is hidden and every text binds to null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (copy1 != null) {
                // read copy.tag
                copyTag = copy1.tag;
                // read copy.key
                copyKey = copy1.key;
                // read copy.picList
                copyPicList = copy1.picList;
                // read copy.value
                copyValue = copy1.value;
            }
            boolean copyTagEmpty = TextUtils.isEmpty(copyTag);
            // read copy.picList != null
            copyPicListJavaLangObjectNull = (copyPicList) != (null);
            if(copyPicListJavaLangObjectNull) {
                    // 0x10 marks a non-null picList and 0x8 a null one; the first visibility test
                    // below reads 0x10 from this local copy of the flags.
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            copyTagNotEmpty = !copyTagEmpty;
        }
        // tagListVisible starts true and stays true only if picList is non-null and non-empty in
        // this pass. For example, a picList of 3 entries sets 0x10 and has size 3 > 0, so the list
        // shows. An empty list fails here, and a null list fails both tests.
        if ((dirtyFlags & 0x10L) == 0 || (copyPicList != null ? copyPicList.size() : 0) <= 0) {
            tagListVisible = false;
        }
        if ((dirtyFlags & 0x5L) == 0 || !copyPicListJavaLangObjectNull) {
            tagListVisible = false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // leftText is shown only when copy.tag is non-empty; TextUtils.isEmpty treats both
            // null and "" as empty.
            BindingAdapters.bindVisible(this.leftText, copyTagNotEmpty);
            BindingAdapters.bindText(this.leftText, copyTag, 0);
            BindingAdapters.bindText(this.rightText, copyKey, 0);
            BindingAdapters.bindVisible(this.tagList, tagListVisible);
            BindingAdapters.bindText(this.totalText, copyValue, 0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is attached only on the construction bit; setCopy
            // or setViewModel alone leave it as is.
            BindingAdapters.bindClick(this.leftText, clickListener);
        }
    }
}
