package com.zenvabex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.QueuedWork;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.zenvabex.app.base.App;
import com.zenvabex.app.http.HttpClient;
import com.zenvabex.app.session.UserManager;
import com.zenvabex.app.session.UserProfile;
import com.zenvabex.app.util.PrefsUtils;
import com.tencent.smtt.sdk.TbsDownloader;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * Starts the backend stand-in for each test class and points the app at it (setting app.api.origin),
 * before Robolectric creates the app's Application for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start(0);
        System.setProperty("app.api.origin", server.origin());
    }

    /**
     * lifecycle keeps the AndroidViewModelFactory of the first test (and so its Application) in a static;
     * later tests would get view models whose getApplication() is a stale one (other prefs and files).
     */
    @Before
    public void freshViewModelFactory() throws Exception {
        Field f = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * What the launch screen does once the policy has been accepted (as on every start after the first):
     * records the consent and runs App.lazyInit. Tests of the first run override this with an empty method.
     */
    @Before
    public void startedAfterConsent() {
        PrefsUtils.putBoolean(RuntimeEnvironment.getApplication(), "app", "app_show_policy", false);
        App.getInstance().lazyInit();
    }

    /**
     * The X5 SDK that App.lazyInit starts keeps a handler thread and a locked config object across tests.
     * A preferences write of that thread still queued when Robolectric resets QueuedWork between tests
     * would block it for good while it holds the lock, and a later test's lazyInit would wait on that
     * lock forever. So each test ends once that thread is idle and the queued writes are done.
     */
    @After
    public void finishSdkWork() throws InterruptedException {
        answered();   // no answer of this test reaches a later one

        HandlerThread tbs = TbsDownloader.getsTbsHandlerThread();
        AtomicBoolean idle = new AtomicBoolean(tbs == null || !tbs.isAlive());
        if (!idle.get()) new Handler(tbs.getLooper()).post(() -> idle.set(true));
        long end = System.currentTimeMillis() + 15000;
        while (!idle.get() && System.currentTimeMillis() < end) {
            QueuedWork.waitToFinish();
            Thread.sleep(10);
        }
        QueuedWork.waitToFinish();
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("app.api.origin");
        server.stop();
    }

    /** Runs the main looper until cond holds; answers from the stand-in arrive on OkHttp's threads. */
    protected static void waitFor(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until every request that the app has sent is answered, and delivers the answers. */
    protected static void answered() {
        waitFor("requests answered", () -> HttpClient.getInstance().getClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets pending network answers arrive and be delivered, for a short while. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs in as a seeded phone: the stand-in issues a session token, stored as the app stores it after login. */
    protected static UserProfile signIn(String phone) {
        UserProfile user = UserManager.getInstance().getUser();
        user.accessToken = server.state().login(phone);
        user.phone = phone;
        user.userId = server.state().user(phone).uid;
        user.saveToPrefs(RuntimeEnvironment.getApplication());
        return user;
    }

    /** A private field's value (bindings keep views without ids in such fields). */
    protected static Object field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** A view the binding keeps in a private field (the layouts hold no ids for them). */
    protected static View view(Object binding, String name) {
        return (View) field(binding, name);
    }

    /** The bytes of a picked image. */
    protected static final byte[] IMAGE = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};

    /** A picked image, as the system picker hands it back (a file URI). */
    protected static Uri pickedImage() throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(IMAGE);
        }
        return Uri.fromFile(f);
    }

    /** The bytes that the stand-in's /oss/upload kept for url. */
    protected static byte[] uploaded(String url) {
        Map<String, byte[]> uploads = server.state().ext("uploads", HashMap::new);
        return uploads.get(Uri.parse(url).getPath());
    }

    /** The activity the app asked to start last (Robolectric records it instead of starting it). */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
