/*
 * Watches the activity lifecycle for one onboarding activity class and forwards its start and stop
 * to the listener. The instance registers itself with the application when constructed and
 * unregisters on the first stop of a matching activity, so after that first hide it reports
 * nothing more.
 */
package com.dradario.onboarding.notification.activitycallbacks

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.dradario.onboarding.notification.core.OnboardingLifecycleListener

open class OnboardingActivityLifecycleCallbacks<T : Activity>(
    private val application: Application,
    private val onboardingClass: Class<T>,
    private val onboardingLifecycleListener: OnboardingLifecycleListener
) : Application.ActivityLifecycleCallbacks {

    /**
     * Because registration happens in init, constructing the object is enough to start tracking;
     * no separate start call exists.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        if (onboardingClass.isInstance(activity)) {
            onboardingLifecycleListener.onOnboardingShown()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (onboardingClass.isInstance(activity)) {
            onboardingLifecycleListener.onOnboardingHide()
            // Unregistering here ends tracking after the first hide, so a later onboarding launch
            // needs a new instance to be reported.
            application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Do nothing
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Do nothing
    }

    override fun onActivityPaused(activity: Activity) {
        // Do nothing
    }

    override fun onActivityResumed(activity: Activity) {
        // Do nothing
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Do nothing
    }
}
