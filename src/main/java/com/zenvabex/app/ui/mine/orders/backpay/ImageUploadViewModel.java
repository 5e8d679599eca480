/*
 * Keeps the list of uploaded image URLs for a picker with at most maxCount images, 3 by default.
 * addMedia resolves a local path, shows loading and runs the upload on ThreadPool.ioPool. The
 * listener appends the returned URL and uses the post* variants, which matches the upload being
 * started from that pool rather than the main thread. A click on the slot just past the last
 * image, while below the limit, fires addEvent; any other click sets selectedIndex. removeImage
 * deletes a URL and fires removeEvent.
 */
package com.zenvabex.app.ui.mine.orders.backpay;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.thread.ThreadPool;
import com.zenvabex.app.net.upload.UploadListener;
import com.zenvabex.app.net.upload.UploadLogger;
import com.zenvabex.app.net.upload.Uploader;
import com.zenvabex.app.net.upload.oss.OssUploader;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class ImageUploadViewModel extends AbstractViewModel {

    public ObservableValue<Integer> maxCount = new ObservableValue<>(3);
    /**
     * -1 means no image is selected.
     */
    public ObservableValue<Integer> selectedIndex;
    public ObservableValue<ArrayList<String>> imagePaths = new ObservableValue<>(new ArrayList<>());
    public SingleEventLiveData<Void> addEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> removeEvent = new SingleEventLiveData<>();
    private Uploader uploader;

    public ImageUploadViewModel(@NonNull Application application) {
        super(application);
        new ObservableValue<>(true);
        selectedIndex = new ObservableValue<>(-1);
        uploader = new OssUploader();
    }

    private void uploadFile(String crop, String sourceId) {
        uploader.upload(crop, sourceId, new UploadListener() {
            @Override
            public void onSuccess(String url) {
                ArrayList<String> paths = imagePaths.get();
                // Locks the list instance itself, the same lock removeImage takes, so an upload
                // finishing on a pool thread and a removal do not change the list at the same
                // time.
                synchronized (paths) {
                    paths.add(url);
                }
                // Because this is postChanged, observers are notified asynchronously.
                imagePaths.postChanged();
                postDismissLoading();
            }

            @Override
            public void onFailure(Exception e) {
                // On failure no URL is added; only the loading indicator and an error toast are
                // posted.
                postDismissLoading();
                postToast("上传出错");
            }

            @Override
            public void onProgress(long current, long total) {
                UploadLogger.logProgress(this, current, total);
            }
        });
    }

    private void uploadInBackground(String crop, String sourceId) {
        ThreadPool.ioPool.execute(() -> uploadFile(crop, sourceId));
    }

    public void removeImage(int index) {
        ArrayList<String> paths = imagePaths.get();
        synchronized (paths) {
            // An index at or past the end is ignored; with 2 URLs, index 2 removes nothing, yet
            // both notifications below still fire.
            if (paths.size() > index) paths.remove(index);
        }
        removeEvent.call();
        imagePaths.notifyChanged();
    }

    public void onImageClicked(int index) {
        // The add slot sits at index == size. With 2 images and max 3, index 2 requests an add;
        // with 3 images, index 3 falls through and sets selectedIndex to 3.
        if (index == imagePaths.get().size() && imagePaths.get().size() != maxCount.get()) {
            requestAddImage();
        } else {
            selectedIndex.setValue(index);
        }
    }

    public void requestAddImage() {
        addEvent.call();
    }

    public void addMedia(LocalMedia localMedia) {
        // The Android Q copy path is preferred, and getPath is the fallback when it is empty.
        String crop = localMedia.getAndroidQToPath();
        if (TextUtils.isEmpty(crop)) crop = localMedia.getPath(); // 原始图片
        // The loading shown here is dismissed by the upload listener on success and on failure.
        showLoading();
        // sourceId is everything from the last dot onward: "/a/b.jpg" gives ".jpg", and a path
        // with no dot gives "".
        int index = crop.lastIndexOf(".");
        String sourceId = index != -1 ? crop.substring(index) : "";
        uploadInBackground(crop, sourceId);
    }
}
