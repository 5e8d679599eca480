/*
 * Lets the user edit a nickname. The title bar's right button, labelled here, raises confirmEvent,
 * which triggers saveNickname in the view model, and saveSuccess brings control back to close the
 * screen. On success the new name is written to the cached appConfig, returned to the caller and
 * announced on EventBus.
 */
package com.zenvabex.app.ui.mine.setting;

import android.content.Intent;
import android.os.Bundle;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.ChangeNickNameBinding;
import com.zenvabex.app.event.ValueHolder;
import com.chongmuniao.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户昵称的修改
 */
public class ChangeNickNameActivity extends AbstractActivity<ChangeNickNameBinding, ChangeNickNameViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_nick_name;
    }

    private void submitNickname(Void o) {
        viewModel.saveNickname();
    }

    private void onNicknameSaved(Void o) {
        viewModel.appConfig.nickname = viewModel.nickname.get();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("nickName", viewModel.nickname.get());
        intent.putExtras(bundle);
        // The result carries the new name under the nickName key with code 1101. The
        // ValueHolder(1004) event is the same one ChangePhoneViewModel posts after a phone change.
        setResult(1101, intent);
        EventBus.getDefault().post(new ValueHolder<>(1004));
        finish();
    }

    private void submitNicknameOnEnter(Void o) {
        viewModel.saveNickname();
    }

    @Override
    protected void initView() {
        super.initView();
        binding.titleBar.titleText.setText("修改昵称");
        viewModel.text.setValue("完成");
        viewModel.confirmEvent.observe(this, this::submitNickname);
        viewModel.saveSuccess.observe(this, this::onNicknameSaved);
        viewModel.confirmEvent.observe(this, this::submitNicknameOnEnter);
    }
}
