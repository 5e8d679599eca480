/*
 * Exercises the Mine tab and the settings, notification, about and debug screens, signing in to
 * the test server where needed. Each test builds its screens straight from intents and checks
 * texts and badges through the screens' bindings. It reads started intents, toasts, EventBus
 * events and stored preferences to see what each tap did, using the open, tap, opens and dialog
 * steps of ScreenTestBase.
 */
package com.zenvabex.app.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvabex.app.databinding.AboutUsBinding;
import com.zenvabex.app.databinding.ActivityMainBinding;
import com.zenvabex.app.databinding.BaseSettingBinding;
import com.zenvabex.app.databinding.DialogMessageBinding;
import com.zenvabex.app.databinding.MineBinding;
import com.zenvabex.app.databinding.NotificationSettingBinding;
import com.zenvabex.app.ui.debug.DebugActivity;
import com.zenvabex.app.ui.main.MainActivity;
import com.zenvabex.app.ui.mine.main.MineMainFragment;
import com.zenvabex.app.ui.mine.setting.AboutUsActivity;
import com.zenvabex.app.ui.mine.setting.NotificationSettingActivity;
import com.zenvabex.app.ui.mine.setting.SettingActivity;
import com.zenvabex.app.ui.setting.AddressActivity;
import com.zenvabex.app.util.PrefsUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The Mine tab, review page, help, settings (clear cache, logout), notification settings, about us (check update) and debug settings. */
public class MineTest extends ScreenTestBase {

    @Test
    public void mineTabShowsTheProfileAndOrderCountsAndItsRowsOpenTheirScreens() {
        signIn("13800000000");
        MainActivity main = open(MainActivity.class, intent(MainActivity.class));
        ((ActivityMainBinding) binding(main)).viewPager.setCurrentItem(3);
        Fragment[] f = new Fragment[1];
        waitFor("mine tab", () -> {
            for (Fragment x : main.getSupportFragmentManager().getFragments()) if (x instanceof MineMainFragment) f[0] = x;
            return f[0] != null && f[0].getView() != null;
        });
        MineBinding b = DataBindingUtil.getBinding(f[0].getView());
        // Profile from the session refresh at start; counts from getShopSaleOrderInfoS (seed: one paid, one shipped order).
        waitFor("profile and counts", () -> "甄选小店主".contentEquals(b.couponCountTv.getText())
                && b.historyBadge.getVisibility() == View.VISIBLE && b.favoriteBadge.getVisibility() == View.VISIBLE);
        assertEquals("1", b.historyBadge.getText().toString()); // paid, not shipped
        assertEquals("1", b.favoriteBadge.getText().toString()); // shipped, not received
        assertEquals(View.GONE, b.pointsBadge.getVisibility()); // nothing unpaid
        // Each opens call drains earlier intents, so each of these checks sees only the screen its
        // own row started.
        assertEquals(SettingActivity.class.getName(), opens(main, b.settingsLayout).getComponent().getClassName());
        assertEquals(AddressActivity.class.getName(), opens(main, b.topLayout).getComponent().getClassName());
        assertEquals("https://activity.shop.example/about/help.html", opens(main, b.couponLayout).getStringExtra("url"));
        tap(b.walletLayout); // review state: the seeded user is approved (vip_state 1), so only a note shows
        assertEquals("资料审核成功，请等待专属客服与您联络", lastToast());
    }

