/*
 * Runs the anchor verification form screen: a collapsible platform list, a two-choice experience
 * list, and four screenshot slots, with form state held in AnchorInfoViewModel. The view model's
 * channelPanelLive expands or collapses the platform list (channelList), and stagePanelLive does
 * the same for the experience list (sourceList), each with an animated height change. refreshLive
 * carries a slot number from the view model, which opens the image picker for that slot. The
 * picked image goes to viewModel.setImage, which shows it and uploads it. The last pick per slot
 * is kept here so that reopening the picker preselects it.
 */
package com.zenvabex.app.ui.setting;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.AnchorInfoBinding;
import com.zenvabex.app.databinding.StageBinding;
import com.zenvabex.app.model.Stage;
import com.zenvabex.app.support.ImageEngineProvider;
import com.chongmuniao.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AnchorInfoActivity extends AbstractActivity<AnchorInfoBinding, AnchorInfoViewModel> {

    /**
     * Built in onReady over the view model's own stage list instance, so notifyDataSetChanged
     * alone shows changes made to that list in place.
     */
    private BaseRecyclerAdapter<Stage, StageBinding> stageAdapter;
    /**
     * Last picked media for slots 1 to 4. Each is passed back as selectionData so the picker opens
     * with the current pick marked.
     */
    private LocalMedia firstMedia;
    private LocalMedia secondMedia;
    private LocalMedia thirdMedia;
    private LocalMedia fourthMedia;

    /**
     * Uses the nickname field's window token to close the soft keyboard for this window.
     */
    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(binding.nicknameEdit.getWindowToken(), 0);
    }

    /**
     * Writes false only when the list is open, so the channelPanelLive observer does not run a
     * collapse animation on an already hidden list.
     */
    private void hidePanel() {
        if (!viewModel.channelPanelLive.get()) {//当前位于隐藏状态
            return;
        }
        viewModel.channelPanelLive.setValue(false);
    }

    /**
     * The selected-stage value is read here before it is replaced below. Switching from a selected
     * stage to a different id, where either stage is the "微信公众号" one, clears slot 1 (proofPath1
     * and its preview). For example, going from a selected "微博" to "微信公众号" clears the profile
     * screenshot.
     */
    private void onStageSelected(int position, Stage data) {
        if ("微信公众号".equals(data.name) || "微信公众号".equals(viewModel.selectedStageLive.get().name)) {
            //如果之前是选中的 且之前选中的id和当前的id不是同一个
            if (viewModel.selectedStageLive.get().selected && !TextUtils.equals(data.id, viewModel.selectedStageLive.get().id)) {
                viewModel.clearBannerUrl();
            }
        }

        // Leaves exactly one stage flagged as selected, then flips channelPanelLive through
        // toggleChannelPanel, which collapses the list after a pick.
        viewModel.selectedStageLive.setValue(data);
        for (Stage stage : viewModel.stageListLive.get()) {
            stage.selected = false;
        }
        data.selected = true;
        stageAdapter.notifyDataSetChanged();
        viewModel.toggleChannelPanel();
    }

    /**
     * data and experienceAdapter are the fixed two-row list and its adapter built in onReady. With
     * the "微信公众号" stage active, switching between "has experience" and "no experience" after a
     * choice was already made clears slots 2 to 4. toggleStagePanel then collapses the experience
     * list.
     */
    private void onExperienceSelected(List<Experience> data, BaseRecyclerAdapter<Experience, ?> experienceAdapter, int position, Experience selectedItem) {

        if ("微信公众号".equals(viewModel.selectedStageLive.get().name)) {
            if (viewModel.experienceLive.get().selected && selectedItem.hasExperience != viewModel.experienceLive.get().hasExperience) {
                viewModel.clearProofs();
            }
        }

        viewModel.experienceLive.setValue(selectedItem);
        for (Experience experience : data) {
            experience.selected = false;
        }
        selectedItem.selected = true;
        experienceAdapter.notifyDataSetChanged();

        viewModel.toggleStagePanel();
    }

    /**
     * The adapter shares the view model's list instance, so a refresh is enough.
     */
    private void onStagesChanged(List<Stage> stages) {
        stageAdapter.notifyDataSetChanged();
    }

    /**
     * slot is 1 to 4. The panel and keyboard are closed before the gallery opens. Single-selection
     * mode with direct return hands back one image as soon as it is tapped. A slot outside 1 to 4
     * gets no preselection and stores no media.
     */
    private void pickImage(final Integer slot) {

        hidePanel();
        hideKeyboard();

        List<LocalMedia> selectionData = new ArrayList<>();

        if (slot == 1 && firstMedia != null) {
            selectionData.add(firstMedia);
        } else if (slot == 2 && secondMedia != null) {
            selectionData.add(secondMedia);
        } else if (slot == 3 && thirdMedia != null) {
            selectionData.add(thirdMedia);
        } else if (slot == 4 && fourthMedia != null) {
            selectionData.add(fourthMedia);
        }

        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isSingleDirectReturn(true)
                .theme(R.style.picture_bangbang_style)
                .selectionMode(1)
                .selectionData(selectionData)
                .imageEngine(ImageEngineProvider.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result changes nothing, so the slot keeps its earlier image.
                        if (!result.isEmpty()) {

                            if (slot == 1) {
                                firstMedia = result.get(0);
                            } else if (slot == 2) {
                                secondMedia = result.get(0);
                            } else if (slot == 3) {
                                thirdMedia = result.get(0);
                            } else if (slot == 4) {
                                fourthMedia = result.get(0);
                            }

                            LocalMedia localMedia = result.get(0);
                            // setImage shows the local path at once and starts the upload that
                            // fills the view model's proof URL for this slot.
                            viewModel.setImage(localMedia, slot);
                        }
                    }

                    // Cancelling leaves the slot and its uploaded URL untouched.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Tapping the page background closes the platform panel and the keyboard.
     */
    private void onConfirmClick(View v) {
        hidePanel();
        hideKeyboard();
    }

    /**
     * Focusing the nickname field collapses the platform list so it is not left open while typing.
     */
    private void onFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            hidePanel();
        }
    }

    /**
     * Row model for the experience list. The no-arg constructor builds the view model's initial
     * placeholder, whose selected flag is false, so submit refuses until a real row is chosen.
     */
    public static class Experience {
        public boolean selected;
        public boolean hasExperience;
        public String label;

        public Experience() {

        }

        public Experience(boolean hasExperience) {
            this.hasExperience = hasExperience;
            this.label = hasExperience ? "我有带货经验" : "我没有带货经验";
        }
    }


    /**
     * Animator update callback. It writes the current animated value, truncated to whole pixels,
     * as sourceList's height and reapplies the params to trigger a relayout. The cast requires
     * sourceList to sit in a ConstraintLayout.
     */
    private void setExperienceListHeight(ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue();
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) binding.sourceList.getLayoutParams();
        params.height = (int) value;
        binding.sourceList.setLayoutParams(params);
    }

    /**
     * Same as setExperienceListHeight, but for channelList.
     */
    private void setStageListHeight(ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue();
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) binding.channelList.getLayoutParams();
        params.height = (int) value;
        binding.channelList.setLayoutParams(params);
    }

    /**
     * The list is made visible before measuring, so an expand can be measured and shown. Measuring
     * with an unspecified height gives the full content height whatever the current animated
     * height is. For example, with a content height of 480 px, expand animates 0→480 and collapse
     * animates 480→0 over 300 ms. Collapse leaves visibility as it is, and the 0 height hides the
     * list.
     */
    private void toggleExperienceList(boolean expand) {//如果要展开的话 高度得从0开始变
        hideKeyboard();

        if (expand) {
            binding.sourceList.setVisibility(View.VISIBLE);
        }
        binding.sourceList.measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int realHeight = binding.sourceList.getMeasuredHeight();

        ValueAnimator animator = expand ? ValueAnimator.ofFloat(0, realHeight) : ValueAnimator.ofFloat(realHeight, 0);
        animator.setDuration(300);
        animator.addUpdateListener(this::setExperienceListHeight);
        animator.start();
    }

    /**
     * Same height animation as toggleExperienceList, applied to channelList and driven by
     * channelPanelLive.
     */
    private void toggleStageList(boolean expand) {//如果要展开的话 高度得从0开始变
        hideKeyboard();

        if (expand) {
            binding.channelList.setVisibility(View.VISIBLE);
        }
        binding.channelList.measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int realHeight = binding.channelList.getMeasuredHeight();

        ValueAnimator animator = expand ? ValueAnimator.ofFloat(0, realHeight) : ValueAnimator.ofFloat(realHeight, 0);
        animator.setDuration(300);
        animator.addUpdateListener(this::setStageListHeight);
        animator.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anchor_info;
    }

    /**
     * Sets the title "达人认证" and wires the background tap and nickname focus handlers that close
     * the panel.
     */
    @Override
    protected void initView() {
        super.initView();
        binding.titleBar.textView.setText("达人认证");

        binding.rootLayout.setOnClickListener(this::onConfirmClick);

        binding.nicknameEdit.setOnFocusChangeListener(this::onFocusChanged);
    }

    /**
     * The stage adapter wraps the view model's list instance. The experience list is a fixed
     * two-item list created here, and its click lambda captures both the list and its adapter so
     * onExperienceSelected can clear the other row's flag.
     */
    @Override
    protected void onReady() {
        super.onReady();
        //初始化平台的列表
        stageAdapter = new BaseRecyclerAdapter<>(this, this, viewModel.stageListLive.get(), R.layout.item_setting_anchor_info_stage);
        stageAdapter.setOnItemClickListener(this::onStageSelected);
        binding.channelList.setAdapter(stageAdapter);


        List<Experience> experienceList = Arrays.asList(
                new Experience(true),
                new Experience(false)
        );
        BaseRecyclerAdapter<Experience, ?> experienceAdapter = new BaseRecyclerAdapter<>(this, this, experienceList, R.layout.item_setting_anchor_info_experience);
        experienceAdapter.setOnItemClickListener((position, selectedItem) -> onExperienceSelected(experienceList, experienceAdapter, position, selectedItem));
        binding.sourceList.setAdapter(experienceAdapter);


        // Observers map view-model signals to UI actions: list contents lead to a refresh, the two
        // panel flags lead to height animations, and a slot number leads to the picker.
        viewModel.stageListLive.observe(this, this::onStagesChanged);
        viewModel.channelPanelLive.observe(this, this::toggleStageList);
        viewModel.stagePanelLive.observe(this, this::toggleExperienceList);
        viewModel.refreshLive.observe(this, this::pickImage);
    }


    /**
     * Besides the transparent status bar with light icons, this reads the "type" extra into the
     * view model. It falls back to 1 when the key is absent, and leaves type at 0 when there are
     * no extras at all.
     */
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar bar = ImmersionBar.with(this);
        bar.fitsSystemWindows(false);
        bar.transparentStatusBar();
        bar.statusBarDarkFont(false);
        bar.init();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            viewModel.type = bundle.getInt("type", 1);
        }
    }
}
