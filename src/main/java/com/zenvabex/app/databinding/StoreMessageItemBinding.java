/*
 * Fills a store-message list row with a StoreMessage's image, title, description and time.
 * setMessage stores the message, sets bit 0x1 and requests a rebind; invalidateAll sets 0x2.
 * executeBindings reads all four fields whenever either bit is set and writes them through
 * BindingAdapters as one group. The message is not observed, so edits to it show only after
 * setMessage or invalidateAll.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.model.message.StoreMessage;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class StoreMessageItemBinding extends StoreMessageBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // topLineView has no binding expression, so it is located by id into slot 5, after the
        // bound views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLineView, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The -1 is replaced by 0x2 in the constructor's invalidateAll. Both values satisfy the 0x3
     * mask.
     */
    private long dirtyFlags = -1L;

    public StoreMessageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root layout at 0, the four bound views at 1 to 4, and topLineView at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StoreMessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.messageIcon.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the message variable id. Any other id returns false.
        if (BR.viewModel == variableId) {
            setMessage((StoreMessage) variable);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock keeps a setMessage made mid-pass for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            com.zenvabex.app.model.message.StoreMessage message = this.message;
        // These defaults stay null, so with a null message every view is bound with null text and
        // a null image URL.
        java.lang.String messageImage = null;
        java.lang.String messageTitle = null;
        java.lang.String messageDesc = null;
        java.lang.String messageTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (message != null) {
                    // read message.image
                    messageImage = message.image;
                    // read message.title
                    messageTitle = message.title;
                    // read message.desc
                    messageDesc = message.desc;
                    // read message.time
                    messageTime = message.time;
                }
        }
        // This uses the same 0x3 mask as the read above, so values are written only in the pass
        // that read them.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindText(this.contentText, messageDesc, 0);
            BindingAdapters.bindImageUrl(this.messageIcon, messageImage, 0, 4, null, false);
            BindingAdapters.bindText(this.timeText, messageTime, 0);
            BindingAdapters.bindText(this.titleText, messageTitle, 0);
        }
    }

    public void setMessage(@Nullable StoreMessage message) {
        // The message is stored before requestRebind. The notified id BR.viewModel is the one
        // setVariable maps to this setter.
        this.message = message;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
