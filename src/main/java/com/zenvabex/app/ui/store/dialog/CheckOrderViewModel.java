/*
 * Uploads picked images in parallel on the io pool and inserts each returned URL into the shared
 * images list. A work-pool task waits on a latch sized to the batch and hides the loading
 * indicator once every upload has succeeded or failed. The reason text and the images list are
 * read by the dialog.
 */
package com.zenvabex.app.ui.store.dialog;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.net.upload.UploadListener;
import com.zenvabex.app.net.upload.UploadLogger;
import com.zenvabex.app.net.upload.Uploader;
import com.zenvabex.app.net.upload.oss.OssUploader;
import com.zenvabex.app.model.UploadModel;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.thread.ThreadPool;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class CheckOrderViewModel extends AbstractViewModel {

    public ObservableValue<String> reason = new ObservableValue<>("");

    /**
     * Holds UploadModel entries plus the dialog's trailing null add slot, and is changed from both
     * the main thread and upload threads.
     */
    public ObservableValue<List<UploadModel>> images = new ObservableValue<>(new ArrayList<>());

    private CountDownLatch latch;
    private Uploader uploader = new OssUploader();

    public CheckOrderViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void uploadMedias(List<LocalMedia> medias) {
        showLoading();
        // The latch must exist before the waiter and uploads start. An empty list gives a count of
        // 0, so the waiter returns at once and loading is dismissed.
        latch = new CountDownLatch(medias.size());

        ThreadPool.workPool.execute(() -> {
            awaitUploads();
        });
        for (LocalMedia media : medias) {
            uploadMedia(media);
        }
    }

    private void awaitUploads() {
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // It is posted because this runs on a work-pool thread.
        postDismissLoading();
    }

    private void uploadMedia(LocalMedia localMedia) {
        String path = localMedia.getAndroidQToPath();
        if (TextUtils.isEmpty(path)) {
            path = localMedia.getPath();
        }
        // The extension keeps its dot: "/a/b.jpg" gives ".jpg", and a path with no dot gives "".
        int index = path.lastIndexOf(".");
        String ext = "";
        if (index != -1) {
            ext = path.substring(index);
        }
        startUpload(path, ext);
    }

    private void startUpload(String path, String ext) {
        ThreadPool.ioPool.execute(() -> uploadFile(path, ext));
    }

    private void uploadFile(String path, String ext) {
        // 上传图片文件
        uploader.upload(path, ext, new UploadListener() {
            @Override
            public void onProgress(long current, long total) {
                UploadLogger.logProgress(this, current, total);
            }

            @Override
            public void onSuccess(String url) {
                // Both success and failure count down once, so the waiter always ends after the
                // whole batch.
                latch.countDown();
                UploadModel uploadModel = new UploadModel(path, url);
                synchronized (images) {
                    // Inserts just before the last entry, so new images land ahead of the trailing
                    // add slot. The lock serializes uploads that finish at the same time on
                    // different io threads.
                    images.get().add(images.get().size() - 1, uploadModel);
                }
                images.postChanged();
            }

            @Override
            public void onFailure(Exception e) {
                postToast("上传出错");
                latch.countDown();
            }
        });
    }
}