    @Test
    public void settingsClearTheCacheAndLogoutPostsTheSignOutEvents() throws Exception {
        signIn("13800000000");
        // A 3 MiB file in the cache directory makes the shown size non-zero before clearing, so
        // the later 0MB check shows the clear really ran.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        // As MineViewModel.openSetting starts it: no extras.
        SettingActivity s = open(SettingActivity.class, intent(SettingActivity.class));
        BaseSettingBinding b = binding(s);
        waitFor("cache size", () -> b.cacheSizeText.getText().toString().endsWith("MB"));
        assertNotEquals("0MB", b.cacheSizeText.getText().toString());
        tap(b.cacheArrow); // the clear-cache row
        // Tapping the secondary button confirms; the test waits for the file itself to be deleted
        // before it checks the text.
        tap(dialog(s).secondaryButton);
        waitFor("cache emptied", () -> !junk.exists());
        assertEquals("0MB", b.cacheSizeText.getText().toString());

        // Registered only now, so the list holds just what logout posts; destroyScreens
        // unregisters it.
        EventBus.getDefault().register(events);
        tap(b.authenticationText); // the logout row
        DialogMessageBinding d = dialog(s);
        assertEquals("是否退出当前账号", d.message.getText().toString());
        tap(d.secondaryButton);
        // Both codes must arrive; find returns the first event of each code in the order they were
        // posted.
        waitFor("sign-out events", () -> events.find(1002) != null && events.find(1013) != null);
        assertEquals(0, events.find(1013).value); // MainActivity returns to the home tab
        assertEquals(MainActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertTrue(s.isFinishing());
    }

    @Test
    public void notificationSettingsOpenTheSystemPageOfThisApp() {
        // Notifications are turned off in the shadow, so the screen shows its label for turning
        // them on, and the title row then starts the system page.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // As SettingViewModel.openNotificationSettings starts it: no extras.
        NotificationSettingActivity n = open(NotificationSettingActivity.class, intent(NotificationSettingActivity.class));
        NotificationSettingBinding b = binding(n);
        assertEquals("去开启", b.titleText.getText().toString());
        Intent i = opens(n, b.titleText);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, i.getAction());
        assertEquals(n.getPackageName(), i.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void aboutUsCheckUpdateAsksTheServer() {
        // The seeded version record is kept and put back in finally, so a failing assertion cannot
        // leave the changed record behind for later tests.
        JsonElement seeded = server.state().seed("version");
        try {
            // As SettingViewModel.openAboutUs starts it: no extras.
            AboutUsActivity a = open(AboutUsActivity.class, intent(AboutUsActivity.class));
            AboutUsBinding b = binding(a);
            tap(b.appNameText); // the check-update row
            DialogMessageBinding d = dialog(a);
            assertEquals("已是最新版本，无需更新", d.message.getText().toString());
            tap(d.secondaryButton);

            // deepCopy leaves the kept seed untouched, so putting it back restores the old values.
            // With version_code 2 served, the second check expects the upgrade dialog instead of
            // the message dialog.
            JsonObject newer = seeded.getAsJsonObject().deepCopy();
            newer.addProperty("version_code", 2);
            server.state().putSeed("version", newer);
            tap(b.appNameText);
            waitFor("upgrade dialog", () -> a.getSupportFragmentManager().findFragmentByTag("upgrade_dialog") != null);
        } finally {
            server.state().putSeed("version", seeded);
        }
    }

    @Test
    public void debugSettingsOpenOnlyWithTheFlagAndStoreDebugMode() {
        // Without the flag extra, the debug screen finishes straight away.
        assertTrue(open(DebugActivity.class, intent(DebugActivity.class)).isFinishing());
        // AboutUsActivity's hidden tap sequence starts it with flag 4.
        DebugActivity d = open(DebugActivity.class, intent(DebugActivity.class).putExtra("flag", 4));
        assertFalse(d.isFinishing());
        // The first CompoundButton in the content tree, in depth-first order, is taken to be the
        // debug toggle.
        CompoundButton toggle = find(d.findViewById(android.R.id.content), CompoundButton.class, new ArrayList<>()).get(0);
        tap(toggle);
        // Each read uses the default opposite to the expected value, so the check passes only if
        // the toggle actually wrote debug_mode.
        assertTrue(PrefsUtils.getBoolean(d, "app", "debug_mode", false));
        tap(toggle);
        assertFalse(PrefsUtils.getBoolean(d, "app", "debug_mode", true));
    }
}
