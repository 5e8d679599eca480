/*
 * Profile screen that hosts two result flows: picking and cropping an avatar, and editing the
 * nickname in another screen. The view model raises openAvatarPickerEvent to open the gallery and
 * saveEvent once an upload is done, and onActivityResult passes each result back to the view
 * model.
 */
package com.zenvabex.app.ui.mine.setting;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.UserInfoBinding;
import com.zenvabex.app.support.ImageEngineProvider;
import com.chongmuniao.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.util.List;

/**
 * 用户资料页面
 */
public class UserInfoActivity extends AbstractActivity<UserInfoBinding, UserInfoViewModel> {
    /**
     * The nickname screen is started with this code and answers with RC_CHANGE_NICK_NAME_OK plus a
     * "nickName" extra.
     */
    public static final int RC_CHANGE_NICK_NAME = 1100;
    public static final int RC_CHANGE_NICK_NAME_OK = 1101;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.titleBar.titleText.setText("个人资料");

        // 事件
        viewModel.openAvatarPickerEvent.observe(this, result -> openAvatarPicker(result));

        viewModel.saveEvent.observe(this, result -> onSaveClicked(result));
    }

    private void openAvatarPicker(Void result) {
        PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
        windowAnimationStyle.ofAllAnimation(R.anim.slide_right_in, R.anim.slide_right_out);
        // Opens the image gallery in single-select mode with cropping, using this screen's picker
        // style and slide animations.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_bangbang_style)
                .setPictureWindowAnimationStyle(windowAnimationStyle)
                .selectionMode(1)
                .isSingleDirectReturn(true)// 单选并返回
                .isEnableCrop(true)// 是否裁剪
                .showCropGrid(true)
                .freeStyleCropEnabled(true)//裁剪框/图片是否可以拖动
                .imageEngine(ImageEngineProvider.getInstance())
                .forResult(pictureRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both flows use request code 1100, so the result code tells them apart: 1101 means a new
        // nickname, RESULT_OK (-1) means a picked image.
        if (requestCode == RC_CHANGE_NICK_NAME && resultCode == RC_CHANGE_NICK_NAME_OK) {
            if (data != null && data.getExtras() != null) {
                String nickName = data.getExtras().getString("nickName");
                viewModel.nickName.setValue(nickName);
            }
        } else if (requestCode == pictureRequestCode && resultCode == Activity.RESULT_OK) {
            // An empty list is skipped; otherwise only the first item is passed on.
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            if (!medias.isEmpty()) {
                viewModel.onAvatarSelected(medias.get(0));
            }
        }
    }

    private void onSaveClicked(Void result) {
        // Reached when the avatar upload succeeds, so the save sends the newly uploaded URL.
        viewModel.saveUserInfo();
    }

    /**
     * Holds 1100, the same value as RC_CHANGE_NICK_NAME.
     */
    private static int pictureRequestCode = RC_CHANGE_NICK_NAME;

}
