/*
 * Binds one consult-history row: a ConsultInfo's tag, info and value fill three text views, and a
 * click on the name view hands that value to the ConsultHistoryViewModel's copyToClipboard. Each
 * setter stores its variable, sets a dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the lock, then rewrites only the views those bits cover. The view
 * model is read only when a click arrives, so setting it changes no view. The click listener is
 * attached on passes that carry the invalidateAll bit.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chongmuniao.BR;

public class ConsultHistoryItemBinding2 extends ConsultHistoryBinding2 implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor with this binding as its ItemClickListener, so clicks on the
     * name view reach onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConsultHistoryItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of bound views; mapBindings returns them in an array indexed 0 to 3,
        // with the ConstraintLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConsultHistoryItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.zenvabex.app.click.PositionClickListener(this, 1);
        // Called after mCallback3 is assigned, so no pass can bind a null listener to the name
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, leaving bit 0x4 alone.
                // executeBindings treats that bit as covering both the text block (mask 0x6) and
                // the click binding (mask 0x4).
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than viewModel or data, so the caller learns this layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.mine.orders.consult.ConsultHistoryViewModel) variable);
        }
        else if (BR.data == variableId) {
            setConsultInfo((com.zenvabex.app.model.mine.Consult.ConsultInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.mine.orders.consult.ConsultHistoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in no mask that executeBindings tests, so this rebind leaves the views
            // unchanged. The new view model takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setConsultInfo(@Nullable com.zenvabex.app.model.mine.Consult.ConsultInfo ConsultInfo) {
        this.consultInfo = ConsultInfo;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass rewrites all three texts but does
            // not rebind the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View view){
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // consult != null
        boolean consultJavaLangObjectNull = false;
        // viewModel
        com.zenvabex.app.ui.mine.orders.consult.ConsultHistoryViewModel viewModel = this.viewModel;
        // consult
        com.zenvabex.app.model.mine.Consult.ConsultInfo consult = this.consultInfo;

        // Both values must be non-null before copying, so a click that arrives before either
        // variable is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        consultJavaLangObjectNull = (consult) != (null);
        if (viewModelJavaLangObjectNull && consultJavaLangObjectNull) {
            viewModel.copyToClipboard((consult).value);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String consultTag = null;
        java.lang.String consultInfo = null;
        java.lang.String consultValue = null;
        com.zenvabex.app.model.mine.Consult.ConsultInfo consult = this.consultInfo;
        boolean hasTag = false;

        // A null ConsultInfo leaves all three strings null. hasTag is false for a null or empty
        // tag and true for any other, so a tag of "A" gives true.
        if ((dirtyFlags & 0x6L) != 0) {
                if (consult != null) {
                    // read consult.tag
                    consultTag = consult.tag;
                    // read consult.info
                    consultInfo = consult.info;
                    // read consult.value
                    consultValue = consult.value;
                }


                // read !TextUtils.isEmpty(consult.tag)
                hasTag = !android.text.TextUtils.isEmpty(consultTag);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // nameView receives both the tag text and the hasTag flag, so it is the only view here
            // whose visibility follows the data.
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.nameView, hasTag);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.nameView, consultTag, 0);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.timeView, consultInfo, 0);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.statusView, consultValue, 0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is bound only on passes carrying 0x4: the
            // first pass and any pass after invalidateAll.
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.nameView, mCallback3);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0), so there is never a field
        // change to handle.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): consultInfo
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
