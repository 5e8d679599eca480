/*
 * Keeps the back-order detail screen in step with its view model by tracking the view model and
 * five observed values as bits in one dirty mask. Setters and change callbacks only set bits and
 * request a rebind. executeBindings later takes the mask under the lock and clears it. It then
 * reads the view model's lists, order detail and countdown text and pushes text, visibility and
 * click handlers into the views. The included title bar shares the lifecycle owner and view model
 * and is flushed at the end of each pass, while taps arrive through id-numbered listeners and land
 * in onItemClick.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.model.mine.BackOrderDetail;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.mine.orders.ordersdetail.BackPayDetailViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import java.util.ArrayList;

/**
 * Binds the back-order detail screen to BackPayDetailViewModel, with an included title bar. It
 * dispatches all click callbacks through onItemClick.
 */
public class BackPayDetailBinding extends ActivityBackPayOrderDetailBinding implements PositionClickListener.ItemClickListener {
    /**
     * Describes the one included layout, the title bar, which is placed at slot 20 of the 31-slot
     * binding array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to slots 21 to 30, so mapBindings can
     * still place them in the array handed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Seven click listeners, each a PositionClickListener holding this binding and an id. They are
     * created once in the constructor and attached to views only when bit 64 is set.
     */
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback22;
    /**
     * Bit set of pending work: 1 descList, 2 picList, 4 title bar, 8 backOrderDetail, 16
     * countdownText, 32 view model, 64 full invalidation. Bits 128 to 1024 appear only in
     * executeBindings' local copy. Every read and write is guarded by synchronized (this).
     */
    private long mDirtyFlags;
    /**
     * Root ConstraintLayout of the screen, taken from slot 0 of the binding array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Collects the layout's views into a 31-slot array, using sIncludes and sViewsWithIds to place
     * the title bar and the unbound views, then passes the array to the private constructor.
     */
    public BackPayDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private BackPayDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands slots to the superclass in a fixed order along with 5 observable local fields.
        // Each cast must match the view type at its slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 5, (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[25], (TextView) bindings[24], (ConstraintLayout) bindings[12], (RecyclerView) bindings[29], (View) bindings[18], (TextView) bindings[6], (RecyclerView) bindings[28], (TextView) bindings[27], (TextView) bindings[8], (TextView) bindings[7], (ImageView) bindings[21], (ConstraintLayout) bindings[26], (TextView) bindings[3], (TextView) bindings[17], (TextView) bindings[16], (ImageView) bindings[30], (TextView) bindings[19], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[13], (AbstractViewBinding) bindings[20], (ImageView) bindings[22], (RecyclerView) bindings[9], (ConstraintLayout) bindings[23], (RecyclerView) bindings[10], (TextView) bindings[11], (TextView) bindings[2]);
        // Starts as all ones until invalidateAll below narrows it to 64, a bit that still selects
        // every block in executeBindings.
        this.mDirtyFlags = -1L;
        // Views that take part in bindings have their tags reset to null once they have been
        // mapped.
        this.backAddressLayout.setTag((Object) null);
        this.backAddressDescTv.setTag((Object) null);
        this.backAddressEditIv.setTag((Object) null);
        this.backTipsLayout.setTag((Object) null);
        this.totalMoneyTv.setTag((Object) null);
        this.topDescTv.setTag((Object) null);
        this.topTitleTv.setTag((Object) null);
        this.changeTv.setTag((Object) null);
        this.cancelLayout.setTag((Object) null);
        this.tipsTv.setTag((Object) null);
        this.helpLayout.setTag((Object) null);
        this.submitLayout.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.statusTv.setTag((Object) null);
        this.statusTitleTv.setTag((Object) null);
        this.addressTv.setTag((Object) null);
        // Makes this binding the container of the title bar binding, so rebinds the title bar
        // requests run through this binding.
        setContainedBinding(this.titleBar);
        this.shopsTitleTv.setTag((Object) null);
        this.picsLayout.setTag((Object) null);
        this.topTipsTv.setTag((Object) null);
        this.backPayLayout.setTag((Object) null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Each id matches a case in onItemClick, for example 2 calls
        // openSampleShops. The callback field numbers do not follow the ids.
        this.mCallback16 = new PositionClickListener(this, 2);
        this.mCallback21 = new PositionClickListener(this, 3);
        this.mCallback17 = new PositionClickListener(this, 1);
        this.mCallback22 = new PositionClickListener(this, 6);
        this.mCallback19 = new PositionClickListener(this, 7);
        this.mCallback18 = new PositionClickListener(this, 4);
        this.mCallback20 = new PositionClickListener(this, 5);
        // Schedules the first full bind; the views show no bound data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel, the view model, is accepted. Any other id returns false so the
        // caller can try elsewhere.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((BackPayDetailViewModel) variable);
        return true;
    }

