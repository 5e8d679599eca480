/*
 * Opens every activity in the manifest as a signed-in user, runs it through setup, idles the main
 * looper and destroys it. Each failure is collected with the activity's name, so the single
 * assertion at the end lists every broken screen instead of stopping at the first.
 */
package com.zenvabex.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.zenvabex.app.model.Order;
import com.zenvabex.app.ui.mine.orders.consult.ConsultHistoryActivity;
import com.zenvabex.app.ui.store.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Every activity of the manifest opens, with its layout and resources, and closes again. */
public class ScreensTest extends AppTestBase {

    /** The intent a caller starts the screen with: the extras that its callers always pass, where it needs them. */
    private static Intent callersIntent(Class<?> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        String order = server.state().orders.keySet().iterator().next();
        // ConsultHistoryActivity and OrderDetailActivity get the extras they need; every other
        // screen gets a bare intent.
        if (screen == ConsultHistoryActivity.class) intent.putExtra("orderNo", order);   // BackPayDetailViewModel
        if (screen == OrderDetailActivity.class) {                                         // QiyuConfig: a store order card in the chat
            Order known = new Order();
            known.id = order;
            intent.putExtra("order", known);
        }
        return intent;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyScreenOfTheManifestOpens() throws Exception {
        signIn("13800000000");
        ActivityInfo[] all = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : all) {
            // An alias has targetActivity set, and its name is not a class that Class.forName
            // could load.
            if (info.targetActivity != null) continue;   // launcher aliases of WelcomeActivity
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(info.name);
            try {
                // setup takes the activity through create, start and resume with the caller's
                // intent.
                ActivityController<? extends Activity> c = Robolectric.buildActivity(screen, callersIntent(screen)).setup();
                shadowOf(Looper.getMainLooper()).idle();
                c.destroy();
            } catch (Throwable e) {
                // Catching Throwable also records errors such as missing resources, so the loop
                // goes on to the next screen.
                failed.add(info.name + ": " + e);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
