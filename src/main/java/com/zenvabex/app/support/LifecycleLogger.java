/*
 * Writes one debug log line for each activity lifecycle callback, all under the tag
 * "ActivityLifecycleCallbacks", naming the activity and the callback. It logs only after being
 * registered on an Application with registerActivityLifecycleCallbacks. It keeps no state, so one
 * instance can serve every activity.
 */
package com.zenvabex.app.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zenvabex.app.util.Logger;

public class LifecycleLogger implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // getLocalClassName drops the application package prefix when the class lies under it, so
        // activities log with short dotted names.
        Logger.debug("ActivityLifecycleCallbacks", "activity: " + activity.getLocalClassName() + " -> onActivityCreated");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Logger.debug("ActivityLifecycleCallbacks", "activity: " + activity.getLocalClassName() + " -> onActivityDestroyed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Logger.debug("ActivityLifecycleCallbacks", "activity: " + activity.getLocalClassName() + " -> onActivityPaused");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Logger.debug("ActivityLifecycleCallbacks", "activity: " + activity.getLocalClassName() + " -> onActivityResumed");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // The outState bundle is not read; only the activity and callback name are logged.
        Logger.debug("ActivityLifecycleCallbacks", "activity: " + activity.getLocalClassName() + " -> onActivitySaveInstanceState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Logger.debug("ActivityLifecycleCallbacks", "activity: " + activity.getLocalClassName() + " -> onActivityStarted");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Logger.debug("ActivityLifecycleCallbacks", "activity: " + activity.getLocalClassName() + " -> onActivityStopped");
    }
}
