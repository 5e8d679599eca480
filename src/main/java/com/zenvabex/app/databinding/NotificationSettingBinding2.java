/*
 * Binds a notification-settings layout to a NotificationSettingViewModel. Its statusText LiveData
 * fills titleText, a click on titleText calls requestOpenSettings, and the view model is passed on
 * to an included title bar. Observed changes and setViewModel set bits in mDirtyFlags and request
 * a rebind. executeBindings then clears the bits and refreshes only what they cover, and the
 * constructor's invalidateAll schedules the first full pass.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.mine.setting.NotificationSettingViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class NotificationSettingBinding2 extends NotificationSettingBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created with number 1, but onItemClick does not look at the number.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Bits are 1 status text, 2 title bar, 4 view model and 8 full refresh. The -1 start is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        // mapBindings fills 5 slots: the root at 0, titleText at 1, the included title bar at 2,
        // and the id-only views backgroundView and dividerView at 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] layoutNames = new String[] { "widget_app_title_bar" };
        int[] indexes = new int[] { 2 };
        int[] layoutIds = new int[] { R.layout.widget_app_title_bar };
        sIncludes.setIncludes(0, layoutNames, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundView, 3);
        sViewsWithIds.put(R.id.dividerView, 4);
    }

    public NotificationSettingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NotificationSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2, (View) bindings[3], (View) bindings[4], (TextView) bindings[1], (AbstractViewBinding) bindings[2]);
        this.titleText.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setContainedBinding(this.contentBinding);
        this.setRootTag(root);
        this.mCallback2 = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Only fieldId 0, the notice for the whole object, sets bit 2 and requests a rebind.
     */
    private boolean onChangeTitleBar(AbstractViewBinding titleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * The status text's whole-value notice sets bit 1, which reruns the titleText text block.
     */
    private boolean onChangeTitle(ObservableValue<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        NotificationSettingViewModel viewModel = this.mViewModel;
        boolean hasViewModel;
        if (viewModel != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }

        if (hasViewModel) {
            viewModel.requestOpenSettings();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NotificationSettingViewModel viewModel = this.mViewModel;
        String statusValue = null;
        // 13 is status text, view model and full refresh. The same mask later decides whether
        // titleText's text is set.
        long statusFlags = dirtyFlags & 13L;
        if (statusFlags != 0L) {
            LiveData statusText;
            if (viewModel != null) {
                statusText = viewModel.statusText;
            } else {
                statusText = null;
            }

            // Observes the current statusText in slot 0, so its changes arrive as case 0 in
            // onFieldChange.
            this.updateLiveDataRegistration(0, statusText);
            if (statusText != null) {
                statusValue = (String) statusText.getValue();
            }
        }

        // The click listener is bound only on a full refresh.
        if ((dirtyFlags & 8L) != 0L) {
            BindingAdapters.bindClick(this.titleText, this.mCallback2);
        }

        if (statusFlags != 0L) {
            BindingAdapters.bindText(this.titleText, statusValue, 0);
        }

        if ((dirtyFlags & 12L) != 0L) {
            // 12 is view model or full refresh, and on either one the title bar gets the current
            // view model.
            this.contentBinding.setViewModel(viewModel);
        }

        executeBindingsOn(this.contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.contentBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        this.contentBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTitle((ObservableValue<String>) object, fieldId);
            case 1:
                return this.onChangeTitleBar((AbstractViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.contentBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((NotificationSettingViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Bit 4 refreshes the text and the title bar's view model but not the click listener, which
     * needs bit 8.
     */
    public void setViewModel(@Nullable NotificationSettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
