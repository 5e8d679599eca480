/*
 * Lets the shop owner choose an icon or background image and hands the picked file to
 * SettingViewModel for upload. The view model's selectedTab value says which image is wanted. The
 * activity opens a single-image picker with cropping, under request code 1000 for the icon or 1001
 * for the background, and preselects the last image picked for that slot. The result comes back in
 * onActivityResult, is stored for that slot, and is uploaded with the matching type.
 */
package com.zenvabex.app.ui.store;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.SettingBinding;
import com.zenvabex.app.support.ImageEngineProvider;
import com.chongmuniao.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends AbstractActivity<SettingBinding, SettingViewModel> {

    /**
     * The last image picked for each slot, kept so the picker can show it as already selected next
     * time.
     */
    private LocalMedia selectedMediaOne;
    private LocalMedia selectedMediaTwo;

    /**
     * Only TYPE_ICON and TYPE_BACKGROUND open the picker; any other value returns without doing
     * anything.
     */
    private void openImagePicker(Integer index) {
        List<LocalMedia> selected = new ArrayList<>();
        int requestCode;
        if (index == SettingViewModel.TYPE_ICON) {
            if (selectedMediaOne != null) {
                selected.add(selectedMediaOne);
            }
            // The request code records which slot the result belongs to, since onActivityResult
            // only gets this code back.
            requestCode = 1000;
        } else if (index == SettingViewModel.TYPE_BACKGROUND) {
            if (selectedMediaTwo != null) {
                selected.add(selectedMediaTwo);
            }
            requestCode = 1001;
        } else {
            return;
        }
        PictureWindowAnimationStyle style = new PictureWindowAnimationStyle();
        style.ofAllAnimation(R.anim.slide_right_in, R.anim.slide_right_out);
        PictureSelector
                .create(SettingActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_bangbang_style)
                .setPictureWindowAnimationStyle(style)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .selectionData(selected)
                .isEnableCrop(true)
                .showCropGrid(true)
                .freeStyleCropEnabled(true)
                .imageEngine(ImageEngineProvider.getInstance())
                .forResult(requestCode);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.contentBinding.titleText.setText("店铺管理");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing and starts no upload.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
        if (localMedias.isEmpty()) {
            return;
        }
        // Codes other than 1000 and 1001 are ignored, so results for other requests do not start
        // uploads.
        if (requestCode == 1000) {
            selectedMediaOne = localMedias.get(0);
            viewModel.uploadMedia(selectedMediaOne, SettingViewModel.TYPE_ICON);
        } else if (requestCode == 1001) {
            selectedMediaTwo = localMedias.get(0);
            viewModel.uploadMedia(selectedMediaTwo, SettingViewModel.TYPE_BACKGROUND);
        }
    }

    @Override
    protected void onReady() {
        super.onReady();
        // Each new selectedTab value opens the picker for that slot.
        viewModel.selectedTab.observe(this,index -> this.openImagePicker(index));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_setting;
    }
}
