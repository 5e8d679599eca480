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

    /** Starts the main screen with the server's theme set to theme, then lets the app leave. */
    private static void leaveWithServerTheme(String theme) {
        // The original seed is kept so it can be put back; the deep copy keeps the edit off the
        // stored object.
        JsonElement seeded = server.state().seed("settings");
        JsonObject themed = seeded.getAsJsonObject().deepCopy();
        themed.addProperty("theme", theme);
        server.state().putSeed("settings", themed);
        try {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            // Waits until the app has fetched the new settings; stopping earlier would act on the
            // old theme.
            waitFor("settings", () -> theme.equals(ServerConfigManager.getInstance().getTheme()));
            main.pause().stop();
            // Advances the main looper's clock by 2 s, so work posted with a delay after stop runs
            // before the assertions.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        } finally {
            server.state().putSeed("settings", seeded);
        }
    }

    private static int aliasState(String alias) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // One of PackageManager's COMPONENT_ENABLED_STATE values for the named alias in the app's
        // package.
        return pm.getComponentEnabledSetting(new ComponentName(pkg, "com.zenvabex.app." + alias));
    }

    @Test
    public void serverThemeSwitchesTheLauncherAliasOnceTheAppLeaves() {
        leaveWithServerTheme("christmas");
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, aliasState("ChristmasAlias"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, aliasState("DefaultAlias"));
    }

    @Test
    public void aServerThemeWithoutItsOwnIconKeepsTheLauncherIcon() {
        // Only the default icon's state is checked: it must not be disabled.
        leaveWithServerTheme("new_year");
        assertNotEquals("the default launcher icon is disabled", PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                aliasState("DefaultAlias"));
    }

    @Test
    public void trackedEventsAreUploadedOnlyWhenSignedIn() {
        List<JsonElement> uploaded = server.state().ext("tracking", ArrayList::new);
        int before = uploaded.size();
        DataTracker.getInstance().track(1, "goods_id", "tracked-while-signed-out");
        signIn("13800000000");
        DataTracker.getInstance().track(2, "goods_id", "tracked-while-signed-in");
        // Sends the pending events now instead of waiting for a later upload.
        DataTracker.getInstance().flush();
        waitFor("upload", () -> uploaded.size() > before);
        String sent = uploaded.subList(before, uploaded.size()).toString();
        assertTrue(sent.contains("tracked-while-signed-in"));
        assertFalse(sent.contains("tracked-while-signed-out"));
    }
}
