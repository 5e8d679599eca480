/*
 * Backs the profile screen and runs the avatar change in three steps: the picked file is uploaded
 * on an IO thread, the upload's success raises saveEvent, and the activity responds by calling
 * saveUserInfo, which sends the uploaded URL to the account API. avatarUrl carries the URL from
 * the upload callback to that save request. Nickname edits happen in ChangeNickNameActivity, and
 * the returned name reaches nickName through the activity.
 */
package com.zenvabex.app.ui.mine.setting;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.launcher.MediaPathUtils;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.net.upload.UploadListener;
import com.zenvabex.app.net.upload.UploadLogger;
import com.zenvabex.app.net.upload.Uploader;
import com.zenvabex.app.net.upload.oss.OssUploader;
import com.zenvabex.app.repository.AccountRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.thread.ThreadPool;
import com.zenvabex.app.ui.base.AbsRightButtonViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class UserInfoViewModel extends AbsRightButtonViewModel {
    // 用户数据
    public ObservableValue<String> nickName = new ObservableValue<>(appConfig.nickname);
    /**
     * Holds an avatar URL: it starts from appConfig.avatar and saveUserInfo replaces it with the
     * uploaded URL.
     */
    public ObservableValue<String> sexText = new ObservableValue<>(appConfig.avatar);

    // 事件
    public SingleEventLiveData<Void> openAvatarPickerEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> saveEvent = new SingleEventLiveData<>();

    private String avatarUrl;
    private Uploader uploader = new OssUploader();

    public UserInfoViewModel(@NonNull Application application) {
        super(application);
    }

    private void uploadFile(String localPath, String extension) {
        // These callbacks use the post variants, which may be called from a background thread,
        // because the upload is started on an IO pool thread.
        uploader.upload(localPath, extension, new UploadListener() {
            @Override
            public void onSuccess(String url) {
                avatarUrl = url;
                postDismissLoading();
                // Rather than saving directly, a successful upload hands control back to the
                // activity, whose saveEvent observer calls saveUserInfo.
                saveEvent.postValue(null);
            }

            @Override
            public void onFailure(Exception e) {
                postDismissLoading();
                postToast("上传出错");
            }

            @Override
            public void onProgress(long position, long total) {
                UploadLogger.logProgress(this, position, total);
            }
        });
    }

    public void requestAvatarPicker() {
        openAvatarPickerEvent.call();
    }

    public void openChangeNickName() {
        startActivityForResult(ChangeNickNameActivity.class, UserInfoActivity.RC_CHANGE_NICK_NAME);
    }

    public void saveUserInfo() {
        showLoading();
        // Sends whatever avatarUrl holds; on the normal path the upload set it just before
        // saveEvent fired.
        addPendingTask(
                AccountRepository.getInstance()
                        .setAvatar(avatarUrl, new DefaultApiCallback<BaseResult>() {
                            @Override
                            public void onSuccess(Call call, BaseResult result) {
                                if (result.code == 0) {
                                    sexText.setValue(avatarUrl);

                                    // Posted only for a zero result code, after the local URL has
                                    // been updated.
                                    EventBus.getDefault().post(new ValueHolder<>(1004));
                                } else {
                                    toast(result.msg);
                                }
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                dismissLoading();
                            }
                        })
        );

    }

    private void uploadInBackground(String finalPath, String extension) {
        ThreadPool.ioPool.execute(() -> uploadFile(finalPath, extension));
    }

    public void onAvatarSelected(LocalMedia media) {
        String finalPath = MediaPathUtils.getBestPath(media);
        // The loading indicator stays up until an upload callback dismisses it.
        showLoading();
        // The extension keeps its dot: "/img/a.jpg" gives ".jpg", and a path with no dot gives "".
        int index = finalPath.lastIndexOf(".");
        String extension = index != -1 ? finalPath.substring(index) : "";
        uploadInBackground(finalPath, extension);
    }
}
