/*
 * Runs the main screen's startup work: onCreate re-authenticates a logged-in user, then fetches
 * remote configuration and checks for a newer version. Each request is registered through
 * addPendingTask. Its callback writes results into shared singletons such as ServerConfigManager
 * and the login helper, or posts EventBus events for other screens. A newer version is only
 * exposed through versionResult. The region list is cached as a file and downloaded again at most
 * once a day.
 */
package com.zenvabex.app.ui.main;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvabex.app.util.IoUtils;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.Logger;
import com.zenvabex.app.http.result.LoginResult;
import com.zenvabex.app.http.result.ServiceTagResult;
import com.zenvabex.app.http.result.SettingsResult;
import com.zenvabex.app.http.result.VersionResult;
import com.zenvabex.app.thread.ThreadPool;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.callback.StringCallback;
import com.zenvabex.app.http.callback.ValueCallback;
import com.zenvabex.app.repository.AppConfigRepository;
import com.zenvabex.app.repository.GoodsRepository;
import com.zenvabex.app.repository.AccountRepository;
import com.zenvabex.app.model.Address;
import com.zenvabex.app.model.Region;
import com.zenvabex.app.model.ShareData;
import com.zenvabex.app.launcher.DataTracker;
import com.zenvabex.app.launcher.LoginHelper;
import com.zenvabex.app.launcher.ServerConfigManager;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.ui.base.AbstractShareViewModel;
import com.zenvabex.app.ui.message.MessageNumManager;
import com.qiyukf.unicorn.api.Unicorn;

import okhttp3.Call;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainViewModel extends AbstractShareViewModel {

    /**
     * Set only when the server's version code is higher than the installed one; observers decide
     * how to present it.
     */
    public SingleEventLiveData<VersionResult> versionResult=new SingleEventLiveData<>();

    private LoginHelper accountManager;

    public MainViewModel(@NonNull Application application) {
        super(application);
        accountManager = new LoginHelper(application);
    }

    private void checkUpgrade() {
        addPendingTask(AppConfigRepository.getInstance().checkUpgrade(appConfig.versionCode, new DefaultApiCallback<VersionResult>() {

            // Any message passed to showToast is only written to the debug log.
            @Override
            public void showToast(String msg) {
                Logger.debug("upgrade", "error: " + msg);
            }

            @Override
            public void onSuccess(Call call, VersionResult response) {

                // Equal or lower server versions are ignored: installed code 12 with server code
                // 12 returns here, while server code 13 reaches setValue.
                if (appConfig.versionCode >= response.data.version_code) {
                    return;
                }

                versionResult.setValue(response);

            }
        }));
    }

    private void fastLogin() {
        addPendingTask(AccountRepository.getInstance().fastLogin(new ValueCallback<LoginResult, Address>() {
            @Override
            public void onSuccess(Call call, LoginResult response) {
                accountManager.onLoginSuccess(response, true);
                EventBus.getDefault().post(new ValueHolder<>(1001, "fastLogin"));
            }

            @Override
            public void onData(Address data) {
            }
        }));
    }

    /**
     * 86,400,000 ms is 24 hours, the maximum age of the cached region file.
     */
    private static final long REGION_EXPIRE = 86400000;

    private void fetchRegions() {
        final File regionFile = new File(AppUtils.getDiskCacheDir(getApplication()), "region.json");
        // the cached region list is reused for a day
        if (regionFile.exists() && System.currentTimeMillis() - regionFile.lastModified() < REGION_EXPIRE) {
            return;
        }
        // For example, a file written 23 hours ago skips the request entirely, while a file
        // written 25 hours ago, or a missing file, triggers a fresh download.
        addPendingTask(AppConfigRepository.getInstance().getRegions(new StringCallback() {

            // only a parsable, non-empty list is written to the cache file
            private void saveRegions(String response, File regionFile) {
                // The TypeToken subclass keeps the generic List<Region> type, so Gson builds
                // Region elements rather than maps.
                Type listType = new com.google.gson.reflect.TypeToken<List<Region>>(){}.getType();
                try {
                    // Parsing only validates the body, and the raw response string is what gets
                    // written. Malformed JSON, or a null result from empty input that makes
                    // isEmpty throw, leaves the existing cache file untouched.
                    List<?> list = (List<?>) new com.google.gson.GsonBuilder().create().fromJson(response, listType);
                    if (list.isEmpty()) {
                        return;
                    }
                } catch (Exception e) {
                    return;
                }
                IoUtils.writeString(response, regionFile);
            }

            @Override
            public void onFailure(Call call, Exception e) {
                Logger.debug("fetchRes", "download region list failure");
            }

            @Override
            public void onSuccess(Call call, String response) {
                // Validation and the file write run on the IO pool, keeping parsing and disk
                // access off the callback's thread.
                ThreadPool.ioPool.execute(()-> saveRegions(response, regionFile));
                Logger.debug("fetchRes", "download region list success");
            }
        }));
    }

    private void fetchConfig() {
        addPendingTask(GoodsRepository.getInstance().getServiceTags(new DefaultApiCallback<ServiceTagResult>() {

            @Override
            public void onSuccess(Call call, ServiceTagResult response) {
                ServerConfigManager.getInstance().setServiceMap(response.toMap());
                ServerConfigManager.getInstance().setCacheDuration(response.time);
                ServerConfigManager.getInstance().saveConfigAsync();
            }
        }));

        fetchRegions();

        addPendingTask(AppConfigRepository.getInstance().getSettings(new DefaultApiCallback<SettingsResult>() {
            @Override
            public void onSuccess(Call call, SettingsResult response) {
                // An empty or null merchant id string leaves the stored server list unchanged;
                // "a,b" becomes the list [a, b].
                if (!TextUtils.isEmpty(response.data.ym_merchant_id)) {
                    String[] keys = response.data.ym_merchant_id.split(",");
                    ServerConfigManager.getInstance().setServerList(Arrays.asList(keys));
                }
                // The theme is applied whether or not ids were present, and each callback saves
                // after its own update, so neither depends on the other response arriving first.
                ServerConfigManager.getInstance().setTheme(response.data.theme);
                ServerConfigManager.getInstance().saveConfigAsync();
            }
        }));
    }

    public void login() {
        addPendingTask(AccountRepository.getInstance().fetchProfile(new ValueCallback<LoginResult, Address>() {
            @Override
            public void onSuccess(Call call, LoginResult response) {
                accountManager.onLoginSuccess(response, false);
                EventBus.getDefault().post(new ValueHolder<>(1021));
            }

            @Override
            public void onData(Address data) {
            }
        }));
    }

    public void logout() {
        MessageNumManager.getInstance().resetAll();
        accountManager.logout();
        Unicorn.logout();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both login requests are sent only for a logged-in user; configuration and upgrade checks
        // run for everyone.
        if (appConfig.isLoggedIn()) {
            fastLogin();
            login();
        }
        fetchConfig();
        checkUpgrade();
    }

    @Override
    public void share(ShareData data, int platformId) {
        super.share(data, platformId);
        // platform 4 is not tracked
        if (platformId != 4) {
            // Event 1015 records the channel name under the key type, after super.share has run.
            DataTracker.getInstance().track(1015, "type", getShareChannelName(platformId));
        }
    }
}
