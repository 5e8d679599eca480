/*
 * Binds one asset message to a row with title, time and description texts and an in/out icon.
 * setVariable with BR.viewModel and setMessage store the message, set dirty bit 0x1 and request a
 * rebind. invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the flags
 * under the lock, reads the message fields and pushes them to the views through BindingAdapters
 * whenever either bit is set. The view at topLineView only gets a slot in the bindings array and
 * is never bound.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvabex.app.binding.BindingAdapters;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class AssetMessageBinding extends AbstractAssetMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // Views that have an id but no binding expression are found by id, and the value is their
        // slot in the bindings array: topLineView lands at slot 5 of the six slots requested
        // below.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.topLineView, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags of the pending bindings
    private long dirtyFlags = -1L;

    public AssetMessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private AssetMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // mapBindings used these tags to place the bound views in the array; clearing them leaves
        // each view's tag free once setup is done.
        this.descText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the starting value -1, which marks every bit dirty, with the full-rebind bit,
        // so the first pass binds all four views even before a message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted, and it must carry an AssetMessage: a non-null value of
        // another type fails the cast with ClassCastException. Any other id returns false.
        if (BR.viewModel == variableId) {
            setMessage((com.zenvabex.app.model.message.AssetMessage) variable);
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

    public void setMessage(@Nullable com.zenvabex.app.model.message.AssetMessage Message) {
        this.assetMessage = Message;
        synchronized(this) {
            // Set under the same lock that executeBindings holds while it reads and clears the
            // flags, so a change made during a pass is kept for the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // message.desc
        java.lang.String messageDesc = null;
        // message.tag
        int messageTag = 0;
        // message
        com.zenvabex.app.model.message.AssetMessage message = null;
        // message.title
        java.lang.String messageTitle = null;
        // message.time
        java.lang.String messageTime = null;
        // message != null
        boolean messageJavaLangObjectNull = false;

        message = assetMessage;

        // read message != null
        messageJavaLangObjectNull = (message) != (null);
        // With a null message every value keeps its default, so the texts bind as null and tag
        // stays 0.
        if (messageJavaLangObjectNull) {
            // read message.tag
            messageTag = message.tag;
            // read message.title
            messageTitle = message.title;
            // read message.time
            messageTime = message.time;
            // read message.desc
            messageDesc = message.desc;
        }

        boolean tagIncome = false;
        // tag == 1 ? ic_asset_in : ic_asset_out
        int messageTagIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read tag == 1
                tagIncome = (messageTag) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(tagIncome) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                messageTagIcon = tagIncome ? R.drawable.ic_asset_in : R.drawable.ic_asset_out;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindText(this.descText, messageDesc, 0);
            BindingAdapters.bindImageResource(this.iconImage, messageTagIcon);
            BindingAdapters.bindText(this.timeText, messageTime, 0);
            BindingAdapters.bindText(this.titleText, messageTitle, 0);
        }
    }
}
