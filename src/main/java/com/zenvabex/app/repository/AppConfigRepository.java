/*
 * Fetches app settings, upgrade info and the region list from fixed URLs through the shared
 * HttpClient, returning each OkHttp Call and passing results to the callback. One instance is
 * built lazily via getInstance, and the upgrade query reads the channel from the profile captured
 * at that time.
 */
package com.zenvabex.app.repository;

import com.zenvabex.app.session.UserProfile;
import com.zenvabex.app.session.UserManager;
import com.zenvabex.app.http.result.SettingsResult;
import com.zenvabex.app.http.result.VersionResult;
import com.zenvabex.app.http.HttpClient;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.callback.StringCallback;

import okhttp3.Call;

public class AppConfigRepository extends BaseRepository {

    /**
     * Assigned once in the constructor from UserManager; checkUpgrade reads its channel on every
     * call.
     */
    private UserProfile config;

    public static AppConfigRepository getInstance() {
        return SingletonHolder.instance;
    }

    public AppConfigRepository() {
        this.config = UserManager.getInstance().getUser();
    }

    public Call getSettings(DefaultApiCallback<SettingsResult> callback) {
        return HttpClient.getInstance().get("https://sys.marketplace.example/app/setting/getSettings", callback);
    }

    public Call checkUpgrade(int version, DefaultApiCallback<VersionResult> callback) {
        return HttpClient.getInstance().get("https://sys.marketplace.example/app/upgrade?platform=android&channel=" + config.channel
            + "&version=" + version, callback);
    }

    public Call getRegions(StringCallback callback) {
        return HttpClient.getInstance().get("https://static.marketplace.example/regions_mainland.json", callback);
    }

    /**
     * The JVM creates the instance on the first getInstance call, and only once.
     */
    private static class SingletonHolder {
        private static AppConfigRepository instance = new AppConfigRepository();
    }
}
