/*
 * Switches the launcher icon by enabling one activity alias and disabling the others, and init can
 * make this happen automatically. The registered callbacks count created minus destroyed
 * activities. When an activity stops while that count is one, they read the theme from
 * ServerConfigManager. If the theme is a key of the alias map, they call changeIcon on the main
 * thread a second later.
 */
package com.zenvabex.app.launcher

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import com.zenvabex.app.support.LifecycleLogger
import com.zenvabex.app.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object LaunchIconManager {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later icon switches can
     * still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Keys are the theme names compared against the server theme. Values are alias class names,
     * resolved against the app's package by ComponentName(context, alias).
     */
    private val aliases = mapOf(
        "default" to "com.zenvabex.app.DefaultAlias",
        "christmas" to "com.zenvabex.app.ChristmasAlias",
        "spring_festival" to "com.zenvabex.app.SpringFestivalAlias"
    )

    private fun disableComponent(context: Context, componentName: ComponentName) {
        // Only an explicit DISABLED state skips the write, so a component still in its manifest
        // default state is written.
        if (isComponentDisabled(context, componentName)) return
        context.packageManager.setComponentEnabledSetting(componentName,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    private fun enableComponent(context: Context, componentName: ComponentName) {
        // The DEFAULT state counts as not enabled, so the first call on a manifest-enabled alias
        // still writes ENABLED explicitly.
        if (isComponentEnabled(context, componentName)) return
        context.packageManager.setComponentEnabledSetting(componentName,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }


    private fun isComponentDisabled(context: Context, componentName: ComponentName): Boolean {
        return PackageManager.COMPONENT_ENABLED_STATE_DISABLED ==
                context.packageManager.getComponentEnabledSetting(componentName)
    }

    private fun isComponentEnabled(context: Context, componentName: ComponentName): Boolean {
        return PackageManager.COMPONENT_ENABLED_STATE_ENABLED ==
                context.packageManager.getComponentEnabledSetting(componentName)
    }

    fun changeIcon(context: Context, key: String) {
        Logger.debug("LaunchIcon", "change icon -> $key")
        // An exception from PackageManager is caught and dropped, leaving aliases later in map
        // order unchanged.
        runCatching {
            // Enable only the alias matching the key, disable all others
            aliases.forEach { (name, alias) ->
                val component = ComponentName(context, alias)
                // Example: key "christmas" enables ChristmasAlias and disables DefaultAlias and
                // SpringFestivalAlias, while a key outside the map disables all three.
                if (TextUtils.equals(key, name)) {
                    enableComponent(context, component)
                } else {
                    disableComponent(context, component)
                }
            }
        }
    }

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(LifecycleCallbacks(application))
    }

    private class LifecycleCallbacks(
        private val application: Application
    ) : LifecycleLogger() {

        /**
         * Counts activities across the whole application and is only changed by these callbacks,
         * which run on the main thread.
         */
        private var activityCount = 0

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            super.onActivityCreated(activity, savedInstanceState)
            activityCount++
        }

        override fun onActivityDestroyed(activity: Activity) {
            super.onActivityDestroyed(activity)
            activityCount--
        }

        override fun onActivityStopped(activity: Activity) {
            super.onActivityStopped(activity)
            // A count of one means the last live activity is stopping; with two or more live
            // activities nothing is scheduled.
            if (activityCount == 1) {
                val theme = ServerConfigManager.getInstance().getTheme() ?: return
                // Returning on a null or unknown theme means changeIcon never gets a key that
                // would disable every alias.
                if (!aliases.containsKey(theme)) return
                scope.launch {
                    delay(1000)
                    // Uses the application context, because the stopped activity may already be
                    // gone after the one-second delay.
                    changeIcon(application, theme)
                }
            }
        }

    }
}
