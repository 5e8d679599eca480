/*
 * Binds a share dialog: a text shows a fixed prefix followed by the view model's shareUrl value,
 * an empty view takes its place when that value is blank, and a tap on the image calls the view
 * model's finishActivity. setViewModel sets dirty bit 0x2 and invalidateAll sets 0x4. A change in
 * the observed shareUrl arrives through onFieldChange and sets 0x1. On any of these bits,
 * executeBindings registers the LiveData again under local field 0, so the observed source follows
 * the current view model. The click listener is attached only on the construction bit.
 */
package com.zenvabex.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.shop.dialog.SharePageViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class ShareDialogBinding extends DialogShopDetailSharePageBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.wx_session, 4);
        viewIdMap.put(R.id.wx_timeline, 5);
        viewIdMap.put(R.id.wb, 6);
        viewIdMap.put(R.id.image, 7);
        // Five option views with ids but no expressions; they are found by id and passed to the
        // superclass from slots 4 to 8.
        viewIdMap.put(R.id.link, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // dirty flags of the pending bindings
    private long dirtyFlags = -1L;

    public ShareDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private ShareDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which updateLiveDataRegistration(0, ...) fills in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[3];
        this.imageView.setTag(null);
        this.shareText.setTag(null);
        this.empty.setTag(null);
        setRootTag(root);
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the construction bit still matches the 0x7 mask and also attaches
                // the image listener again.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.shop.dialog.SharePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered source: the shareUrl LiveData.
                return onTitleChanged((ObservableValue<String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableValue<String> ObservableValue, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole value changed. Setting 0x1 and returning true lets the
            // base class schedule a rebind; other ids are ignored.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int _internalCallbackPosition, android.view.View _internalCallbackOtherView) {
        // viewModel
        com.zenvabex.app.ui.shop.dialog.SharePageViewModel viewModel1 = viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel1) != (null);
        // While no view model is set, a tap on the image does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel1.finishActivity();
        }
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.shop.dialog.SharePageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
        // viewModel
        SharePageViewModel viewModel1 = viewModel;
        // viewModel.shareUrl.getValue()
        String viewModelShareUrlGetValue = null;
        // text shown in shareText
        String shareTextValue = null;
        // TextUtils.isEmpty(viewModel.shareUrl.getValue())
        boolean viewModelShareUrlGetValueJavaLangStringEmpty = false;
        // !TextUtils.isEmpty(viewModel.shareUrl.getValue())
        boolean viewModelShareUrlGetValueJavaLangStringNotEmpty = false;
        if ((dirtyFlags & 0x7L) != 0) {
            // viewModel.shareUrl
            LiveData<String> viewModelShareUrl = null;
            // With no view model the LiveData is null, and registering null in slot 0 drops any
            // observer left over from an earlier view model.
            if (viewModel1 != null) {
                viewModelShareUrl = viewModel1.shareUrl;
            }
            updateLiveDataRegistration(0, viewModelShareUrl);
            if (viewModelShareUrl != null) {
                viewModelShareUrlGetValue = viewModelShareUrl.getValue();
            }
            viewModelShareUrlGetValueJavaLangStringEmpty = TextUtils.isEmpty(viewModelShareUrlGetValue);
            // This is plain concatenation, so a null value gives a text ending in "null". The
            // visibility flags computed next hide shareText in that case and show empty instead.
            // For example, the value "8.8" gives the prefix followed by 8.8, with shareText
            // visible and empty hidden.
            shareTextValue = "分享用户下单赚¥" + viewModelShareUrlGetValue;
            viewModelShareUrlGetValueJavaLangStringNotEmpty = !viewModelShareUrlGetValueJavaLangStringEmpty;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.bindClick(this.imageView, clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // shareText and empty always get opposite visibility flags.
            BindingAdapters.bindVisible(this.shareText, viewModelShareUrlGetValueJavaLangStringNotEmpty);
            BindingAdapters.bindText(this.shareText, shareTextValue, 0);
            BindingAdapters.bindVisible(this.empty, viewModelShareUrlGetValueJavaLangStringEmpty);
        }
    }
}
