/*
 * Binds a PriceMessage's title and time to two text views in a row that also holds a top line view
 * and a RecyclerView. setVariable with BR.viewModel and setMessage store the message and set dirty
 * bit 0x1, and invalidateAll sets 0x2. executeBindings rebinds both texts when either bit is set.
 * The RecyclerView and the top line view are reached only through the bindings array and get no
 * values here.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvabex.app.binding.BindingAdapters;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class PriceMessageBinding extends AbstractPriceMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // topLineView and skuRv have ids but no binding expressions, so mapBindings finds them by
        // id and puts them at slots 3 and 4. Slots 0 to 2 hold the root, titleText and timeText.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.topLineView, 3);
        viewIdMap.put(R.id.skuRv, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags of the pending bindings
    private long dirtyFlags = -1L;

    public PriceMessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private PriceMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The starting value -1 marks everything dirty; invalidateAll narrows it to 0x2. That bit
        // is enough to bind both texts on the first pass, as null if no message has been set yet.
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
        // A non-null value that is not a PriceMessage fails the cast with ClassCastException; any
        // other id returns false.
        if (BR.viewModel == variableId) {
            setMessage((com.zenvabex.app.model.message.PriceMessage) variable);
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

    /**
     * Replaces the message and schedules a rebind. notifyPropertyChanged(BR.viewModel) tells listeners on
     * this binding that the variable changed.
     */
    public void setMessage(@Nullable com.zenvabex.app.model.message.PriceMessage Message) {
        // The field is written before the flag is set under the lock, so a pass that sees bit 0x1
        // also reads the new message.
        this.priceMessage = Message;
        synchronized(this) {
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
        // message.title
        java.lang.String messageTitle = null;
        // message.time
        java.lang.String messageTime = null;
        // message != null
        boolean messageJavaLangObjectNull = false;
        // message
        com.zenvabex.app.model.message.PriceMessage message = null;

        message = priceMessage;

        // read message != null
        messageJavaLangObjectNull = (message) != (null);
        // The fields are read on every pass, even when neither bit is set; only the view updates
        // below sit behind the 0x3 test.
        if (messageJavaLangObjectNull) {
            // read message.title
            messageTitle = message.title;
            // read message.time
            messageTime = message.time;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindText(this.timeText, messageTime, 0);
            BindingAdapters.bindText(this.titleText, messageTitle, 0);
        }
    }
}
