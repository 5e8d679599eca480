/*
 * Binds a layout to UserInfoViewModel, with these parts: an avatar image loaded from one LiveData,
 * a name text from nickName, an included title bar that gets the same view model, and two tap
 * targets. Three observable slots hold the title bar binding (0), the avatar LiveData (1) and
 * nickName (2). Changes in those slots, setViewModel and invalidateAll each set one bit in
 * dirtyFlags. executeBindings then tests combined masks, so only the affected views are rewritten.
 * The included title bar is kept in step: invalidation, pending checks, lifecycle owner and every
 * binding pass are forwarded to it.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.support.ObservableValue;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class UserInfoBindingImpl extends UserInfoBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    // bit mask of the bindings that still have to be evaluated
    private long dirtyFlags = -1L;

    static {
        // Index 0, the root, includes widget_app_title_bar, whose binding is placed at index 4 of
        // the eight mapped entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{
                "widget_app_title_bar"
        }, new int[]{4}, new int[]{
                R.layout.widget_app_title_bar
        });
        // Indices 5 to 7 are found by id; indices 1 to 3 have no id entry and are found through
        // their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userHeaderConsl, 5);
        sViewsWithIds.put(R.id.headerArrowIv, 6);
        sViewsWithIds.put(R.id.nickNameArrowIv, 7);
    }

    public UserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
        );
    }

    /**
     * Slot 0 is the included title bar binding. Its bit 0x1 is outside every mask in
     * executeBindings, so such a change only leads to a pass that runs the title bar's own
     * bindings.
     */
    private boolean onTitleBarChanged(AbstractViewBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the avatar LiveData; a whole-value change sets 0x2, which selects the avatar mask
     * 0x1a.
     */
    private boolean onAvatarPicChanged(ObservableValue<String> avatarPic, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, nickName; a whole-value change sets 0x4, which selects the name mask 0x1c.
     */
    private boolean onNameChanged(ObservableValue<String> name, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {
        com.zenvabex.app.ui.mine.setting.UserInfoViewModel viewModel = this.viewModel;
        if (sourceId != 1) {
            if (sourceId == 2 && (viewModel != null)) {
                viewModel.openChangeNickName();
            }
            return;
        } else if (viewModel != null) {
            viewModel.requestAvatarPicker();
        }
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.mine.setting.UserInfoViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            // 0x8 makes the next pass reread both LiveData fields from the new view model and hand
            // that view model to the title bar.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes during this pass set fresh bits for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zenvabex.app.ui.mine.setting.UserInfoViewModel viewModel = this.viewModel;
        java.lang.String avatarPicData = null;
        java.lang.String nameData = null;
        // 0x1e is the union of the avatar mask 0x1a and the name mask 0x1c, so both reads are
        // skipped when only 0x1 is set.
        if ((0x1eL & dirtyFlags) != 0) {
            // 0x1a is full invalidate 0x10, new view model 0x8 and avatar change 0x2. For example,
            // if only nickName changed the flags are 0x4, so this block is skipped and the avatar
            // is neither reread nor reloaded.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> avatarPic = null;
                if (viewModel != null) {
                    // The avatar URL comes from the view model's sexText LiveData, which is
                    // observed in slot 1.
                    avatarPic = viewModel.sexText;
                }
                updateLiveDataRegistration(1, avatarPic);

                if (avatarPic != null) {
                    avatarPicData = avatarPic.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> name = null;
                if (viewModel != null) {
                    name = viewModel.nickName;
                }
                updateLiveDataRegistration(2, name);

                if (name != null) {
                    nameData = name.getValue();
                }
            }
        }
        // Listeners are attached only on a full invalidate (0x10): listener 1 to the avatar and
        // listener 2 to the info layout.
        if ((0x10L & dirtyFlags) != 0) {
            BindingAdapters.bindClick(this.avatarImage, this.firstClickListener);
            BindingAdapters.bindClick(this.infoLayout, this.secondClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.bindImageUrl(this.avatarImage, avatarPicData, R.drawable.ic_store_setting_icon, 99, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.bindText(this.nameText, nameData, 0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 means a full invalidate or a new view model, and either one passes the same
            // view model to the title bar.
            this.titleBar.setViewModel(viewModel);
        }
        // Runs the title bar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // The title bar is invalidated before the rebind request, so the coming pass also reruns
        // its bindings.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleBarChanged((AbstractViewBinding) object, fieldId);
            case 1:
                return onAvatarPicChanged((ObservableValue<String>) object, fieldId);
            case 2:
                return onNameChanged((ObservableValue<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar's LiveData bindings follow the same lifecycle owner as this
        // binding.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the only variable id accepted here; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.mine.setting.UserInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private UserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: the title bar, the avatar LiveData and nickName.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.nameText.setTag(null);
        // Links the included title bar binding to this one as a child binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);

        // Both listeners are created before invalidateAll, so the first pass at bit 0x10 has them
        // to attach.
        this.secondClickListener = new PositionClickListener(this, 2);
        this.firstClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

}
