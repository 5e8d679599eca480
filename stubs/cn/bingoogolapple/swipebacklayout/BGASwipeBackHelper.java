// Stand-in for BGASwipeBackLayout (not served): a small working replacement written from the app's calls.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import java.util.List;

/**
 * Back navigation for an activity. The stand-in has no swipe gesture: the activity is never
 * sliding, and backward() simply finishes it.
 */
public class BGASwipeBackHelper {

    /** Implemented by the activity that uses the helper. */
    public interface Delegate {

        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    private final Activity activity;

    /** delegate would hear about swipe progress; without a gesture it is never called. */
    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        this.activity = activity;
    }

    /**
     * Called once from Application.onCreate. problemViewClassList names view classes that would
     * conflict with the swipe gesture; with no gesture there is nothing to set up.
     */
    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
    }

    /** Always false: the stand-in never slides. */
    public boolean isSliding() {
        return false;
    }

    /** Closes the activity, as the back key does. */
    public void backward() {
        activity.finish();
    }

    /** Closes the activity after a completed swipe, without a second closing animation. */
    public void swipeBackward() {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
}
