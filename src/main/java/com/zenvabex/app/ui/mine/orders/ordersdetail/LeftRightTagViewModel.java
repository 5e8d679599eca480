/*
 * Extends AbstractViewModel with one action: copyToClipboard hands the text and application
 * context to AppUtils, then shows a toast confirming the copy.
 */
package com.zenvabex.app.ui.mine.orders.ordersdetail;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.util.AppUtils;

public class LeftRightTagViewModel extends AbstractViewModel {

    public LeftRightTagViewModel(@NonNull Application application) {
        super(application);
    }

    public void copyToClipboard(String content){
        AppUtils.copyToClipboard(getApplication(), content);
        toast("复制成功");
    }
}
