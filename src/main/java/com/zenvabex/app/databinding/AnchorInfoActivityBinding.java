/*
 * Keeps the anchor info screen in step with AnchorInfoViewModel through a dirty-bit mask:
 * setViewModel, invalidateAll and LiveData changes reported to onFieldChange each set a bit and
 * request a rebind, and executeBindings then takes the mask, rereads the thirteen LiveData values
 * and pushes them into the views. User input flows back two ways: thirteen PositionClickListener
 * instances route taps to onItemClick by source id, and four inverse listeners copy edited text
 * into the view model's ObservableValue fields. The included title bar binding receives the same
 * view model, lifecycle owner and invalidation, and is executed at the end of each pass.
 */
package com.zenvabex.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.setting.AnchorInfoViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

/**
 * Binds the anchor (talent) info form. The four photo slots show the picked images and ask the
 * view model to open the picker; the stage and experience rows open their lists; the nickname,
 * introduction, inviter and talent nickname fields are two-way bound; the four channel options set
 * the channel source and the selected one is marked. The introduction shows only without goods
 * experience, the extra proof photos only for a "微信公众号" stage with experience, and the inviter or
 * talent nickname field only for the matching channel.
 */
public class AnchorInfoActivityBinding extends AnchorInfoBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has 39 slots. Slot 0, the root, includes the title bar layout, whose
        // binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0,
            new String[] {"widget_app_red_title_bar"},
            new int[] {1},
            new int[] {R.layout.widget_app_red_title_bar});
        // Views with an id but no binding expression map to slots 27 to 38, after the tagged slots
        // 0 to 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 27);
        sViewsWithIds.put(R.id.line1, 28);
        sViewsWithIds.put(R.id.line2, 29);
        sViewsWithIds.put(R.id.channelList, 30);
        sViewsWithIds.put(R.id.coverLayout, 31);
        sViewsWithIds.put(R.id.title_text, 32);
        sViewsWithIds.put(R.id.barrier, 33);
        sViewsWithIds.put(R.id.stagePanel, 34);
        sViewsWithIds.put(R.id.channelPanel, 35);
        sViewsWithIds.put(R.id.experienceText, 36);
        sViewsWithIds.put(R.id.refreshText, 37);
        sViewsWithIds.put(R.id.sourceList, 38);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each of these final listeners is created in the constructor with its own source id, from
     * mCallback1 with 1 up to mCallback13 with 13, and onItemClick switches on that id to pick the
     * view model call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // Inverse Binding Event Handlers
    private InverseBindingListener nicknameEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of nicknameEdit, once setTextWatcher has attached it on the first
        // pass. It copies the text into nicknameLive; with no view model, or a null field, the
        // edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.nicknameLive.getValue()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nicknameEdit);
            // Read at call time, so a model swapped in later by setViewModel receives edits
            // without the watcher being reattached.
            AnchorInfoViewModel viewModel = AnchorInfoActivityBinding.this.viewModel;
            if (viewModel != null) {
                ObservableValue<java.lang.String> viewModelNicknameLive = viewModel.nicknameLive;
                if (viewModelNicknameLive != null) {
                    // Setting the value reports a change through registration id 5, so the next
                    // pass pushes the same text back into nicknameEdit.
                    viewModelNicknameLive.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener introTextandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the nickname listener, copying introText into introLive, which is
        // registered as local field 6.
        @Override
        public void onChange() {
            // Inverse of viewModel.introLive.getValue()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(introText);
            AnchorInfoViewModel viewModel = AnchorInfoActivityBinding.this.viewModel;
            if (viewModel != null) {
                ObservableValue<java.lang.String> viewModelIntroLive = viewModel.introLive;
                if (viewModelIntroLive != null) {
                    viewModelIntroLive.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener inviterNameTextandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, copying inviterNameText into inviterNameLive, which is registered as local
        // field 7.
        @Override
        public void onChange() {
            // Inverse of viewModel.inviterNameLive.getValue()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inviterNameText);
            AnchorInfoViewModel viewModel = AnchorInfoActivityBinding.this.viewModel;
            if (viewModel != null) {
                ObservableValue<java.lang.String> viewModelInviterNameLive = viewModel.inviterNameLive;
                if (viewModelInviterNameLive != null) {
                    viewModelInviterNameLive.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener talentNicknameEditandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, copying talentNicknameEdit into talentNicknameLive, which is registered as
        // local field 8.
        @Override
        public void onChange() {
            // Inverse of viewModel.talentNicknameLive.getValue()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(talentNicknameEdit);
            AnchorInfoViewModel viewModel = AnchorInfoActivityBinding.this.viewModel;
            if (viewModel != null) {
                ObservableValue<java.lang.String> viewModelTalentNicknameLive = viewModel.talentNicknameLive;
                if (viewModelTalentNicknameLive != null) {
                    viewModelTalentNicknameLive.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into a 39-slot array using the two static tables, and
     * the private constructor then casts each slot to its view type.
     */
    public AnchorInfoActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private AnchorInfoActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local fields, ids 0 to 13, matching the range onFieldChange accepts.
        // The slots must be handed over in the base constructor's parameter order, or views would
        // land in the wrong fields.
        super(bindingComponent, root, 14
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.EditText) bindings[26]
            , (com.zenvabex.app.databinding.BaseViewModelBinding) bindings[1]
            );
        // Tags on bound views are cleared once mapping is done, since mapBindings only needed them
        // to locate the slots.
        this.channelLayout.setTag(null);
        this.channelText.setTag(null);
        this.closeChannelIcon.setTag(null);
        this.closeStageIcon.setTag(null);
        this.coverImage.setTag(null);
        this.coverText.setTag(null);
        this.fourthPhoto.setTag(null);
        this.frontPhoto.setTag(null);
        this.frontPhotoLayout.setTag(null);
        this.introLayout.setTag(null);
        this.introText.setTag(null);
        this.introTitle.setTag(null);
        this.inviterNameText.setTag(null);
        this.inviterText.setTag(null);
        this.nicknameEdit.setTag(null);
        this.proofContainer.setTag(null);
        this.proofLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.secondPhoto.setTag(null);
        this.stageLayout.setTag(null);
        this.stageText.setTag(null);
        this.submitText.setTag(null);
        this.talentNicknameEdit.setTag(null);
        this.talentTitleLayout.setTag(null);
        this.textView.setTag(null);
        this.thirdPhoto.setTag(null);
        // Links the included title bar binding to this binding as its container.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // The remaining listeners follow the same numbering, so the id passed here must match the
        // case in onItemClick that handles the view it is attached to.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback8 = new PositionClickListener(this, 8);
        mCallback9 = new PositionClickListener(this, 9);
        mCallback10 = new PositionClickListener(this, 10);
        mCallback11 = new PositionClickListener(this, 11);
        mCallback12 = new PositionClickListener(this, 12);
        mCallback13 = new PositionClickListener(this, 13);
        // Leaves only the 0x8000 bit set, which passes every mask in executeBindings, so the first
        // pass binds values, click listeners and text watchers together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, because 0x8000 passes both the 0xdfff
                // and 0xc000 masks and so covers any bits already set.
                mDirtyFlags = 0x8000L;
        }
        // The title bar keeps its own flags, so it is invalidated separately; requestRebind then
        // schedules one pass for this binding.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags under the same lock the setters use, then the title
            // bar's, since its bindings are executed from this binding's pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here.
        if (BR.viewModel == variableId) {
            setViewModel((AnchorInfoViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller can tell the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AnchorInfoViewModel ViewModel) {
        // The field is written before the bit is set. executeBindings reads this.viewModel only
        // after taking the mask, so the pass sees this model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 lies in both 0xdfff and 0xc000, so the pass rereads all LiveData from the
            // new model and hands it to the title bar. Click and watcher wiring, kept from the
            // first pass, reads the field at event time and needs no rebinding.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is requested after notifying, so any observers of the viewModel property run
        // before the views update.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its own LiveData observation follows the
        // same lifecycle as this screen's.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local fields 0 to 12 are the view model's values in the order executeBindings registers
     * them, 13 is the title bar; each change marks its own bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only changes reported with field id 0 count. Example: channelSourceLive gets a value,
        // localFieldId 11 sets bit 0x800, which lies inside 0xdfff, so the next pass recomputes
        // every value and visibility, not just the channel ones.
        if (localFieldId >= 0 && localFieldId <= 13 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= (1L << localFieldId);
            }
            return true;
        }
        // Any other local field or field id is ignored and reports no change.
        return false;
    }

    /**
     * Splits work by mask: 0xdfff rereads and binds all view model values, 0x8000 attaches clicks
     * and watchers once, 0xc000 passes the model to the title bar, and the title bar's own pass
     * always runs last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock, so a change arriving mid-pass sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so a concurrent setViewModel cannot change the model halfway through the
        // pass.
        AnchorInfoViewModel viewModel = this.viewModel;
        LiveData<String> viewModelFrontPhotoLive = null;
        String viewModelFrontPhotoLiveGetValue = null;
        LiveData<String> viewModelSecondPhotoLive = null;
        String viewModelSecondPhotoLiveGetValue = null;
        LiveData<String> viewModelThirdPhotoLive = null;
        String viewModelThirdPhotoLiveGetValue = null;
        LiveData<String> viewModelFourthPhotoLive = null;
        String viewModelFourthPhotoLiveGetValue = null;
        LiveData<String> viewModelCoverLive = null;
        String viewModelCoverLiveGetValue = null;
        LiveData<String> viewModelNicknameLive = null;
        String viewModelNicknameLiveGetValue = null;
        LiveData<String> viewModelIntroLive = null;
        String viewModelIntroLiveGetValue = null;
        LiveData<String> viewModelInviterNameLive = null;
        String viewModelInviterNameLiveGetValue = null;
        LiveData<String> viewModelTalentNicknameLive = null;
        String viewModelTalentNicknameLiveGetValue = null;
        LiveData<com.zenvabex.app.model.Stage> viewModelSelectedStageLive = null;
        com.zenvabex.app.model.Stage viewModelSelectedStageLiveGetValue = null;
        LiveData<com.zenvabex.app.ui.setting.AnchorInfoActivity.Experience> viewModelExperienceLive = null;
        com.zenvabex.app.ui.setting.AnchorInfoActivity.Experience viewModelExperienceLiveGetValue = null;
        LiveData<com.zenvabex.app.ui.setting.AnchorInfoViewModel.ChannelSource> viewModelChannelSourceLive = null;
        com.zenvabex.app.ui.setting.AnchorInfoViewModel.ChannelSource viewModelChannelSourceLiveGetValue = null;
        LiveData<java.lang.Boolean> viewModelSubmittingLive = null;
        java.lang.Boolean viewModelSubmittingLiveGetValue = null;
        java.lang.String stageName = null;
        java.lang.String experienceLabel = null;
        // These defaults apply when the view model or a value is absent: texts and images get
        // null, and every conditional section stays hidden.
        boolean experienceSelected = false;
        boolean hasExperience = false;
        boolean introVisible = false;
        boolean proofVisible = false;
        boolean inviterVisible = false;
        boolean talentVisible = false;
        boolean submitEnabled = false;

        // 0xdfff covers bits 0 to 12, 14 and 15 but not 13, so a title bar change alone skips this
        // block.
        if ((dirtyFlags & 0xdfffL) != 0) {


                if (viewModel != null) {
                    // read viewModel.frontPhotoLive
                    viewModelFrontPhotoLive = viewModel.frontPhotoLive;
                }
                // Each updateLiveDataRegistration ties a local field id to the current LiveData,
                // or drops the old observer when it is null. The ids 0 to 12 used here must match
                // the flag mapping, so that onFieldChange marks the right bit.
                updateLiveDataRegistration(0, viewModelFrontPhotoLive);
                if (viewModelFrontPhotoLive != null) {
                    // read viewModel.frontPhotoLive.getValue()
                    viewModelFrontPhotoLiveGetValue = viewModelFrontPhotoLive.getValue();
                }
                if (viewModel != null) {
                    // read viewModel.secondPhotoLive
                    viewModelSecondPhotoLive = viewModel.secondPhotoLive;
                }
                updateLiveDataRegistration(1, viewModelSecondPhotoLive);
                if (viewModelSecondPhotoLive != null) {
                    // read viewModel.secondPhotoLive.getValue()
                    viewModelSecondPhotoLiveGetValue = viewModelSecondPhotoLive.getValue();
                }
                if (viewModel != null) {
                    // read viewModel.thirdPhotoLive
                    viewModelThirdPhotoLive = viewModel.thirdPhotoLive;
                }
                updateLiveDataRegistration(2, viewModelThirdPhotoLive);
                if (viewModelThirdPhotoLive != null) {
                    // read viewModel.thirdPhotoLive.getValue()
                    viewModelThirdPhotoLiveGetValue = viewModelThirdPhotoLive.getValue();
                }
                if (viewModel != null) {
                    // read viewModel.fourthPhotoLive
                    viewModelFourthPhotoLive = viewModel.fourthPhotoLive;
                }
                updateLiveDataRegistration(3, viewModelFourthPhotoLive);
                if (viewModelFourthPhotoLive != null) {
                    // read viewModel.fourthPhotoLive.getValue()
                    viewModelFourthPhotoLiveGetValue = viewModelFourthPhotoLive.getValue();
                }
                if (viewModel != null) {
                    // read viewModel.coverLive
                    viewModelCoverLive = viewModel.coverLive;
                }
                updateLiveDataRegistration(4, viewModelCoverLive);
                if (viewModelCoverLive != null) {
                    // read viewModel.coverLive.getValue()
                    viewModelCoverLiveGetValue = viewModelCoverLive.getValue();
                }
                if (viewModel != null) {
                    // read viewModel.nicknameLive
                    viewModelNicknameLive = viewModel.nicknameLive;
                }
                updateLiveDataRegistration(5, viewModelNicknameLive);
                if (viewModelNicknameLive != null) {
                    // read viewModel.nicknameLive.getValue()
                    viewModelNicknameLiveGetValue = viewModelNicknameLive.getValue();
                }
                if (viewModel != null) {
                    // read viewModel.introLive
                    viewModelIntroLive = viewModel.introLive;
                }
                updateLiveDataRegistration(6, viewModelIntroLive);
                if (viewModelIntroLive != null) {
                    // read viewModel.introLive.getValue()
                    viewModelIntroLiveGetValue = viewModelIntroLive.getValue();
                }
                if (viewModel != null) {
                    // read viewModel.inviterNameLive
                    viewModelInviterNameLive = viewModel.inviterNameLive;
                }
                updateLiveDataRegistration(7, viewModelInviterNameLive);
                if (viewModelInviterNameLive != null) {
                    // read viewModel.inviterNameLive.getValue()
                    viewModelInviterNameLiveGetValue = viewModelInviterNameLive.getValue();
                }
                if (viewModel != null) {
                    // read viewModel.talentNicknameLive
                    viewModelTalentNicknameLive = viewModel.talentNicknameLive;
                }
                updateLiveDataRegistration(8, viewModelTalentNicknameLive);
                if (viewModelTalentNicknameLive != null) {
                    // read viewModel.talentNicknameLive.getValue()
                    viewModelTalentNicknameLiveGetValue = viewModelTalentNicknameLive.getValue();
                }
                // selectedStageLive, experienceLive and channelSourceLive feed only derived values
                // below, not views directly.
                if (viewModel != null) {
                    // read viewModel.selectedStageLive
                    viewModelSelectedStageLive = viewModel.selectedStageLive;
                }
                updateLiveDataRegistration(9, viewModelSelectedStageLive);
                if (viewModelSelectedStageLive != null) {
                    // read viewModel.selectedStageLive.getValue()
                    viewModelSelectedStageLiveGetValue = viewModelSelectedStageLive.getValue();
                }
                if (viewModel != null) {
                    // read viewModel.experienceLive
                    viewModelExperienceLive = viewModel.experienceLive;
                }
                updateLiveDataRegistration(10, viewModelExperienceLive);
                if (viewModelExperienceLive != null) {
                    // read viewModel.experienceLive.getValue()
                    viewModelExperienceLiveGetValue = viewModelExperienceLive.getValue();
                }
                if (viewModel != null) {
                    // read viewModel.channelSourceLive
                    viewModelChannelSourceLive = viewModel.channelSourceLive;
                }
                updateLiveDataRegistration(11, viewModelChannelSourceLive);
                if (viewModelChannelSourceLive != null) {
                    // read viewModel.channelSourceLive.getValue()
                    viewModelChannelSourceLiveGetValue = viewModelChannelSourceLive.getValue();
                }
                if (viewModel != null) {
                    // read viewModel.submittingLive
                    viewModelSubmittingLive = viewModel.submittingLive;
                }
                // Example: submittingLive holding TRUE disables submitText, while FALSE or null
                // leaves it enabled, since safeUnbox turns null into false.
                updateLiveDataRegistration(12, viewModelSubmittingLive);
                if (viewModelSubmittingLive != null) {
                    // read viewModel.submittingLive.getValue()
                    viewModelSubmittingLiveGetValue = viewModelSubmittingLive.getValue();
                }

                // With no stage selected, stageName stays null, which also keeps proofVisible
                // false.
                if (viewModelSelectedStageLiveGetValue != null) {
                    // read viewModel.selectedStageLive.getValue().name
                    stageName = viewModelSelectedStageLiveGetValue.name;
                }
                // Example: selected true and hasExperience false show the label and make
                // introVisible true. Selected false gives a null label and hides the intro,
                // whatever hasExperience holds.
                if (viewModelExperienceLiveGetValue != null) {
                    // read viewModel.experienceLive.getValue().selected ? label : null
                    experienceSelected = viewModelExperienceLiveGetValue.selected;
                    hasExperience = viewModelExperienceLiveGetValue.hasExperience;
                    // proofVisible does not read selected: hasExperience true with a stage name
                    // containing the literal shows the proof section, and a null stage name never
                    // does.
                    experienceLabel = experienceSelected ? viewModelExperienceLiveGetValue.label : null;
                }
                // read experienceLive.selected && !experienceLive.hasExperience
                introVisible = experienceSelected && !hasExperience;
                // read experienceLive.hasExperience && stageName.contains("微信公众号")
                proofVisible = hasExperience && stageName != null && stageName.contains("微信公众号");
                // read channelSourceLive == internal / recommend
                inviterVisible = viewModelChannelSourceLiveGetValue == AnchorInfoViewModel.ChannelSource.internal;
                // A null channel source leaves both flags false. At most one can be true, since
                // the source holds a single value.
                talentVisible = viewModelChannelSourceLiveGetValue == AnchorInfoViewModel.ChannelSource.recommend;
                // read !safeUnbox(viewModel.submittingLive.getValue())
                submitEnabled = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmittingLiveGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {
            // api target 1

            BindingAdapters.bindClick(this.frontPhotoLayout, mCallback1);
            // Clicks and text watchers are attached only on the 0x8000 pass from invalidateAll,
            // because they dispatch through this.viewModel at event time and never need rebinding
            // when values change.
            BindingAdapters.bindClick(this.secondPhoto, mCallback2);
            BindingAdapters.bindClick(this.thirdPhoto, mCallback3);
            BindingAdapters.bindClick(this.fourthPhoto, mCallback4);
            BindingAdapters.bindClick(this.stageLayout, mCallback5);
            BindingAdapters.bindClick(this.channelLayout, mCallback6);
            BindingAdapters.bindClick(this.closeStageIcon, mCallback7);
            BindingAdapters.bindClick(this.closeChannelIcon, mCallback8);
            BindingAdapters.bindClick(this.textView, mCallback9);
            BindingAdapters.bindClick(this.coverText, mCallback10);
            BindingAdapters.bindClick(this.introTitle, mCallback11);
            BindingAdapters.bindClick(this.inviterText, mCallback12);
            BindingAdapters.bindClick(this.submitText, mCallback13);
            // Each watcher passes null for the before, on and after callbacks and sets only the
            // inverse listener, so edits go to the view model and nowhere else.
            TextViewBindingAdapter.setTextWatcher(this.nicknameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nicknameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.introText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, introTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inviterNameText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inviterNameTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.talentNicknameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, talentNicknameEditandroidTextAttrChanged);
        }
        // Uses the same mask as the read block, so views always receive values computed in this
        // pass.
        if ((dirtyFlags & 0xdfffL) != 0) {
            // api target 1

            BindingAdapters.bindImageUrl(this.frontPhoto, viewModelFrontPhotoLiveGetValue, 0, 4, null, false);
            BindingAdapters.bindImageUrl(this.secondPhoto, viewModelSecondPhotoLiveGetValue, 0, 4, null, false);
            BindingAdapters.bindImageUrl(this.thirdPhoto, viewModelThirdPhotoLiveGetValue, 0, 4, null, false);
            BindingAdapters.bindImageUrl(this.fourthPhoto, viewModelFourthPhotoLiveGetValue, 0, 4, null, false);
            BindingAdapters.bindImageUrl(this.coverImage, viewModelCoverLiveGetValue, 0, 4, null, false);
            // closeStageIcon shows only when the front photo URL is non-empty. closeChannelIcon
            // shows when at least one of the second, third or fourth URL is non-empty.
            BindingAdapters.bindVisible(this.closeStageIcon, !TextUtils.isEmpty(viewModelFrontPhotoLiveGetValue));
            BindingAdapters.bindVisible(this.closeChannelIcon, !TextUtils.isEmpty(viewModelSecondPhotoLiveGetValue) || !TextUtils.isEmpty(viewModelThirdPhotoLiveGetValue) || !TextUtils.isEmpty(viewModelFourthPhotoLiveGetValue));
            // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
            // values echoed back by the inverse listeners do not disturb typing or the cursor.
            TextViewBindingAdapter.setText(this.nicknameEdit, viewModelNicknameLiveGetValue);
            TextViewBindingAdapter.setText(this.introText, viewModelIntroLiveGetValue);
            TextViewBindingAdapter.setText(this.inviterNameText, viewModelInviterNameLiveGetValue);
            TextViewBindingAdapter.setText(this.talentNicknameEdit, viewModelTalentNicknameLiveGetValue);
            // stageText shows the stage name, and channelText the experience label, which is null
            // unless the experience is selected.
            BindingAdapters.bindText(this.stageText, stageName, 0);
            BindingAdapters.bindText(this.channelText, experienceLabel, 0);
            BindingAdapters.bindVisible(this.introLayout, introVisible);
            BindingAdapters.bindVisible(this.proofLayout, proofVisible);
            // proofContainer follows the internal channel through inviterVisible, and
            // talentTitleLayout follows the recommend channel through talentVisible.
            BindingAdapters.bindVisible(this.proofContainer, inviterVisible);
            BindingAdapters.bindVisible(this.talentTitleLayout, talentVisible);
            // Each option is selected when channelSourceLive equals the source its own tap sets in
            // onItemClick: textView official, coverText offline, introTitle recommend, inviterText
            // internal. A null source selects none.
            this.textView.setSelected(viewModelChannelSourceLiveGetValue == AnchorInfoViewModel.ChannelSource.official);
            this.coverText.setSelected(viewModelChannelSourceLiveGetValue == AnchorInfoViewModel.ChannelSource.offline);
            this.introTitle.setSelected(talentVisible);
            this.inviterText.setSelected(inviterVisible);
            // submitText stays disabled while submittingLive holds true, and is enabled otherwise.
            this.submitText.setEnabled(submitEnabled);
        }
        // 0xc000 holds the viewModel and invalidateAll bits. Only then does the title bar get the
        // model, so plain LiveData changes leave it alone.
        if ((dirtyFlags & 0xc000L) != 0) {
            // api target 1

            this.titleBar.setViewModel(viewModel);
        }
        // Runs the title bar's own pending bindings on every pass, whether or not any of this
        // binding's masks matched.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        AnchorInfoViewModel viewModel = this.viewModel;
        // A click before the view model is bound does nothing.
        if (viewModel == null) {
            return;
        }
        // sourceId is the id given to the PositionClickListener in the constructor. An id outside
        // 1 to 13 matches no case and does nothing.
        switch(sourceId) {
            // Ids 1 to 4 pass the photo slot number, in the order front, second, third, fourth, to
            // requestRefresh.
            case 1: {
                // frontPhotoLayout
                viewModel.requestRefresh(1);
                break;
            }
            case 2: {
                // secondPhoto
                viewModel.requestRefresh(2);
                break;
            }
            case 3: {
                // thirdPhoto
                viewModel.requestRefresh(3);
                break;
            }
            case 4: {
                // fourthPhoto
                viewModel.requestRefresh(4);
                break;
            }
            case 5: {
                // stageLayout
                viewModel.toggleChannelPanel();
                break;
            }
            case 6: {
                // channelLayout
                viewModel.toggleStagePanel();
                break;
            }
            case 7: {
                // closeStageIcon
                viewModel.clearBannerUrl();
                break;
            }
            case 8: {
                // closeChannelIcon
                viewModel.clearProofs();
                break;
            }
            // Ids 9 to 12 each set one channel source. The resulting LiveData change triggers a
            // pass that marks that option selected and shows the matching inviter or talent
            // section.
            case 9: {
                // textView
                viewModel.setChannel(com.zenvabex.app.ui.setting.AnchorInfoViewModel.ChannelSource.official);
                break;
            }
            case 10: {
                // coverText
                viewModel.setChannel(com.zenvabex.app.ui.setting.AnchorInfoViewModel.ChannelSource.offline);
                break;
            }
            case 11: {
                // introTitle
                viewModel.setChannel(com.zenvabex.app.ui.setting.AnchorInfoViewModel.ChannelSource.recommend);
                break;
            }
            case 12: {
                // inviterText
                viewModel.setChannel(com.zenvabex.app.ui.setting.AnchorInfoViewModel.ChannelSource.internal);
                break;
            }
            // submitText is enabled only while submittingLive is not true, as set through
            // submitEnabled in executeBindings.
            case 13: {
                // submitText
                viewModel.submit();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.frontPhotoLive
        flag 1 (0x2L): viewModel.secondPhotoLive
        flag 2 (0x4L): viewModel.thirdPhotoLive
        flag 3 (0x8L): viewModel.fourthPhotoLive
        flag 4 (0x10L): viewModel.coverLive
        flag 5 (0x20L): viewModel.nicknameLive
        flag 6 (0x40L): viewModel.introLive
        flag 7 (0x80L): viewModel.inviterNameLive
        flag 8 (0x100L): viewModel.talentNicknameLive
        flag 9 (0x200L): viewModel.selectedStageLive
        flag 10 (0x400L): viewModel.experienceLive
        flag 11 (0x800L): viewModel.channelSourceLive
        flag 12 (0x1000L): viewModel.submittingLive
        flag 13 (0x2000L): titleBar
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
    //end
}
