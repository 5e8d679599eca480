/*
 * Records analytics events in a local database and uploads them in batches. init fills a shared
 * map of device and user fields, and opens the DAO and a dedicated executor. track stores each
 * event on that executor, but only for a logged-in user, merging in the event id, a timestamp and
 * the common fields. flush later reads every stored row and sends them as one gzipped JSON array,
 * deleting the rows only when the server answers with code 0. init must run before track or flush,
 * since both use state it sets.
 */
package com.zenvabex.app.launcher;

import android.content.Context;
import android.os.Build;
import android.util.ArrayMap;
import android.util.DisplayMetrics;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.database.DB;
import com.zenvabex.app.database.dao.TrackEventDao;
import com.zenvabex.app.thread.ThreadPool;
import com.zenvabex.app.model.TrackEvent;
import com.zenvabex.app.http.HttpClient;
import com.zenvabex.app.session.UserManager;
import com.zenvabex.app.session.UserProfile;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.IoUtils;
import com.zenvabex.app.util.Logger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataTracker {

    private UserProfile userInfo;
    private TrackEventDao eventDao;
    private ThreadPool executor;
    /**
     * Filled once by init and merged into every saved event. Keys here override same-named keys
     * the caller passed.
     */
    private final Map<String, String> commonParams = new ArrayMap<>();

    /**
     * Singleton through the holder class, so the instance is built on the first call.
     */
    public static DataTracker getInstance() {
        return DataTrackerHolder.instance;
    }

    private static class DataTrackerHolder {

        private static DataTracker instance = new DataTracker();
    }

    public void init(Context context) {
        userInfo = UserManager.getInstance().getUser();
        commonParams.put("uid", String.valueOf(userInfo.userId));
        commonParams.put("did", userInfo.deviceId);
        commonParams.put("appver", String.valueOf(userInfo.versionCode));
        commonParams.put("net", userInfo.networkType);
        commonParams.put("os", "android");
        commonParams.put("osver", Build.VERSION.RELEASE);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Stored as height x width: heightPixels 2340 and widthPixels 1080 give "2340x1080".
        commonParams.put("resolution", metrics.heightPixels + "x" + metrics.widthPixels);
        commonParams.put("model", Build.MODEL);
        commonParams.put("channel", userInfo.channel);
        commonParams.put("carrier", AppUtils.getSimOperatorName(context));

        eventDao = DB.getDatabase(context).trackEventDao();
        // Saves and uploads both run on this executor rather than on ioPool.
        executor = new ThreadPool("data_tracker", 0, 1);
    }

    public void track(final int event, final Map<String, String> attrs) {
        // Events from a user who is not logged in are dropped, not queued.
        if (!userInfo.isLoggedIn()) {
            return;
        }
        if (eventDao == null) {
            return;
        }
        executor.execute(() -> saveEvent(event, attrs));
    }

    /**
     * Writes into the caller's map, so the map passed to track is changed. putAll comes last, so
     * an attr named "uid" or "os" is replaced by the common value.
     */
    private void saveEvent(int event, Map attrs) {
        TrackEvent record = new TrackEvent();
        record.event = event;
        attrs.put("time", String.valueOf(System.currentTimeMillis()));
        attrs.put("event", String.valueOf(event));
        attrs.putAll(commonParams);
        record.data = attrs;
        eventDao.insert(record);
        Logger.debug("data_tracker", "事件：" + event);
    }

    /**
     * Takes alternating keys and values: ("page", "home", "src", "push") becomes {page=home,
     * src=push}. An odd count drops the whole event without error.
     */
    public void track(int event, String... attrs) {
        if (attrs.length % 2 != 0) {
            return;
        }
        Map<String, String> map = new ArrayMap<>();
        for (int i = 0; i < attrs.length; i += 2) {
            map.put(attrs[i], attrs[i + 1]);
        }
        track(event, map);
    }

    /**
     * 上报数据
     */
    public void flush() {
        executor.execute(() -> uploadEvents());
    }

    private void uploadEvents() {
        List<TrackEvent> events = eventDao.getAll();
        if (events.isEmpty()) {
            return;
        }
        List<Map> list = new ArrayList<>(events.size());
        for (TrackEvent trackEvent : events) {
            Map<String, String> data = trackEvent.data;
            // The stored count is added to each row's map before it is serialized.
            data.put("count", String.valueOf(trackEvent.count));
            list.add(data);
        }
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Leaves characters such as <, > and = literal in the JSON instead of turning them into
        // unicode escapes.
        gsonBuilder.disableHtmlEscaping();
        Gson gson = gsonBuilder.create();
        String param = gson.toJson(list);
        try {
            Logger.debug("data_tracker", "data -> \n" + param);
            // The body is the gzipped JSON, and the Content-Encoding header tells the server to
            // inflate it.
            byte[] bytes = IoUtils.gzipCompress(param);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), bytes);
            Request request = new Request.Builder()
                    .url("https://stats.shop.example/stats/report")
                    .addHeader("Content-Encoding", "gzip")
                    .post(requestBody)
                    .build();
            Response response = HttpClient.getInstance().getClient().newCall(request).execute();
            String result = response.body().string();
            BaseResult baseResult = gson.fromJson(result, BaseResult.class);
            // Rows are cleared only on code 0. Any other code, a network error or an unreadable
            // reply keeps them for the next flush.
            if (baseResult.code == 0) {
                eventDao.deleteAll();
                Logger.debug("data_tracker", "埋点数据上报成功");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
