/*
 * Holds the viewer's URL list, set in ImageActivity.onReady, and the current page index, updated
 * on each page change; they start as an empty list and 0.
 */
package com.zenvabex.app.ui.image;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.support.ObservableValue;

import java.util.ArrayList;
import java.util.List;

public class ImageViewModel extends AbstractViewModel {

    public ObservableValue<List<String>> imageUrls = new ObservableValue<>(new ArrayList<>());

    public ObservableValue<Integer> currentPosition = new ObservableValue<>(0);

    public ImageViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
