/*
 * View model for the bound-phone screen; its one action opens ChangePhoneActivity through the base
 * class's startActivity helper.
 */
package com.zenvabex.app.ui.mine.setting;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;

public class MyBindPhoneViewModel extends AbstractViewModel {
    public MyBindPhoneViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 打开修改手机号码页面
     */
    public void openChangePhone() {
        startActivity(ChangePhoneActivity.class);
    }
}
