/*
 * Holds the anchor verification form state and sends it to the server. onCreate loads the platform
 * list, which is filtered or chosen by type, preselects a "微博" entry and takes a cover image from
 * the first entry. Each picked screenshot is shown right away and uploaded on the IO pool; the
 * upload callback stores the returned URL in proofPath1 to proofPath4. submit checks the fields in
 * a fixed order, toasts the first missing one, and otherwise posts everything through
 * AccountRepository.setVipInfo. The proof URL fields are written by upload callbacks and read by
 * submit. refreshLive and the two panel flags are how this class drives the activity.
 */
package com.zenvabex.app.ui.setting;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.result.StageListResult;
import com.zenvabex.app.model.Stage;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.callback.ValueCallback;
import com.zenvabex.app.net.upload.UploadListener;
import com.zenvabex.app.net.upload.UploadLogger;
import com.zenvabex.app.net.upload.Uploader;
import com.zenvabex.app.net.upload.oss.OssUploader;
import com.zenvabex.app.repository.AccountRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.thread.ThreadPool;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AnchorInfoViewModel extends AbstractViewModel {

    /**
     * Preview paths for slots 1 to 4. Each is set to the local path on pick, posted as null on
     * upload failure, and set to "" when cleared.
     */
    public ObservableValue<String> frontPhotoLive = new ObservableValue<>("");
    public ObservableValue<String> secondPhotoLive = new ObservableValue<>("");
    public ObservableValue<String> introLive = new ObservableValue<>("");//个人说明
    public ObservableValue<String> thirdPhotoLive = new ObservableValue<>("");
    public ObservableValue<String> fourthPhotoLive = new ObservableValue<>("");

    public ObservableValue<String> nicknameLive = new ObservableValue<>("");
    public ObservableValue<String> coverLive = new ObservableValue<>("");

    public ObservableValue<String> inviterNameLive = new ObservableValue<>("");//邀请人姓名
    public ObservableValue<String> talentNicknameLive = new ObservableValue<>("");//达人昵称
    /**
     * Placeholder stage with selected false until a real stage is chosen. submit checks that flag,
     * not the id.
     */
    public ObservableValue<Stage> selectedStageLive = new ObservableValue<>(new Stage());

    /**
     * From the intent: 1 means live-stream anchor and 2 means sales anchor. It chooses the list
     * filter and the toast wording, and is sent unchanged on submit.
     */
    public int type;
    public ObservableValue<Boolean> submittingLive = new ObservableValue<>(false);
    /**
     * Only ever filled in place by applyStages, because the activity's adapter holds this same
     * list object.
     */
    public ObservableValue<List<Stage>> stageListLive = new ObservableValue<>(new ArrayList<>());
    /**
     * channelPanelLive shows or hides the platform list. stagePanelLive shows or hides the
     * experience list.
     */
    public ObservableValue<Boolean> channelPanelLive = new ObservableValue<>(false);
    public ObservableValue<Boolean> stagePanelLive = new ObservableValue<>(false);
    /**
     * Null until setChannel is called. submit requires a value.
     */
    public MutableLiveData<ChannelSource> channelSourceLive = new MutableLiveData<>(null);
    public ObservableValue<AnchorInfoActivity.Experience> experienceLive = new ObservableValue<>(new AnchorInfoActivity.Experience());
    /**
     * Carries a slot number, and the activity opens the picker for it.
     */
    public SingleEventLiveData<Integer> refreshLive = new SingleEventLiveData<>();


    /**
     * An empty list still notifies observers and then leaves the selection and cover untouched.
     * Otherwise the first entry named "微博直播" or "微博" becomes selected, while the cover always
     * comes from the first entry's screenshot, whichever entry that is.
     */
    private void applyStages(List<Stage> list) {
        stageListLive.get().clear();
        stageListLive.get().addAll(list);
        stageListLive.notifyChanged();
        if (stageListLive.get().isEmpty()) {
            return;
        }

        for (Stage item : list) {
            if (TextUtils.equals(item.name, "微博直播") || TextUtils.equals(item.name, "微博")) {
                item.selected = true;
                selectedStageLive.setValue(item);
                break;
            }
        }
        String screenshot = stageListLive.get().get(0).screenshot;
        if (screenshot == null) {
            return;
        }
        coverLive.setValue(screenshot);
    }

    //按次序保存上传后的图片地址
    private String proofPath1;
    /**
     * proofPath2 to proofPath4 hold sales-data screenshot URLs, joined with commas in submit.
     * proofPath1 is the required profile screenshot. Both null and "" count as missing.
     */
    private String proofPath2;
    private String proofPath3;
    private String proofPath4;
    /**
     * One uploader instance is shared by all four slots.
     */
    private final Uploader uploader;

    public AnchorInfoViewModel(@NonNull Application application) {
        super(application);
        uploader = new OssUploader();
    }

    /**
     * Runs the upload off the main thread. This is why the failure path uses postValue and
     * postDismissLoading.
     */
    private void uploadImage(final String path, final String extension, int slot) {
        ThreadPool.ioPool.execute(() -> uploadFile(path, extension, slot));
    }

    /**
     * onData runs only on an empty list. It drops stages whose type differs from this.type (type 2
     * with entry types [1,2,2] keeps two entries) and then applies the rest. onSuccess has no such
     * guard: it applies the response's live list for type 1 or its video list for type 2, and
     * nothing for any other type.
     */
    private void loadStages() {
        addPendingTask(AccountRepository.getInstance().fetchAnchorStages(new ValueCallback<StageListResult, List<Stage>>() {
            @Override
            public void onData(List<Stage> data) {
                if (!stageListLive.get().isEmpty()) {
                    return;
                }
                Iterator<Stage> each = data.iterator();
                while (each.hasNext()) {
                    Stage stage = each.next();
                    if (stage.type != type) {
                        each.remove();
                    }
                }
                applyStages(data);
            }

            @Override
            public void onSuccess(okhttp3.Call call, StageListResult response) {
                if (type == 1) {
                    applyStages(response.toLiveList());
                } else if (type == 2) {
                    applyStages(response.toVideoList());
                }

            }
        }));
    }

    /**
     * A URL is stored only on success. A failure blanks that slot's preview and URL and shows a toast.
     */
    private void uploadFile(String path, String extension, final int slot) {
        uploader.upload(path, extension, new UploadListener() {
            @Override
            public void onSuccess(String url) {
                // The preview was already set by setImage, so success only records the URL. A slot
                // outside 1 to 4 drops the URL.
                if (slot == 1) {
                    proofPath1 = url;
                } else if (slot == 2) {
                    proofPath2 = url;
                } else if (slot == 3) {
                    proofPath3 = url;
                } else if (slot == 4) {
                    proofPath4 = url;
                }

                // Ends the loading indicator that setImage showed before the upload.
                postDismissLoading();
            }

            @Override
            public void onFailure(Exception e) {
                postDismissLoading();

                if (slot == 1) {
                    proofPath1 = null;
                    frontPhotoLive.postValue(null);
                } else if (slot == 2) {
                    proofPath2 = null;
                    secondPhotoLive.postValue(null);
                } else if (slot == 3) {
                    proofPath3 = null;
                    thirdPhotoLive.postValue(null);
                } else if (slot == 4) {
                    proofPath4 = null;
                    fourthPhotoLive.postValue(null);
                }

                postToast("上传出错");
            }

            @Override
            public void onProgress(long current, long max) {
                // Progress is only logged; no UI shows it.
                UploadLogger.logProgress(this, current, max);
            }
        });
    }

    /**
     * Each check toasts and returns at the first failure, so the user sees one message at a time
     * in this order: experience, platform, nickname, profile screenshot, sales screenshots, intro,
     * channel source.
     */
    public void submit() {
        if (!experienceLive.get().selected) {
            toast("请选择您是否有带货经验");
            return;
        }

        // For a type other than 1 or 2, this returns without a message.
        if (!selectedStageLive.get().selected) {
            if (type == 1) {
                toast("请选择您的直播平台");
            } else if (type == 2) {
                toast("请选择您的带货平台");
            }
            return;
        }
        if (TextUtils.isEmpty(nicknameLive.get())) {
            toast("请填写您的平台昵称");
            return;
        }




        // The profile screenshot is required for every stage, and only a completed upload counts.
        if (TextUtils.isEmpty(proofPath1)) {
            toast("请上传平台个人页截图");
            return;
        }

        // Any stage whose name contains "微信公众号", combined with "has experience", needs at least
        // one of slots 2 to 4 uploaded.
        if (selectedStageLive.get().name.contains("微信公众号") && experienceLive.get().hasExperience && (TextUtils.isEmpty(proofPath2) && TextUtils.isEmpty(proofPath3) && TextUtils.isEmpty(proofPath4))) {
            toast("请上传带货数据的截图");
            return;
        }


        if (!experienceLive.get().hasExperience) {//没有带货经验时需填写个人说明
            if (TextUtils.isEmpty(introLive.get())) {
                toast("请填写个人说明");
                return;
            }
        }

        // A source must be picked. The "internal" source also needs an inviter name, and
        // "recommend" needs a talent nickname.
        if (channelSourceLive.getValue() == null) {
            toast("请选择了解巨鲸帮帮的渠道来源");
            return;
        }
        if (channelSourceLive.getValue() == ChannelSource.internal && TextUtils.isEmpty(inviterNameLive.get())) {
            toast("请输入邀请人姓名");
            return;
        }

        if (channelSourceLive.getValue() == ChannelSource.recommend && TextUtils.isEmpty(talentNicknameLive.get())) {
            toast("请输入达人昵称");
            return;
        }

        // Joins the non-empty sales URLs and trims the trailing comma. For example, slots 2 and 4
        // uploaded give "url2,url4", and none gives "".
        showLoading();
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(proofPath2)) {
            builder.append(proofPath2).append(",");
        }
        if (!TextUtils.isEmpty(proofPath3)) {
            builder.append(proofPath3).append(",");
        }
        if (!TextUtils.isEmpty(proofPath4)) {
            builder.append(proofPath4).append(",");
        }
        if (builder.length() != 0) {
            builder.deleteCharAt(builder.length() - 1);
        }

        // Maps the source to a code: official 1, offline 2, recommend 3 with the talent nickname,
        // internal 4 with the inviter name. none stays 0 with an empty name.
        int channelType = 0;
        String recommenderName = "";
        if (channelSourceLive.getValue() == ChannelSource.official) {
            channelType = 1;
        } else if (channelSourceLive.getValue() == ChannelSource.offline) {
            channelType = 2;
        } else if (channelSourceLive.getValue() == ChannelSource.recommend) {
            channelType = 3;
            recommenderName = talentNicknameLive.get();
        } else if (channelSourceLive.getValue() == ChannelSource.internal) {
            channelType = 4;
            recommenderName = inviterNameLive.get();
        }


        // On success this refreshes app config, posts event 1004 on the EventBus and finishes with
        // RESULT_OK, which AnchorTypeActivity checks under request 1001. onFinish dismisses the
        // loading shown above.
        addPendingTask(AccountRepository.getInstance().setVipInfo(type, experienceLive.get().hasExperience, selectedStageLive.get().id, nicknameLive.get(), proofPath1, introLive.get(), builder.toString(), channelType, recommenderName, new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(okhttp3.Call call, BaseResult response) {
                appConfig.refresh(getApplication());
                org.greenrobot.eventbus.EventBus.getDefault().post(new ValueHolder<>(1004));
                finishWithResult(Activity.RESULT_OK);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        }));
    }

    /**
     * 切换显示带货经验选项
     */
    public void toggleStagePanel() {
        // Flipping the flag makes the activity animate the experience list.
        boolean isShowing = stagePanelLive.get();
        stagePanelLive.setValue(!isShowing);
    }

    /**
     * With no stage id chosen and exactly one stage loaded, that stage becomes the current value
     * before the panel flips. Its selected flag is not set here.
     */
    public void toggleChannelPanel() {
        if (TextUtils.isEmpty(selectedStageLive.get().id) && stageListLive.get().size() == 1) {
            selectedStageLive.setValue(stageListLive.get().get(0));
        }
        boolean isShowing = channelPanelLive.get();
        channelPanelLive.setValue(!isShowing);
    }

    /**
     * Prefers getAndroidQToPath and falls back to getPath. The preview updates before the loading
     * indicator and upload start. The extension includes the dot: "/a/b.jpg" gives ".jpg", and a
     * path with no dot gives "".
     */
    public void setImage(final LocalMedia localMedia, int slot) {
        String path = localMedia.getAndroidQToPath();
        if (TextUtils.isEmpty(path)) {
            path = localMedia.getPath();
        }

        if (slot == 1) {
            frontPhotoLive.setValue(path);
        } else if (slot == 2) {
            secondPhotoLive.setValue(path);
        } else if (slot == 3) {
            thirdPhotoLive.setValue(path);
        } else if (slot == 4) {
            fourthPhotoLive.setValue(path);
        }
        showLoading();
        int pointIndex = path.lastIndexOf(".");
        String extension = "";
        if (pointIndex != -1) {
            extension = path.substring(pointIndex);
        }
        uploadImage(path, extension, slot);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadStages();
    }


    public void setChannel(ChannelSource channelName) {
        channelSourceLive.setValue(channelName);
    }

    /**
     * none is accepted by the null check in submit and maps to channel code 0.
     */
    public enum ChannelSource {//渠道来源
        official, offline, recommend, internal, none
    }

    /**
     * The activity responds by opening the picker for this slot.
     */
    public void requestRefresh(int slot) {
        refreshLive.setValue(slot);
    }

    /**
     * Uses "" rather than null. submit's TextUtils.isEmpty check treats both as missing.
     */
    public void clearBannerUrl() {
        proofPath1 = "";
        frontPhotoLive.setValue("");
    }

    /**
     * Empties slots 2 to 4 and their previews, leaving the profile screenshot in slot 1.
     */
    public void clearProofs() {
        proofPath2 = "";
        proofPath3 = "";
        proofPath4 = "";

        secondPhotoLive.setValue("");
        thirdPhotoLive.setValue("");
        fourthPhotoLive.setValue("");
    }
}