    /**
     * Stores the new view model and sets bit 32, which makes the next pass re-read every
     * observable from it and re-register them in place of the old ones. A null view model is
     * accepted and leaves every derived flag false and every text null.
     */
    public void setViewModel(@Nullable BackPayDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeShopsList((ObservableValue) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeImagesList((ObservableValue) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeTitleBar((AbstractViewBinding) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeBackOrderDetail((ObservableValue) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeBackStatusDesc((ObservableValue) object, fieldId);
    }

    /**
     * A title bar change with fieldId 0 sets bit 4 and returns true, so the superclass requests a
     * rebind. Other field ids are ignored.
     */
    private boolean onChangeTitleBar(AbstractViewBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 marks a new order detail, which reruns the detail-derived texts and visibilities as
     * well as the status line.
     */
    private boolean onChangeBackOrderDetail(ObservableValue<BackOrderDetail> backOrderDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered for viewModel.countdownText as local field 4. Bit 16 falls in mask 120 but not in
     * 104, so only the status line is refreshed.
     */
    private boolean onChangeBackStatusDesc(ObservableValue<String> backStatusDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered for viewModel.descList as local field 0. Bit 1 reruns only the check that shows
     * shopsTitleTv.
     */
    private boolean onChangeShopsList(ObservableValue<ArrayList<String>> shopsList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered for viewModel.picList as local field 1. Bit 2 reruns only the check that shows
     * picsLayout.
     */
    private boolean onChangeImagesList(ObservableValue<ArrayList<String>> imagesList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local, so every block in this pass uses the same view model.
        BackPayDetailViewModel viewModel = this.viewModel;
        BackOrderDetail backOrderDetail = null;
        String countdownText = null;
        boolean hasShops = false;
        boolean hasPics = false;
        boolean isShowApplyHelp = false;
        boolean showAddress = false;
        boolean hideAddress = false;
        boolean hasTotalMoney = false;
        boolean hasTopDesc = false;
        boolean hasTopTitle = false;
        boolean isShowCancelApply = false;
        boolean isShowChangeApply = false;
        boolean isShowBackPath = false;
        boolean hasTopTips = false;
        boolean isShowBackShop = false;
        boolean hasCountdown = false;
        boolean hasSeconds = false;
        String backAddressDesc = null;
        String backPayTotalMoney = null;
        String topDescText = null;
        String topTitleText = null;
        String backStatusTitle = null;
        String addressText = null;
        String topTips = null;
        // 123 covers every bit except the title bar's 4.
        if ((dirtyFlags & 123) != 0) {
            if ((dirtyFlags & 97) != 0) {
                ObservableValue<ArrayList<String>> descList = viewModel != null ? viewModel.descList : null;
                // Re-registering under id 0 keeps this binding observing whichever descList is
                // current; passing null drops the observation.
                updateLiveDataRegistration(0, descList);
                ArrayList<String> descListValue = descList != null ? (ArrayList<String>) descList.getValue() : null;
                // A null observable, a null value and an empty list all give false, so only a list
                // with at least one entry shows the shops title.
                hasShops = (descListValue != null ? descListValue.size() : 0) > 0;
            }
            if ((dirtyFlags & 98) != 0) {
                ObservableValue<ArrayList<String>> picList = viewModel != null ? viewModel.picList : null;
                updateLiveDataRegistration(1, picList);
                ArrayList<String> picListValue = picList != null ? (ArrayList<String>) picList.getValue() : null;
                hasPics = (picListValue != null ? picListValue.size() : 0) > 0;
            }
            if ((dirtyFlags & 120) != 0) {
                ObservableValue<BackOrderDetail> observableBackOrderDetail = viewModel != null ? viewModel.backOrderDetail : null;
                ObservableValue<String> observableCountdowns = viewModel != null ? viewModel.countdownText : null;
                updateLiveDataRegistration(3, observableBackOrderDetail);
                updateLiveDataRegistration(4, observableCountdowns);
                // Both values are read together because the status line depends on the seconds in
                // the detail and on the countdown string.
                backOrderDetail = observableBackOrderDetail != null ? (BackOrderDetail) observableBackOrderDetail.getValue() : null;
                countdownText = observableCountdowns != null ? (String) observableCountdowns.getValue() : null;
                if ((dirtyFlags & 104) != 0) {
                    String backAddressPhone = null;
                    String backAddressName = null;
                    // With no detail, every flag stays false and every text stays null.
                    if (backOrderDetail != null) {
                        backAddressPhone = backOrderDetail.backAddressPhone;
                        isShowBackPath = backOrderDetail.isShowBackPath;
                        isShowBackShop = backOrderDetail.isShowBackShop;
                        isShowCancelApply = backOrderDetail.isShowCancelApply;
                        backAddressName = backOrderDetail.backAddressName;
                        topDescText = backOrderDetail.topDescText;
                        topTitleText = backOrderDetail.topTitleText;
                        isShowChangeApply = backOrderDetail.isShowChangeApply;
                        showAddress = backOrderDetail.showAddress;
                        backPayTotalMoney = backOrderDetail.backPayTotalMoney;
                        backAddressDesc = backOrderDetail.backAddressDesc;
                        backStatusTitle = backOrderDetail.backStatusTitle;
                        topTips = backOrderDetail.topTips;
                        isShowApplyHelp = backOrderDetail.isShowApplyHelp;
                    }
                    hasTopDesc = !TextUtils.isEmpty(topDescText);
                    hasTopTitle = !TextUtils.isEmpty(topTitleText);
                    // This is the inverse of showAddress, so backTipsLayout and backAddressEditIv
                    // always get opposite visibility values.
                    hideAddress = !showAddress;
                    hasTotalMoney = !TextUtils.isEmpty(backPayTotalMoney);
                    hasTopTips = !TextUtils.isEmpty(topTips);
                    // Example: name A and phone 123 give the consignee label, then A, four spaces,
                    // then 123.
                    addressText = "收货人：" + backAddressName + "    " + backAddressPhone;
                }
                // seconds is read on any detail or countdown change; zero or a negative value
                // counts as no countdown.
                int seconds = backOrderDetail != null ? backOrderDetail.seconds : 0;
                hasSeconds = seconds > 0;
                hasCountdown = !TextUtils.isEmpty(countdownText);
                if ((dirtyFlags & 120) != 0) {
                    // Records the branch taken in the local mask: 1024 when seconds > 0, else 512,
                    // and 256 when the countdown text is non-empty, else 128. These bits exist
                    // only in this pass and decide below whether backStatusDesc is read.
                    dirtyFlags = hasSeconds ? dirtyFlags | 1024 : dirtyFlags | 512;
                }
                if ((dirtyFlags & 120) != 0) {
                    dirtyFlags = hasCountdown ? dirtyFlags | 256 : dirtyFlags | 128;
                }
            }
        }
        String backStatusDesc = null;
        boolean hasStatus = false;
        // backStatusDesc is read when there are no seconds (512) or no countdown text (128). With
        // seconds and a countdown both present it stays null, because the countdown is shown
        // instead.
        if ((dirtyFlags & 640) != 0) {
            backStatusDesc = backOrderDetail != null ? backOrderDetail.backStatusDesc : null;
            if ((dirtyFlags & 128) != 0) {
                hasStatus = !TextUtils.isEmpty(backStatusDesc);
            }
        }
        String statusText = null;
        // Visibility is true when the countdown text is non-empty and otherwise follows
        // backStatusDesc. The text is the countdown when seconds > 0 and backStatusDesc otherwise.
        // For example, seconds 30 with a countdown shows the countdown, while seconds 0 shows the
        // status description.
        if ((dirtyFlags & 120) != 0) {
            // the countdown text makes the status visible on its own
            if (hasCountdown) {
                hasStatus = true;
            }
            statusText = hasSeconds ? countdownText : backStatusDesc;
        } else {
            // This local is applied to statusTv only under the same 120 mask, so here statusTv is
            // not touched.
            hasStatus = false;
        }
        // Bit 64 comes only from invalidateAll, so the final listeners are attached on a full bind
        // rather than on each data change. Ids: submitLayout 1, backPayLayout 2, changeTv 3,
        // backAddressLayout 4, tipsTv 5, cancelLayout 6, helpLayout 7, each resolved in
        // onItemClick.
        if ((dirtyFlags & 64) != 0) {
            BindingAdapters.bindClick(this.backAddressLayout, this.mCallback18);
            BindingAdapters.bindClick(this.changeTv, this.mCallback21);
            BindingAdapters.bindClick(this.cancelLayout, this.mCallback22);
            BindingAdapters.bindClick(this.tipsTv, this.mCallback20);
            BindingAdapters.bindClick(this.helpLayout, this.mCallback19);
            BindingAdapters.bindClick(this.submitLayout, this.mCallback17);
            BindingAdapters.bindClick(this.backPayLayout, this.mCallback16);
        }
        // Every view driven by the order detail is refreshed together whenever bit 8, 32 or 64 is
        // set.
        if ((dirtyFlags & 104) != 0) {
            BindingAdapters.bindVisible(this.backAddressLayout, isShowApplyHelp);
            BindingAdapters.bindText(this.backAddressDescTv, backAddressDesc, 0);
            BindingAdapters.bindVisible(this.backAddressEditIv, showAddress);
            BindingAdapters.bindVisible(this.backTipsLayout, hideAddress);
            BindingAdapters.bindVisible(this.totalMoneyTv, hasTotalMoney);
            BindingAdapters.bindText(this.totalMoneyTv, backPayTotalMoney, 0);
            BindingAdapters.bindVisible(this.topDescTv, hasTopDesc);
            BindingAdapters.bindText(this.topDescTv, topDescText, 0);
            BindingAdapters.bindVisible(this.topTitleTv, hasTopTitle);
            BindingAdapters.bindText(this.topTitleTv, topTitleText, 0);
            BindingAdapters.bindVisible(this.cancelLayout, isShowCancelApply);
            BindingAdapters.bindVisible(this.tipsTv, isShowChangeApply);
            BindingAdapters.bindVisible(this.submitLayout, isShowBackPath);
            BindingAdapters.bindText(this.statusTitleTv, backStatusTitle, 0);
            BindingAdapters.bindText(this.addressTv, addressText, 0);
            BindingAdapters.bindVisible(this.topTipsTv, hasTopTips);
            BindingAdapters.bindText(this.topTipsTv, topTips, 0);
            BindingAdapters.bindVisible(this.backPayLayout, isShowBackShop);
        }
        if ((dirtyFlags & 120) != 0) {
            BindingAdapters.bindVisible(this.statusTv, hasStatus);
            BindingAdapters.bindText(this.statusTv, statusText, 0);
        }
        // The title bar gets the same view model whenever the view model is replaced and on a full
        // bind.
        if ((dirtyFlags & 96) != 0) {
            this.titleBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 97) != 0) {
            BindingAdapters.bindVisible(this.shopsTitleTv, hasShops);
        }
        if ((dirtyFlags & 98) != 0) {
            BindingAdapters.bindVisible(this.picsLayout, hasPics);
        }
        // Runs the title bar's own pending bindings last, after it has received the view model
        // above.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    static {
        // Tables shared by every instance; the slot count of 31 matches the mapBindings call in
        // the constructor.
        ViewDataBinding.IncludedLayouts obj = new ViewDataBinding.IncludedLayouts(31);
        sIncludes = obj;
        // The title bar layout is included in the root, slot 0, and its binding lands in slot 20.
        obj.setIncludes(0, new String[]{"widget_app_title_bar"}, new int[]{20}, new int[]{R.layout.widget_app_title_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views with ids but no expressions take slots 21 to 30, so they can be passed to the
        // superclass fields.
        sparseIntArray.put(R.id.bottomBgIv, 21);
        sViewsWithIds.put(R.id.topBgIv, 22);
        sViewsWithIds.put(R.id.topInfoConsl, 23);
        sViewsWithIds.put(R.id.backAddressTitleTv, 24);
        sViewsWithIds.put(R.id.backAddressTipsTv, 25);
        sViewsWithIds.put(R.id.bottomConsl, 26);
        sViewsWithIds.put(R.id.backPayTitleTv, 27);
        sViewsWithIds.put(R.id.backPayShopsRv, 28);
        sViewsWithIds.put(R.id.backInfoDescRv, 29);
        sViewsWithIds.put(R.id.consultHistoryIv, 30);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        int selectedIndex = sourceId;
        switch (selectedIndex) {
            case 1:
                BackPayDetailViewModel vm = this.viewModel;
                boolean viewModelJavaLangObjectNull = true;
                if (vm == null) {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    vm.openFindPath();
                    return;
                }
                return;
            case 2:
                BackPayDetailViewModel vm2 = this.viewModel;
                boolean viewModelJavaLangObjectNull2 = true;
                if (vm2 == null) {
                    viewModelJavaLangObjectNull2 = false;
                }
                if (viewModelJavaLangObjectNull2) {
                    vm2.openSampleShops();
                    return;
                }
                return;
            case 3:
                BackPayDetailViewModel vm3 = this.viewModel;
                boolean viewModelJavaLangObjectNull3 = true;
                if (vm3 == null) {
                    viewModelJavaLangObjectNull3 = false;
                }
                if (viewModelJavaLangObjectNull3) {
                    vm3.closeDialog();
                    return;
                }
                return;
            case 4:
                BackPayDetailViewModel vm4 = this.viewModel;
                boolean viewModelJavaLangObjectNull4 = true;
                if (vm4 == null) {
                    viewModelJavaLangObjectNull4 = false;
                }
                if (viewModelJavaLangObjectNull4) {
                    vm4.requestIntervention();
                    return;
                }
                return;
            case 5:
                BackPayDetailViewModel vm5 = this.viewModel;
                boolean viewModelJavaLangObjectNull5 = true;
                if (vm5 == null) {
                    viewModelJavaLangObjectNull5 = false;
                }
                if (viewModelJavaLangObjectNull5) {
                    vm5.openEditApply();
                    return;
                }
                return;
            case 6:
                BackPayDetailViewModel vm6 = this.viewModel;
                boolean viewModelJavaLangObjectNull6 = true;
                if (vm6 == null) {
                    viewModelJavaLangObjectNull6 = false;
                }
                if (viewModelJavaLangObjectNull6) {
                    vm6.cancelApply();
                    return;
                }
                return;
            case 7:
                BackPayDetailViewModel vm7 = this.viewModel;
                boolean viewModelJavaLangObjectNull7 = true;
                if (vm7 == null) {
                    viewModelJavaLangObjectNull7 = false;
                }
                if (viewModelJavaLangObjectNull7) {
                    vm7.openConsultHistory();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
