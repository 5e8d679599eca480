/*
 * Follows the first run from the launcher entry declared in the manifest. It resolves that entry,
 * accepts the policy dialog, taps through the intro slides, opens the main screen and draws its
 * decor view into target/start.png. Robolectric only records the activities the app starts, so
 * each next activity is taken from that record and built by hand with the recorded intent. Native
 * graphics mode makes the drawing produce real pixels.
 */
package com.zenvabex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chongmuniao.R;
import com.zenvabex.app.ui.main.MainActivity;
import com.zenvabex.app.ui.welcome.GuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start run: the manifest's launcher entry, first run (policy accepted, intro slides) to the
 * main screen, whose picture goes to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestBase {

    /** These tests start from the first run, before the policy is accepted. */
    @Override
    public void startedAfterConsent() {
    }

    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launcherReachesTheMainScreen() throws Exception {
        // resolve the launcher entry as the home screen does: an activity-alias pointing at its target
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        // The first activity that answers the launcher intent; get(0) throws if none does.
        ActivityInfo entry = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo;
        // An alias entry names its real activity in targetActivity; a plain entry is its own
        // target.
        String target = entry.targetActivity != null ? entry.targetActivity : entry.name;
        launch.setClassName(pkg, target);
        FragmentActivity welcome = Robolectric.buildActivity(
                (Class<FragmentActivity>) Class.forName(target), launch).setup().get();
        frames();

        // first run: accept the agreement
        DialogFragment policy = (DialogFragment) welcome.getSupportFragmentManager().findFragmentByTag("policy_dialog");
        policy.getDialog().findViewById(R.id.confirm).performClick();
        frames();

        Intent guideIntent = nextStarted();
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        Activity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        RecyclerView slides = guide.findViewById(R.id.guideRecyclerView);
        // Scrolling to position 3 lays out that slide; findViewHolderForAdapterPosition returns
        // null for a position that is not laid out.
        slides.scrollToPosition(3);
        frames();
        slides.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tvOkGuide).performClick();

        Intent mainIntent = nextStarted();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        // settle gives network answers about 1.5 s to arrive, so the picture shows loaded content.
        settle();
        frames();

        View screen = main.getWindow().getDecorView();
        // Uses the decor view's size after layout; a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        // The path is relative to the working directory, so the folder may not exist yet.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
