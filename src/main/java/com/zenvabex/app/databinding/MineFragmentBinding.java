/*
 * Binds the views of one layout to a MineViewModel and a nullable Integer, recording which inputs
 * changed as bits in dirtyFlags so that executeBindings updates only the views those inputs feed.
 * Setters and LiveData change callbacks set bits and request a rebind. executeBindings then takes
 * the flags under the lock, reads the view model's isLoading, mine, auditInfo and refusedReason
 * values, derives badge counts and a tip string from the audit state, and pushes them through
 * BindingAdapters. Seventeen PositionClickListener instances report clicks to onItemClick by
 * index, which turns each index into a view-model call.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.model.mine.Mine;
import com.zenvabex.app.session.UserProfile;
import com.zenvabex.app.ui.mine.main.MineViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

/**
 * The view fields and the mineViewModel and unreadCount variables are inherited. Implementing
 * ItemClickListener lets one onItemClick serve every click listener below, told apart by the index
 * each listener was built with.
 */
public class MineFragmentBinding extends MineBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 27 to 48 of the bindings array for views that have an id but no
     * binding expression. Slots 0 to 26 are filled from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 27);
        sViewsWithIds.put(R.id.top_bg_view, 28);
        sViewsWithIds.put(R.id.down_bg_iv, 29);
        sViewsWithIds.put(R.id.all_order_consl, 30);
        sViewsWithIds.put(R.id.oneGuidLine, 31);
        sViewsWithIds.put(R.id.twoGuidLine, 32);
        sViewsWithIds.put(R.id.threeGuidLine, 33);
        sViewsWithIds.put(R.id.backPayNumTv, 34);
        sViewsWithIds.put(R.id.sampleOrderIconIv, 35);
        sViewsWithIds.put(R.id.sampleOrderTv, 36);
        sViewsWithIds.put(R.id.buyCarIconIv, 37);
        sViewsWithIds.put(R.id.buyCarTv, 38);
        sViewsWithIds.put(R.id.addressManagerIconIv, 39);
        sViewsWithIds.put(R.id.addressManagerTv, 40);
        sViewsWithIds.put(R.id.callServiceIconIv, 41);
        sViewsWithIds.put(R.id.callServiceTv, 42);
        sViewsWithIds.put(R.id.helpCenterIconIv, 43);
        sViewsWithIds.put(R.id.helpCenterTv, 44);
        sViewsWithIds.put(R.id.privateServiceIconIv, 45);
        sViewsWithIds.put(R.id.privateServiceTv, 46);
        sViewsWithIds.put(R.id.settingIconIv, 47);
        sViewsWithIds.put(R.id.settingTv, 48);
    }
    /**
     * Bits 0x1 to 0x8 mark changes in the LiveData registered under local ids 0 to 3, 0x10 marks
     * the unread count, 0x20 the view model and 0x40 a full rebind. Bits from 0x80 to 0x1000 are
     * only set on the local copy inside executeBindings to record which branch of the tip logic
     * was taken. Starts at -1 so every bit is set until invalidateAll in the constructor replaces
     * it.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final FrameLayout frameRoot;
    @NonNull
    private final TextView tipView;
    /**
     * Each callback is a PositionClickListener over this binding with a fixed index equal to its
     * name's number.
     */
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback6;
    public MineFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the array size, one more than the highest slot, 48, listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private MineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable ids, 0 to 3, that updateLiveDataRegistration and
        // onFieldChange use. Each argument's slot must match the layout's tag or id order, so
        // reordering these casts would bind the wrong views.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (android.widget.ImageView) bindings[6]
            , (com.zenvabex.app.view.BadgeView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.zenvabex.app.view.BadgeView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (com.zenvabex.app.view.BadgeView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.topLayout.setTag(null);
        this.nameTv.setTag(null);
        this.avatarIv.setTag(null);
        this.nicknameTv.setTag(null);
        this.vipLayout.setTag(null);
        this.orderLayout.setTag(null);
        this.orderCountTv.setTag(null);
        this.couponIv.setTag(null);
        this.couponLayout.setTag(null);
        // Slot 0 is the root FrameLayout and slot 4 is the TextView that executeBindings makes
        // bold.
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.tipView = (android.widget.TextView) bindings[4];
        this.tipView.setTag(null);
        this.couponCountTv.setTag(null);
        this.walletLayout.setTag(null);
        this.walletCountTv.setTag(null);
        this.addressLayout.setTag(null);
        this.settingsLayout.setTag(null);
        this.badgeContainer.setTag(null);
        this.pointsTv.setTag(null);
        this.pointsIv.setTag(null);
        this.pointsBadge.setTag(null);
        this.favoriteTv.setTag(null);
        this.favoriteIv.setTag(null);
        this.favoriteBadge.setTag(null);
        this.historyTv.setTag(null);
        this.historyIv.setTag(null);
        this.historyBadge.setTag(null);
        this.historyCountTv.setTag(null);
        // Links the root view to this binding so the library can find the binding again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback11 = new PositionClickListener(this, 11);
        mCallback15 = new PositionClickListener(this, 15);
        mCallback12 = new PositionClickListener(this, 12);
        mCallback16 = new PositionClickListener(this, 16);
        mCallback9 = new PositionClickListener(this, 9);
        mCallback10 = new PositionClickListener(this, 10);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback8 = new PositionClickListener(this, 8);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback13 = new PositionClickListener(this, 13);
        mCallback17 = new PositionClickListener(this, 17);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback14 = new PositionClickListener(this, 14);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback6 = new PositionClickListener(this, 6);
        // Sets the 0x40 bit so the first executeBindings pass binds every view and attaches every
        // click listener.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Reads the view model once into a local. Until setViewModel has been called, every click
        // is ignored by the null checks below.
        MineViewModel viewModel = mineViewModel;
        // Indices 1 to 9 open orders by type, with each type from 1 to 4 reachable from two views.
        // For example, index 2 comes from pointsIv and index 3 from favoriteTv, and both call
        // openOrdersByType(1).
        switch (index) {
            case 1:
                if (viewModel != null) {
                    viewModel.openOrdersByType(0);
                }
                break;
            case 2:
            case 3:
                if (viewModel != null) {
                    viewModel.openOrdersByType(1);
                }
                break;
            case 4:
            case 5:
                if (viewModel != null) {
                    viewModel.openOrdersByType(2);
                }
                break;
            case 6:
            case 7:
                if (viewModel != null) {
                    viewModel.openOrdersByType(3);
                }
                break;
            case 8:
            case 9:
                if (viewModel != null) {
                    viewModel.openOrdersByType(4);
                }
                break;
            // Indices 10 to 17 each map to a single view-model call. An index outside 1 to 17
            // falls to the default case and does nothing.
            case 10:
                if (viewModel != null) {
                    viewModel.openMyOrders();
                }
                break;
            case 11:
                if (viewModel != null) {
                    viewModel.openShopCar();
                }
                break;
            case 12:
                if (viewModel != null) {
                    viewModel.openAddress();
                }
                break;
            case 13:
                if (viewModel != null) {
                    viewModel.triggerAddressEvent();
                }
                break;
            case 14:
                if (viewModel != null) {
                    viewModel.openHelp();
                }
                break;
            case 15:
                if (viewModel != null) {
                    viewModel.openAuditPage();
                }
                break;
            case 16:
                if (viewModel != null) {
                    viewModel.openSetting();
                }
                break;
            case 17:
                if (viewModel != null) {
                    viewModel.openAnchorType();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from invalidateAll or any setter until executeBindings zeroes the flags.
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
            // Overwrites, rather than ORs, any pending bits. This loses nothing, because 0x40 is
            // part of every mask that executeBindings tests.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerDefault == variableId) {
            // A non-Integer value here throws ClassCastException from the cast.
            setCount((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCount(@Nullable Integer Count) {
        this.unreadCount = Count;
        synchronized(this) {
            // The bit must be set before the rebind is requested so the scheduled pass sees it.
            // 0x10 appears only in masks 0x78 and 0x7a, so a new count refreshes the avatar-image
            // binding and the auditInfo read, not the badges or the tip.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.headerDefault);
        super.requestRebind();
    }
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.mineViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every data mask, so a new view model rereads all of its LiveData and
            // moves each observer registration onto the new instances.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that updateLiveDataRegistration used: 0 isLoading, 1
        // refusedReason, 2 mine, 3 auditInfo. Returning true makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFlag((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitle((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMine((com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.mine.Mine>) object, fieldId);
            case 3 :
                return onChangeOrderInfo((com.zenvabex.app.support.ObservableValue<com.zenvabex.app.session.UserProfile>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlag(com.zenvabex.app.support.ObservableValue<Boolean> flag, int fieldId) {
        // fieldId 0 means the whole observed value changed. Any other field id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.zenvabex.app.support.ObservableValue<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMine(com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.mine.Mine> mine, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderInfo(com.zenvabex.app.support.ObservableValue<com.zenvabex.app.session.UserProfile> orderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter or LiveData change that arrives
        // while this pass runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer count = unreadCount;
        MineViewModel viewModel = mineViewModel;
        // safeUnbox turns a null count into 0. The value is only computed when a mask that
        // includes 0x10 is dirty.
        int unreadCountValue = (dirtyFlags & 0x78L) != 0 ? ViewDataBinding.safeUnbox(count) : 0;
        Boolean isLoadingValue = null;
        int waiSentNumValue = 0;
        int waiReceiveNumValue = 0;
        int waiPayNumValue = 0;
        boolean hasWaiSent = false;
        boolean hasWaiReceive = false;
        boolean hasWaiPay = false;
        String nickname = null;
        String avatar = null;
        int state = 0;
        boolean stateIsZero = false;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is full rebind, a new view model, or a change in isLoading.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> isLoading = null;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                }
                // Points local id 0 at the current LiveData. Passing null when there is no view
                // model drops the old observer.
                updateLiveDataRegistration(0, isLoading);
                if (isLoading != null) {
                    isLoadingValue = isLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Mine> mineData = null;
                if (viewModel != null) {
                    mineData = viewModel.mine;
                }
                updateLiveDataRegistration(2, mineData);
                Mine mine = null;
                if (mineData != null) {
                    mine = mineData.getValue();
                }
                // When mine is null, all three counts stay 0, so each badge gets 0 and is hidden.
                if (mine != null) {
                    waiSentNumValue = mine.waiSentNum;
                    waiReceiveNumValue = mine.waiReceiveNum;
                    waiPayNumValue = mine.waiPayNum;
                }
                hasWaiSent = waiSentNumValue != 0;
                hasWaiReceive = waiReceiveNumValue != 0;
                hasWaiPay = waiPayNumValue != 0;
            }
            // 0x7a covers both reads of auditInfo below. The inner masks then decide which of
            // nickname, state and avatar need to be taken from it.
            if ((dirtyFlags & 0x7aL) != 0) {
                LiveData<UserProfile> auditInfo = null;
                if (viewModel != null) {
                    auditInfo = viewModel.auditInfo;
                }
                updateLiveDataRegistration(3, auditInfo);
                UserProfile auditInfoValue = null;
                if (auditInfo != null) {
                    auditInfoValue = auditInfo.getValue();
                }
                if ((dirtyFlags & 0x68L) != 0 && auditInfoValue != null) {
                    nickname = auditInfoValue.nickname;
                }
                // A missing auditInfo value leaves state at 0. That takes the under-review branch
                // below.
                if ((dirtyFlags & 0x6aL) != 0) {
                    if (auditInfoValue != null) {
                        state = auditInfoValue.state;
                    }
                    stateIsZero = state == 0;
                    if (stateIsZero) {
                        // 0x400 and 0x200 exist only in this local copy and record whether state
                        // was 0. 0x200 is what lets the next step test for state 2.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x78L) != 0 && auditInfoValue != null) {
                    avatar = auditInfoValue.avatar;
                }
            }
        }

        // States 0 and 2 show the review notice, state 3 shows the refusal reason
        boolean underReview = (dirtyFlags & 0x200L) != 0 && state == 2;
        // Trace with state 2: stateIsZero is false, so 0x200 is set and underReview is true,
        // giving 0x1000. With state 0, stateIsZero forces underReview to true. Any other state
        // sets 0x800 and goes on to the refusal test. When mask 0x6a is clean, underReview is
        // reset to false.
        if ((dirtyFlags & 0x6aL) != 0) {
            if (stateIsZero) {
                underReview = true;
            }
            if (underReview) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        } else {
            underReview = false;
        }
        boolean refused = false;
        // Only reached when not under review. State 3 sets 0x100 so that the refusal text is
        // built; every other state sets 0x80.
        if ((dirtyFlags & 0x800L) != 0) {
            refused = state == 3;
            if (refused) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        String refusedText = null;
        // Only in the state 3 case is refusedReason read and registered under local id 1. Its
        // later changes then set 0x2, which mask 0x6a includes.
        if ((dirtyFlags & 0x100L) != 0) {
            LiveData<String> refusedReason = null;
            if (viewModel != null) {
                refusedReason = viewModel.refusedReason;
            }
            updateLiveDataRegistration(1, refusedReason);
            // The fixed prefix and the reason's current value are joined with a newline.
            refusedText = "审核失败\n" + (refusedReason != null ? refusedReason.getValue() : null);
        }
        // Example: state 5 reaches this point with 0x800 set and refused false, so the text
        // becomes an empty string. When 0x800 is not set, for example under review, the text is
        // null.
        if ((dirtyFlags & 0x800L) != 0) {
            if (!refused) {
                refusedText = "";
            }
        } else {
            refusedText = null;
        }
        // Picks the fixed under-review string for states 0 and 2, and the refusal text otherwise.
        // It is null when nothing in mask 0x6a changed, but then the view below is not touched
        // anyway.
        String tipText = (dirtyFlags & 0x6aL) != 0
                ? (underReview ? "资质审核中，仅部分功能可用" : refusedText) : null;

        // Click listeners and bold styling never change, so they are applied only on a full
        // rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.bindClick(this.topLayout, this.mCallback12);
            BindingAdapters.bindClick(this.nameTv, this.mCallback1);
            BindingAdapters.bindClick(this.avatarIv, this.mCallback8);
            BindingAdapters.bindClick(this.nicknameTv, this.mCallback9);
            BindingAdapters.bindClick(this.vipLayout, this.mCallback11);
            BindingAdapters.bindClick(this.orderLayout, this.mCallback13);
            BindingAdapters.bindClick(this.couponLayout, this.mCallback14);
            BindingAdapters.bindTextBold(this.tipView, true);
            BindingAdapters.bindClick(this.walletLayout, this.mCallback15);
            BindingAdapters.bindClick(this.walletCountTv, this.mCallback17);
            BindingAdapters.bindClick(this.addressLayout, this.mCallback10);
            BindingAdapters.bindClick(this.settingsLayout, this.mCallback16);
            BindingAdapters.bindTextBold(this.pointsTv, true);
            BindingAdapters.bindClick(this.pointsIv, this.mCallback2);
            BindingAdapters.bindClick(this.favoriteTv, this.mCallback3);
            BindingAdapters.bindClick(this.favoriteIv, this.mCallback6);
            BindingAdapters.bindClick(this.historyTv, this.mCallback7);
            BindingAdapters.bindClick(this.historyIv, this.mCallback4);
            BindingAdapters.bindClick(this.historyCountTv, this.mCallback5);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            // The tip string is written into orderCountTv.
            BindingAdapters.bindText(this.orderCountTv, tipText, 0);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            // The image URL comes from auditInfo's avatar and the count is passed alongside it.
            // The pass runs when auditInfo, the count, the view model or a full rebind is dirty.
            BindingAdapters.bindImageUrl(this.couponIv, avatar, unreadCountValue, 44, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.bindText(this.couponCountTv, nickname, 0);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // badgeContainer's visibility follows the isLoading value, which may be null.
            BindingAdapters.bindVisible(this.badgeContainer, isLoadingValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Each badge gets its count, and is visible only when that count is not 0.
            BindingAdapters.bindBadgeNumber(this.pointsBadge, waiPayNumValue);
            BindingAdapters.bindVisible(this.pointsBadge, hasWaiPay);
            BindingAdapters.bindBadgeNumber(this.favoriteBadge, waiReceiveNumValue);
            BindingAdapters.bindVisible(this.favoriteBadge, hasWaiReceive);
            BindingAdapters.bindBadgeNumber(this.historyBadge, waiSentNumValue);
            BindingAdapters.bindVisible(this.historyBadge, hasWaiSent);
        }
    }
}
