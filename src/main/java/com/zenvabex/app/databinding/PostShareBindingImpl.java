/*
 * Binds a twelve-view share layout to PostShareViewModel. The check icon follows the shareEnabled
 * LiveData, the title is made bold, and taps on the check icon and the cancel text both call
 * toggleShare. Clicks run through two PositionClickListener objects numbered 1 and 2, which call
 * back into onItemClick with their number. A new view model, a shareEnabled change or
 * invalidateAll each set a bit in dirtyFlags under the binding's lock and request a rebind.
 * executeBindings consumes those bits to pick the drawable and, on a full invalidate only, to
 * attach the listeners and bold text.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.support.ObservableValue;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class PostShareBindingImpl extends PostShareDialogBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final ImageView checkIcon;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    // bit mask of the bindings that still have to be evaluated
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views 4 to 11 are located by id. Indices 0 to 3 have no id entry and are found through
        // their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.topConsl, 5);
        sViewsWithIds.put(R.id.wx_session, 6);
        sViewsWithIds.put(R.id.wx_timeline, 7);
        sViewsWithIds.put(R.id.wb, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.link, 10);
        sViewsWithIds.put(R.id.submit_button, 11);
    }

    public PostShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        12,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private PostShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which holds shareEnabled.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[3];
        this.checkIcon.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);

        // Listener 1 is later attached to the cancel text and listener 2 to the check icon. Both
        // exist before invalidateAll schedules the pass that attaches them.
        this.firstClickListener = new PositionClickListener(this, 1);
        this.secondClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Called for changes in slot 0. A whole-value change (fieldId 0) sets 0x1 so the drawable is
     * recomputed; other field ids are ignored.
     */
    private boolean onCheckedChanged(ObservableValue<Boolean> checked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {
        com.zenvabex.app.ui.shop.dialog.PostShareViewModel viewModel = this.viewModel;
        if (sourceId != 1) {
            if (sourceId == 2) {
                if ((viewModel != null)) {
                    viewModel.toggleShare();
                }
            }
            return;
        } else {
            if (viewModel != null) {
                viewModel.toggleShare();
            }
            return;
        }
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.shop.dialog.PostShareViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            // Bit 0x2 makes the next pass reread shareEnabled from the new view model and move the
            // slot 0 observer to it.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change during this pass schedules a new
            // pass rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zenvabex.app.ui.shop.dialog.PostShareViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawablecheckIconContextcheckedGetValuewxDrawableCheckIconDrawablewxDrawableUncheckIcon = null;
        // 0x7 covers a new shareEnabled value (0x1), a new view model (0x2) and a full invalidate
        // (0x4); each needs the drawable recomputed.
        if ((0x7L & dirtyFlags) != 0) {


            androidx.lifecycle.LiveData<java.lang.Boolean> checked = null;
            if (viewModel != null) {
                checked = viewModel.shareEnabled;
            }
            // Re-registering slot 0 replaces the observer on any previous view model's LiveData;
            // null observes nothing.
            updateLiveDataRegistration(0, checked);


            // A null view model, null LiveData or null value all count as false, which selects the
            // unchecked drawable.
            boolean checkedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(checked != null ? checked.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (checkedGetValue) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // A checked value of true picks ic_shop_post_checked, and false picks
            // ic_shop_post_uncheck.
            androidxAppCompatResourcesGetDrawablecheckIconContextcheckedGetValuewxDrawableCheckIconDrawablewxDrawableUncheckIcon = AppCompatResources.getDrawable(
                    this.checkIcon.getContext(), checkedGetValue ?
                            R.drawable.ic_shop_post_checked : R.drawable.ic_shop_post_uncheck);
        }
        // Bit 0x4 is set only by invalidateAll. Bold text and both listeners are therefore applied
        // on the first pass and after a full invalidate, not on each shareEnabled change.
        if ((0x4L & dirtyFlags) != 0) {
            BindingAdapters.bindTextBold(this.titleView, true);
            BindingAdapters.bindClick(this.checkIcon, this.secondClickListener);
            BindingAdapters.bindClick(this.cancelText, this.firstClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Applied whenever any of the three bits is set, so the icon always matches the latest
            // shareEnabled value.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkIcon, androidxAppCompatResourcesGetDrawablecheckIconContextcheckedGetValuewxDrawableCheckIconDrawablewxDrawableUncheckIcon);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone selects every expression, so plain assignment is enough.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field; other slot ids return false and request no
                // rebind.
                return onCheckedChanged((ObservableValue<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the only variable id accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.shop.dialog.PostShareViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
