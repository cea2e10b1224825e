/*
 * Activity lifecycle callbacks that tell an onboarding listener when an activity of the given
 * class starts or stops. They detach themselves after the first stop that was not paused.
 */
package com.dradario.karaoke.onboarding

import android.app.Activity
import android.app.Application
import com.dradario.onboarding.notification.activitycallbacks.OnboardingActivityLifecycleCallbacks
import com.dradario.onboarding.notification.core.OnboardingLifecycleListener

class KaraokeOnboardingCallbacks<T : Activity>(
    private val application: Application,
    private val onboardingClass: Class<T>,
    private val onboardingLifecycleListener: OnboardingLifecycleListener
) : OnboardingActivityLifecycleCallbacks<T>(
    application, onboardingClass, onboardingLifecycleListener
) {

    /**
     * Set by pauseNotifications and cleared on each start of the onboarding activity, so a pause
     * lasts only until the next start.
     */
    private var notificationsPaused = false

    override fun onActivityStarted(activity: Activity) {
        if (onboardingClass.isInstance(activity)) {
            notificationsPaused = false
            onboardingLifecycleListener.onOnboardingShown()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (!notificationsPaused && onboardingClass.isInstance(activity)) {
            onboardingLifecycleListener.onOnboardingHide()
            // After the hide event these callbacks get no more lifecycle events.
            application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    fun pauseNotifications() {
        notificationsPaused = true
    }
}
