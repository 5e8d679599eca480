/*
 * Binds one message row to a PathMessage. setPathMessage stores the message and marks it dirty,
 * and the next executeBindings pass copies its fields into the row's views through
 * BindingAdapters. State lives in mDirtyFlags: bit 0x1 means a new message was set and bit 0x2
 * means a full refresh was requested. Both bits are set under the object's lock and cleared
 * together when bindings run. The constructor locates the views, clears their tags and calls
 * invalidateAll, so the first pass runs even before any message is set.
 */
package com.zenvabex.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.model.message.PathMessage;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class MessageItemBinding2 extends PathMessageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; here only titleLineView, in slot 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLineView, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public MessageItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array (indices 0 to 8) from the views under root, with slot 0
        // the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MessageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, or views land in the
        // wrong superclass fields; the 0 is the count of observed fields, matching onFieldChange,
        // which tracks none.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (View) bindings[8]
            , (TextView) bindings[1]
            );
        // Once a view is stored in a field, its tag is cleared; the layout used that tag to locate
        // the view.
        this.descView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unreadView.setTag(null);
        this.goodsDescView.setTag(null);
        this.imageView.setTag(null);
        this.goodsTitleView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them; executeBindings tests 0x3, so a full
                // refresh rewrites the same views that a new message does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setPathMessage or invalidateAll call until the executeBindings pass that
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts only BR.viewModel, whose value must be a PathMessage or null or the cast
            // throws ClassCastException; any other id returns false and changes nothing.
            if (BR.viewModel == variableId) {
                setPathMessage((com.zenvabex.app.model.message.PathMessage) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setPathMessage(@Nullable com.zenvabex.app.model.message.PathMessage PathMessage) {
        this.pathMessage = PathMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means edits inside a PathMessage after it is set never rebind; the row
        // refreshes only when setPathMessage or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, a setPathMessage call during
        // this pass sets 0x1 again and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvabex.app.model.message.PathMessage pathMessage = this.pathMessage;
        java.lang.String goodsTitle = null;
        java.lang.String time = null;
        java.lang.String goodsDesc = null;
        java.lang.String title = null;
        java.lang.String desc = null;
        boolean var = false;
        boolean readstate = false;
        java.lang.String image = null;
        boolean unread = false;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String type = null;

                // With a null message every value keeps its default: texts, image and type are
                // null, and readstate is false, so unread is true.
                if (pathMessage != null) {
                    readstate = pathMessage.read_state;
                    time = pathMessage.time;
                    image = pathMessage.image;
                    goodsDesc = pathMessage.goodsDesc;
                    title = pathMessage.title;
                    desc = pathMessage.desc;
                    goodsTitle = pathMessage.goodsTitle;
                    type = pathMessage.type;
                }

                // the description line is only shown for messages of type "3003"
                var = TextUtils.equals(type, "3003");

                // Example: read_state true gives unread false for the unread view's visibility;
                // read_state false gives true.
                unread = !readstate;
        }
        // Every view is rewritten on either bit; there is no per-field update.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindVisible(this.descView, var);
            BindingAdapters.bindText(this.descView, desc, 0);
            BindingAdapters.bindVisible(this.unreadView, unread);
            BindingAdapters.bindText(this.goodsDescView, goodsDesc, 0);
            BindingAdapters.bindImageUrl(this.imageView, image, 0, 4, null, false);
            BindingAdapters.bindText(this.goodsTitleView, goodsTitle, 0);
            BindingAdapters.bindText(this.timeView, time, 0);
            BindingAdapters.bindText(this.titleView, title, 0);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
