/*
 * Backs the store settings screen. Name, description, icon, background and opening date are
 * observable fields that are refilled from shared preferences on every resume. Picking an image
 * calls uploadMedia, which shows loading and starts the upload on the IO thread pool. A successful
 * upload calls updateStore, which saves the icon and background pair through FinanceRepository.
 * After the server succeeds, it posts the values and writes them to the same preference keys that
 * loadStoreInfo reads.
 */
package com.zenvabex.app.ui.store;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.launcher.MediaPathUtils;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.net.upload.UploadListener;
import com.zenvabex.app.net.upload.UploadLogger;
import com.zenvabex.app.net.upload.Uploader;
import com.zenvabex.app.net.upload.oss.OssUploader;
import com.zenvabex.app.repository.FinanceRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.thread.ThreadPool;
import com.zenvabex.app.util.PrefsUtils;
import com.luck.picture.lib.entity.LocalMedia;

import okhttp3.Call;

public class SettingViewModel extends AbstractViewModel {

    /**
     * Image kinds passed to uploadMedia. The upload listener compares the type with these two to
     * decide whether the new URL replaces the icon or the background.
     */
    public static int TYPE_ICON = 1;
    public static int TYPE_BACKGROUND = 2;
    /**
     * Each field starts as an empty string and is refilled from preferences by loadStoreInfo. This
     * class also changes icon and background, but only after an upload.
     */
    public ObservableValue<String> storeName = new ObservableValue<>("");
    public ObservableValue<String> storeDescription = new ObservableValue<>("");
    public ObservableValue<String> storeIcon = new ObservableValue<>("");
    public ObservableValue<String> storeBackground = new ObservableValue<>("");
    public ObservableValue<String> storeOpenDate = new ObservableValue<>("");

    /**
     * Event carrying the tab index set through setSelectedTab.
     */
    public SingleEventLiveData<Integer> selectedTab = new SingleEventLiveData<>();
    private Uploader uploader = new OssUploader();

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        loadStoreInfo();
    }

    public void setSelectedTab(int position) {
        selectedTab.setValue(position);
    }

    public void openEditDescription() {
        startActivity(EditDescriptionActivity.class);
    }

    public void openEditName() {
        startActivity(EditNameActivity.class);
    }

    /**
     * On success the other image keeps its current value, so setShopInfo receives both: a
     * TYPE_ICON upload sends (url, storeBackground.get()). On failure the matching field is posted
     * as null and an error toast is shown. A type matching neither constant changes no field.
     */
    private void uploadImage(String path, String suffix, final int type) {
        uploader.upload(path, suffix, new UploadListener() {
            @Override
            public void onProgress(long progress, long total) {
                UploadLogger.logProgress(this, progress, total);
            }

            @Override
            public void onSuccess(final String url) {
                postDismissLoading();
                if (type == TYPE_ICON) {
                    updateStore(url, storeBackground.get());
                } else if (type == TYPE_BACKGROUND) {
                    updateStore(storeIcon.get(), url);
                }
            }

            @Override
            public void onFailure(Exception e) {
                postDismissLoading();
                if (type == TYPE_ICON) {
                    storeIcon.postValue(null);
                } else if (type == TYPE_BACKGROUND) {
                    storeBackground.postValue(null);
                }
                postToast("上传出错");
            }
        });
    }

    public void uploadMedia(LocalMedia media, int type) {
        String path = MediaPathUtils.getBestPath(media);
        showLoading();
        // The suffix runs from the last '.' in the path, so /sdcard/pic.jpg gives .jpg. A path
        // without any dot gives an empty suffix.
        int index = path.lastIndexOf(".");
        String suffix = index != -1 ? path.substring(index) : "";
        uploadInBackground(type, path, suffix);
    }

    private void uploadInBackground(final int type, final String path, final String suffix) {
        ThreadPool.ioPool.execute(() -> uploadImage(path, suffix, type));
    }

    /**
     * Name and description go out as null, so only icon and background are sent. Fields and
     * preferences change only inside onSuccess, so an unsuccessful save leaves the previous images
     * shown. onFinish dismisses the loading shown at the start.
     */
    private void updateStore(String icon, String background) {
        postShowLoading();
        addPendingTask(FinanceRepository.getInstance().setShopInfo(null, null, icon, background, new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult result) {
                toast("更新成功");
                storeIcon.postValue(icon);
                // Stored under the keys loadStoreInfo reads, so the new images are still shown
                // after the next resume.
                PrefsUtils.putString(getApplication(), "storeIcon", icon);
                storeBackground.postValue(background);
                PrefsUtils.putString(getApplication(), "storeBackground", background);
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        }));
    }

    private void loadStoreInfo() {
        storeIcon.setValue(PrefsUtils.getString(getApplication(), "storeIcon", ""));
        storeName.setValue(PrefsUtils.getString(getApplication(), "storeName", ""));
        storeBackground.setValue(PrefsUtils.getString(getApplication(), "storeBackground", ""));
        storeDescription.setValue(PrefsUtils.getString(getApplication(), "storeDescription", ""));
        storeOpenDate.setValue(PrefsUtils.getString(getApplication(), "storeOpenDate", ""));
    }
}
