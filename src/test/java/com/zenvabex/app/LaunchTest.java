/*
 * Drives the launch flow from a first run, since startedAfterConsent is emptied so the policy is
 * still unaccepted. It covers where WelcomeActivity routes, the main tabs for signed-out and
 * signed-in users, the EventBus events that switch pages or sign out, and the forced upgrade
 * prompt with its download service. After each interaction the helpers advance the main looper by
 * 100 ms, so posted UI work has run before anything is checked.
 */
package com.zenvabex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.chongmuniao.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvabex.app.databinding.UpgradeDialogBinding;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.service.UpgradeService;
import com.zenvabex.app.session.UserManager;
import com.zenvabex.app.ui.login.LoginActivity;
import com.zenvabex.app.ui.main.MainActivity;
import com.zenvabex.app.ui.welcome.WelcomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Welcome routing, main tabs and their events, the upgrade prompt. */
public class LaunchTest extends AppTestBase {

    /** These tests start from the first run, before the policy is accepted. */
    @Override
    public void startedAfterConsent() {
    }

    /**
     * Advances the main looper's clock by 100 ms, running posted and briefly delayed work such as
     * fragment transactions.
     */
    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        frames();
        return main;
    }

    private static void clickTab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(index).performClick();
        frames();
    }

    private static int page(MainActivity main) {
        return ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem();
    }

    @Test
    public void laterRunsGoStraightToMain() {
        Context app = RuntimeEnvironment.getApplication();
        // These two writes set the values a later run finds, so WelcomeActivity goes to the main
        // screen without showing the policy.
        app.getSharedPreferences("app", 0).edit().putBoolean("app_show_policy", false).commit();
        app.getSharedPreferences("app_show_policy", 0).edit().putInt("guide_show", 1038).commit();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void refusingThePolicyLeaves() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        frames();
        DialogFragment policy = (DialogFragment) welcome.getSupportFragmentManager().findFragmentByTag("policy_dialog");
        policy.getDialog().findViewById(R.id.cancel).performClick();
        frames();
        assertTrue(welcome.isFinishing());
        assertNull(nextStarted());
        // The default true is returned only if nothing stored false, so refusing must leave the
        // policy unaccepted.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("app", 0).getBoolean("app_show_policy", true));
    }

    @Test
    public void loggedOutTabsOpenLogin() {
        MainActivity main = startMain();
        clickTab(main, 3);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A signed-out tap opens login, and the pager stays on the first page.
        assertEquals(0, page(main));
    }

    @Test
    public void signedInTabsAndEvents() {
        signIn("13800000000");
        MainActivity main = startMain();
        clickTab(main, 1);
        assertEquals(1, page(main));
        // Event 1013 carries the page to show; 3 selects the fourth page, as asserted below.
        EventBus.getDefault().post(new ValueHolder<>(1013, 3));
        frames();
        assertEquals(3, page(main));
        // signed out in settings: 1002 then back to the home tab
        EventBus.getDefault().post(new ValueHolder<>(1002));
        // 1002 signs the user out, then 1013 with 0 returns to the home page; both are delivered
        // before the frames run.
        EventBus.getDefault().post(new ValueHolder<>(1013, 0));
        frames();
        assertFalse(UserManager.getInstance().getUser().isLoggedIn());
        assertEquals(0, page(main));
    }

    @Test
    public void aForcedNewerVersionShowsAnUpgradePromptThatCannotBeClosed() {
        // Swaps the version seed for a newer, forced one; the finally block restores it for later
        // tests.
        JsonElement seeded = server.state().seed("version");
        JsonObject newer = seeded.getAsJsonObject().deepCopy();
        newer.addProperty("version_code", 2);
        newer.addProperty("forced", "Y");
        server.state().putSeed("version", newer);
        try {
            MainActivity main = startMain();
            DialogFragment[] prompt = new DialogFragment[1];
            // The fragment must be both added and have a view, because the binding is read from
            // its view; the array lets the lambda hand the found fragment out.
            waitFor("upgrade prompt", () -> (prompt[0] = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("upgrade_dialog")) != null
                    && prompt[0].getView() != null);
            UpgradeDialogBinding b = DataBindingUtil.getBinding(prompt[0].getView());
            b.upgradeTitle.performClick();                                             // 关闭
            shadowOf(Looper.getMainLooper()).idle();
            // Closing a forced prompt sends the user to the home screen instead of dismissing it.
            assertTrue(nextStarted().hasCategory(android.content.Intent.CATEGORY_HOME));   // leaves for the home screen
            assertTrue(prompt[0].isAdded());                                           // and the prompt stays

            b.upgradeProgressText.performClick();                                      // 立即更新: the download service
            Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            // The recorded download intent is run on this thread through handleIntent, after which
            // the service's install intent is the next started activity.
            Robolectric.buildIntentService(UpgradeService.class, download).handleIntent();
            Intent install = nextStarted();                                            // downloaded, md5 checked
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
        } finally {
            server.state().putSeed("version", seeded);
        }
    }
}
