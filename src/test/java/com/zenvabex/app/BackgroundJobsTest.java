package com.zenvabex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvabex.app.launcher.DataTracker;
import com.zenvabex.app.launcher.ServerConfigManager;
import com.zenvabex.app.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The seasonal launcher icon and the usage upload. */
public class BackgroundJobsTest extends AppTestBase {

    @Test
    public void serverThemeSwitchesTheLauncherAliasOnceTheAppLeaves() {
        JsonElement seeded = server.state().seed("settings");
        JsonObject christmas = seeded.getAsJsonObject().deepCopy();
        christmas.addProperty("theme", "christmas");
        server.state().putSeed("settings", christmas);
        try {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            waitFor("settings", () -> "christmas".equals(ServerConfigManager.getInstance().getTheme()));
            main.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    pm.getComponentEnabledSetting(new ComponentName(pkg, "com.zenvabex.app.ChristmasAlias")));
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    pm.getComponentEnabledSetting(new ComponentName(pkg, "com.zenvabex.app.DefaultAlias")));
        } finally {
            server.state().putSeed("settings", seeded);
        }
    }

    @Test
    public void aServerThemeWithoutItsOwnIconKeepsTheLauncherIcon() {
        JsonElement seeded = server.state().seed("settings");
        JsonObject newYear = seeded.getAsJsonObject().deepCopy();
        newYear.addProperty("theme", "new_year");
        server.state().putSeed("settings", newYear);
        try {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            waitFor("settings", () -> "new_year".equals(ServerConfigManager.getInstance().getTheme()));
            main.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            assertNotEquals("the default launcher icon is disabled", PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    pm.getComponentEnabledSetting(new ComponentName(pkg, "com.zenvabex.app.DefaultAlias")));
        } finally {
            server.state().putSeed("settings", seeded);
        }
    }

    @Test
    public void trackedEventsAreUploadedOnlyWhenSignedIn() {
        List<JsonElement> uploaded = server.state().ext("tracking", ArrayList::new);
        int before = uploaded.size();
        DataTracker.getInstance().track(1, "goods_id", "tracked-while-signed-out");
        signIn("13800000000");
        DataTracker.getInstance().track(2, "goods_id", "tracked-while-signed-in");
        DataTracker.getInstance().flush();
        waitFor("upload", () -> uploaded.size() > before);
        String sent = uploaded.subList(before, uploaded.size()).toString();
        assertTrue(sent.contains("tracked-while-signed-in"));
        assertFalse(sent.contains("tracked-while-signed-out"));
    }
}
