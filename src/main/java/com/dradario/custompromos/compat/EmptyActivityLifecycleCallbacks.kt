/*
 * Implements every Application.ActivityLifecycleCallbacks method as a no-op. Being open, it lets
 * subclasses override only the callbacks they need. It is internal, so it is visible only within
 * this module.
 */
package com.dradario.custompromos.compat

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal open class EmptyActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityResumed(activity: Activity) = Unit
}
