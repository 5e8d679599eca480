package com.zenvabex.app.ui.message.qiyu;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;

public class QiYuServiceViewModel extends AbstractViewModel {


    public QiYuServiceViewModel(@NonNull Application application) {
        super(application);
    }
}
