/*
 * Keeps the server list, service map and theme in memory, and persists them to a serialized
 * "server_config" file in the disk cache dir. init starts an async read on the IO pool. The
 * setters and getters share the class lock with that read and with saveConfigAsync's write. Each
 * setter raises a flag, so a load that finishes later leaves the value set in this session
 * untouched, while values not yet set are taken from the file. The cache duration and fetch time
 * are never written to the file.
 */
package com.zenvabex.app.launcher;

import android.content.Context;
import android.os.SystemClock;

import com.zenvabex.app.base.App;
import com.zenvabex.app.thread.ThreadPool;
import com.zenvabex.app.model.ServiceTag;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServerConfigManager {

    /**
     * readConfig updates this object in place; fields already set through a setter before the
     * async load finishes keep their values.
     */
    public ServerConfigData config = new ServerConfigData();

    // Guarded by the class lock.
    private boolean serverListSet;
    private boolean serviceMapSet;
    private boolean themeSet;

    private void loadConfigAsync(Context context) {
        ThreadPool.ioPool.execute(() -> readConfig(context));
    }

    public static ServerConfigManager getInstance() {
        return ServerConfigHolder.instance;
    }

    private static class ServerConfigHolder {
        private static final ServerConfigManager instance = new ServerConfigManager();
    }

    private ServerConfigManager() {
    }

    /**
     * A missing file returns with the defaults from ServerConfigData. A read or cast failure is
     * printed and config stays as it was. A null service map in the file becomes an empty map.
     */
    private void readConfig(Context context) {
        synchronized (ServerConfigManager.class) {
            FileInputStream fis = null;
            ObjectInputStream ois = null;
            try {
                File file = new File(AppUtils.getDiskCacheDir(context), "server_config");
                if (!file.exists()) {
                    return;
                }
                fis = new FileInputStream(file);
                ois = new ObjectInputStream(fis);
                ServerConfigData loaded = (ServerConfigData) ois.readObject();
                if (loaded.serviceMap == null) {
                    loaded.serviceMap = new HashMap<>();
                }
                // Each field is copied only if no setter has run for it yet. For example, after
                // setTheme("dark"), a file holding another theme still loads its server list and
                // service map, but not its theme.
                if (!serverListSet) {
                    config.serverList = loaded.serverList;
                }
                if (!serviceMapSet) {
                    config.serviceMap = loaded.serviceMap;
                }
                if (!themeSet) {
                    config.baseUrl = loaded.baseUrl;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                IoUtils.closeQuietly(ois);
                IoUtils.closeQuietly(fis);
            }
        }
    }

    /**
     * Writes the whole config object. expireTime and fetchTime are transient, so they are left
     * out.
     */
    private void writeConfig() {
        synchronized (ServerConfigManager.class) {
            FileOutputStream fos = null;
            ObjectOutputStream oos = null;
            try {
                File file = new File(AppUtils.getDiskCacheDir(App.getInstance()), "server_config");
                // Any old file is deleted before the new one is written.
                if (file.exists()) {
                    file.delete();
                }
                fos = new FileOutputStream(file);
                oos = new ObjectOutputStream(fos);
                oos.writeObject(config);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                IoUtils.closeQuietly(oos);
                IoUtils.closeQuietly(fos);
            }
        }

    }

    /**
     * Returns the stored list itself, not a copy. The lock covers only the read of the reference.
     */
    public List<String> getServerList() {
        synchronized (ServerConfigManager.class) {
            return config.serverList;
        }
    }

    public Map<String, ServiceTag> getServiceMap() {
        synchronized (ServerConfigManager.class) {
            return config.serviceMap;
        }
    }

    public String getTheme() {
        synchronized (ServerConfigManager.class) {
            return config.baseUrl;
        }
    }

    public void init(Context context) {
        loadConfigAsync(context);
    }

    public void saveConfigAsync() {
        ThreadPool.ioPool.execute(() -> writeConfig());
    }

    public void setServerList(List<String> serverList) {
        synchronized (ServerConfigManager.class) {
            serverListSet = true;
            config.serverList = serverList;
        }
    }

    /**
     * Takes seconds, so a duration of 300 stores 300000 ms, with fetchTime as the start of that
     * window.
     */
    public void setCacheDuration(long duration) {
        synchronized (ServerConfigManager.class) {
            //服务器返回的有效期单位是秒，本地保存的是毫秒
            config.expireTime = duration * 1000L;
            // 使用SystemClock.elapsedRealtime获取系统启动时间
            config.fetchTime = SystemClock.elapsedRealtime();
        }
    }

    public void setServiceMap(Map<String, ServiceTag> serviceMap) {
        synchronized (ServerConfigManager.class) {
            serviceMapSet = true;
            config.serviceMap = serviceMap;
        }
    }

    public void setTheme(String theme) {
        synchronized (ServerConfigManager.class) {
            themeSet = true;
            config.baseUrl = theme;
        }
    }


    public static class ServerConfigData implements Serializable {
        public List<String> serverList;
        public Map<String, ServiceTag> serviceMap;
        // The server theme; the field keeps its name, which the saved config file carries.
        public String baseUrl;
        /**
         * Transient, so not serialized: after a restart they are 0 until setCacheDuration runs.
         */
        public transient long expireTime;
        public transient long fetchTime;

        /**
         * Starts with an empty list and map, so the getters return empty collections before any
         * load or setter.
         */
        public ServerConfigData() {
            serviceMap = new HashMap<>();
            serverList = new ArrayList<>();
        }
    }
}
