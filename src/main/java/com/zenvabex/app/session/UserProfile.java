package com.zenvabex.app.session;

import android.content.Context;
import android.text.TextUtils;

import com.zenvabex.app.thread.ThreadPool;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.PrefsUtils;

import com.meituan.android.walle.WalleChannelReader;

/**
 * Holds the signed-in user's account fields, persisted to preferences, plus device and app details
 * filled in by init.
 */
public class UserProfile {
    public String accessToken;
    public long userId;
    public String nickname;
    public String avatar;
    public String phone;
    public int state;
    public int kcyState;
    public String channel;

    public String platform = "android";
    public String deviceId;
    public String networkType;
    public int versionCode;
    public String appName;
    public boolean policyAccepted;

    public boolean dirty;

    /**
     * 1 opens the withdraw screen directly; any other value lets the fund screen decide first.
     * Nothing in the replies sets it, so it stays 0.
     */
    public int withdrawType;

    /**
     * Folder under the external storage root where shared images are saved.
     */
    public String albumDir = "bangbang";

    /**
     * Resets only the account fields. deviceId and channel are kept and written back unchanged, so
     * the device identity survives a logout.
     */
    public void clear(Context context) {
        accessToken = "";
        userId = 0;
        nickname = "";
        avatar = "";
        phone = "";
        state = 0;
        kcyState = 0;
        saveToPrefs(context);
    }

    /**
     * Apart from accessToken, missing keys fall back to an empty string or 0, so a fresh install
     * loads as logged out.
     */
    private synchronized void loadFromPrefs(Context context) {
        accessToken = PrefsUtils.getString(context, "accessToken");
        userId = PrefsUtils.getLong(context, "userId", 0);
        nickname = PrefsUtils.getString(context, "nickname", "");
        avatar = PrefsUtils.getString(context, "avatar", "");
        phone = PrefsUtils.getString(context, "phone", "");
        state = PrefsUtils.getInt(context, "state", 0);
        kcyState = PrefsUtils.getInt(context, "kcyState", 0);
        deviceId = PrefsUtils.getString(context, "deviceId", "");
        channel = PrefsUtils.getString(context, "channel", "");
    }

    /**
     * Runs on a pool thread started by init. It overwrites the default channel and stores the
     * result alongside the other profile fields.
     */
    private void resolveChannel(Context context) {
        channel = WalleChannelReader.getChannel(context, channel);
        PrefsUtils.putString(context, "channel", channel);
    }

    public void init(Context context) {
        loadFromPrefs(context);
        // The hardware id is only read once the privacy policy no longer has to be shown
        if (TextUtils.isEmpty(deviceId) && !PrefsUtils.getBoolean(context, "app", "app_show_policy", true))
            deviceId = AppUtils.getAndroidId(context);
        // Fallback for when the policy is still pending or the Android id came back empty. It is
        // kept in memory here and stored only by saveToPrefs.
        if (TextUtils.isEmpty(deviceId)) deviceId = AppUtils.generateUniqueId();
        networkType = AppUtils.getNetworkType(context);
        versionCode = AppUtils.getVersionCode(context);
        appName = AppUtils.getAppName(context);
        if (TextUtils.isEmpty(channel)) {
            // Use the default channel until the real one has been resolved in the background
            channel = "official";
            ThreadPool.ioPool.execute(() -> resolveChannel(context));
        }
    }

    /**
     * Login state depends only on a non-empty token, so clear() leaves the profile logged out.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(accessToken);
    }

    /**
     * Commission (CPS) figures are shown to approved anchors only: vip state 1 or 4.
     */
    public boolean isCpsVisible() {
        return isLoggedIn() && (state == 1 || state == 4);
    }

    /**
     * Reads the stored account fields again.
     */
    public void refresh(Context context) {
        loadFromPrefs(context);
    }

    /**
     * Persists the Android id only when it is non-empty, so a later call can try again.
     */
    public void ensureDeviceId(Context context) {
        if (!TextUtils.isEmpty(deviceId)) return;
        deviceId = AppUtils.getAndroidId(context);
        if (TextUtils.isEmpty(deviceId)) return;
        PrefsUtils.putString(context, "deviceId", deviceId);
    }

    public synchronized void saveToPrefs(Context context) {
        PrefsUtils.putString(context, "accessToken", accessToken);
        PrefsUtils.putLong(context, "userId", userId);
        PrefsUtils.putString(context, "nickname", nickname);
        PrefsUtils.putString(context, "avatar", avatar);
        PrefsUtils.putString(context, "phone", phone);
        PrefsUtils.putInt(context, "state", state);
        PrefsUtils.putInt(context, "kcyState", kcyState);
        PrefsUtils.putString(context, "deviceId", deviceId);
        PrefsUtils.putString(context, "channel", channel);
    }

}
