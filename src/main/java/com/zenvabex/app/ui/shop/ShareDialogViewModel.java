/*
 * Adds tracking to the base share flow: after super.share, every channel except 4 records event
 * 1014 with its channel name, and when sharing finishes the screen closes without a result.
 */
package com.zenvabex.app.ui.shop;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.launcher.DataTracker;
import com.zenvabex.app.model.ShareData;
import com.zenvabex.app.ui.base.AbstractShareViewModel;

public class ShareDialogViewModel extends AbstractShareViewModel {

    public ShareDialogViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void share(ShareData shareData, int shareType) {
        super.share(shareData, shareType);

        if (shareType != 4) {
            DataTracker.getInstance().track(1014, "type", getShareChannelName(shareType));
        }
    }

    @Override
    protected void onShareFinished() {
        finishWithoutResult();
    }
}
