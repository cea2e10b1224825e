/*
 * Each of the seven lifecycle callbacks overridden here does nothing. A subclass can override only
 * the events it cares about before being registered with an Application.
 */
package com.dradario.gdpr.android.controller

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Declared open so it can be subclassed. An instance registered unchanged reacts to no lifecycle
 * event.
 */
open class EmptyActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // do nothing
    }

    override fun onActivityStarted(activity: Activity) {
        // do nothing
    }

    override fun onActivityResumed(activity: Activity) {
        // do nothing
    }

    override fun onActivityPaused(activity: Activity) {
        // do nothing
    }

    override fun onActivityStopped(activity: Activity) {
        // do nothing
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // do nothing
    }

    override fun onActivityDestroyed(activity: Activity) {
        // do nothing
    }
}
