/*
 * Application entry point that keeps a static reference to itself and prepares the user profile,
 * server configuration and HTTP client. It then registers network and activity lifecycle
 * callbacks, schedules data tracker flushing, sets up the launcher icon manager, and initializes
 * swipe-back, Weibo sign-in and toast styling. Push, data tracking, the X5 web view core, crash
 * reporting, real-person verification, customer service and analytics are set up only when
 * lazyInit is called, not in onCreate. The lifecycle callbacks fill and empty the activity list,
 * which getActivityList exposes.
 */
package com.zenvabex.app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.util.ArrayMap;

import com.alibaba.security.cloud.CloudRealIdentityTrigger;
import com.zenvabex.app.launcher.DataTracker;
import com.zenvabex.app.launcher.LaunchIconManager;
import com.zenvabex.app.launcher.ServerConfigManager;
import com.zenvabex.app.http.HttpClient;
import com.zenvabex.app.qiyu.GlideImageLoader;
import com.zenvabex.app.qiyu.QiyuConfig;
import com.zenvabex.app.session.UserManager;
import com.zenvabex.app.session.UserProfile;
import com.zenvabex.app.support.LifecycleLogger;
import com.zenvabex.app.thread.ThreadPool;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.CustomToastStyle;
import com.zenvabex.app.util.Logger;
import com.zenvabex.app.util.PrefsUtils;
import com.hjq.toast.ToastUtils;
import com.igexin.sdk.PushManager;
import com.qiyukf.unicorn.api.Unicorn;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.umeng.commonsdk.UMConfigure;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class App extends Application {
    /**
     * Set at the start of onCreate; getInstance returns null before that.
     */
    private static App instance;

    /**
     * Activities in creation order, added in onActivityCreated and removed in onActivityDestroyed,
     * so it holds only those not yet destroyed.
     */
    private List<Activity> activities = new ArrayList<>();

    private void registerCallbacks() {
        //监听网络状态变化
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            cm.registerNetworkCallback(
                    new NetworkRequest.Builder().build(),
                    new ConnectivityManager.NetworkCallback() {
                        @Override
                        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                            // The network type is recorded into networkType only once the stored
                            // app_show_policy flag is false; the flag defaults to true.
                            if (!PrefsUtils.getBoolean(App.getInstance(), "app", "app_show_policy", true)) {
                                UserManager.getInstance().getUser().networkType = AppUtils.getNetworkType(App.this);
                            }
                        }
                    });
        }

        registerActivityLifecycleCallbacks(new LifecycleLogger() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                super.onActivityDestroyed(activity);
                activities.remove(activity);
            }
        });
    }

    /**
     * Runs first in onCreate so the profile and server configuration are initialized before later
     * steps use them, such as the network callback writing networkType or initSdks reading
     * channel.
     */
    private void initCoreServices() {
        // Preload user's profile
        UserManager.getInstance().getUser().init(this);

        // Preload server configuration
        ServerConfigManager.getInstance().init(this);
    }

    private void initSdks() {
        // The channel from this profile is passed to both crash reporting and analytics.
        UserProfile userProfile = UserManager.getInstance().getUser();

        // Init 个推
        PushManager.getInstance().initialize(this);

        // Init data tracking service
        DataTracker.getInstance().init(this);

        // Init X5 内核
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onCoreInitFinished() {
                Logger.debug("x5_init", "onCoreInitFinished");
            }

            @Override
            public void onViewInitFinished(boolean arg0) {
                Logger.debug("x5_init", "onViewInitFinished: " + arg0);
            }

        };

        // These settings are applied before initX5Environment so the core loads with them.
        Map<String, Object> map = new ArrayMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        QbSdk.initX5Environment(this, cb);

        // Init Bugly
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(this); // 获取自定义策略

        // 设置上报过程中的回调函数
        userStrategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {

            @Override
            public Map<String, String> onCrashHandleStart(int i, String s, String s1, String s2) {
                // Attaches the X5 web view crash message to each crash report under the key
                // x5crashInfo.
                LinkedHashMap<String, String> map = new LinkedHashMap<>();

                String x5CrashInfo = WebView.getCrashExtraMessage(App.this);
                map.put("x5crashInfo", x5CrashInfo);
                return map;
            }

            @Override
            public byte[] onCrashHandleStart2GetExtraDatas(int i, String s, String s1, String s2) {
                try {
                    return "Extra data.".getBytes(StandardCharsets.UTF_8);
                } catch (Exception e) {
                    return null;
                }
            }
        });

        // One minute, that is 60000 ms, passed as the report delay.
        userStrategy.setAppReportDelay(TimeUnit.MINUTES.toMillis(1));
        userStrategy.setAppChannel(userProfile.channel);

        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, userStrategy);

        // Init 阿里云实人认证
        CloudRealIdentityTrigger.initialize(getApplicationContext());

        //七鱼客服
        Unicorn.init(this, "YOUR_QIYU_APP_KEY", QiyuConfig.createOptions(), new GlideImageLoader(getApplicationContext()));

        // Init 友盟
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", userProfile.channel);

        // 关闭LOG
        UMConfigure.setLogEnabled(false);
    }

    private void startDataTracker() {
        // Runs DataTracker.flush on a ThreadPool named data_tracker, timed by the 1 and 5 minute
        // arguments.
        new ThreadPool("data_tracker", 1).schedule(() -> DataTracker.getInstance().flush(), 1, 5, TimeUnit.MINUTES);
    }

    private void initThirdPartySdks() {
        // 下划返回
        cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper.init(this, null);

        // Catches Throwable, so any failure in the sign-in SDK setup, errors included, is only
        // logged and does not stop application startup.
        try {
            // 微博授权
            WbSdk.install(this, new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "follow_app_official_microblog"));
        } catch (Throwable throwable) {
            Logger.error("WB_init", throwable.getLocalizedMessage());
        }

        ToastUtils.init(this, new CustomToastStyle(this));
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * Returns the live list, not a copy, so its contents change as activities are created and
     * destroyed.
     */
    public List<Activity> getActivityList() {
        return activities;
    }

    /**
     * The only path to initSdks. onCreate does not call it, so those SDKs stay uninitialized until
     * some caller invokes this.
     */
    public void lazyInit() {
        initSdks();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other step, so callbacks that use App.getInstance, such as the
        // network callback, see this instance.
        instance = this;

        initCoreServices();

        // Stored debug_mode preference, false when absent, which is passed to the HTTP config's
        // setSystemTrust.
        boolean debugMode = PrefsUtils.getBoolean(this, "app", "debug_mode", false);
        HttpClient httpClient = HttpClient.getInstance();
        HttpClient.HttpConfig httpConfig = new HttpClient.HttpConfig();
        // Timeouts are in milliseconds: 10 s to connect and 50 s each for writes and reads.
        httpConfig.setConnectTimeout(10000L);
        httpConfig.setWriteTimeout(50000L);
        httpConfig.setReadTimeout(50000L);
        httpConfig.setSystemTrust(debugMode);
        // The HTTP client is ready before the remaining startup steps run.
        httpClient.init(this, httpConfig);

        registerCallbacks();
        startDataTracker();
        LaunchIconManager.INSTANCE.init(this);
        initThirdPartySdks();
    }

}
