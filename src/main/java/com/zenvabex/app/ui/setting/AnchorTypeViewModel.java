/*
 * Opens the anchor info form for a chosen type and expects a result under request 1001, which
 * AnchorTypeActivity handles.
 */
package com.zenvabex.app.ui.setting;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;

public class AnchorTypeViewModel extends AbstractViewModel {

    public AnchorTypeViewModel(@NonNull Application application) {
        super(application);
    }

    public void openAnchorInfo(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);//1表示直播主播 2表示带货主播

        // AnchorInfoActivity reads "type" with a default of 1.
        navigate(AnchorInfoActivity.class, bundle, 1001);
    }

}
