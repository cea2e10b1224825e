/*
 * Tracks two one-way flags across onboarding callbacks and drives the NotificationHelper from
 * them. Passing cancels any scheduled notification, and hiding schedules or shows one only if
 * onboarding was shown and not yet passed. Neither flag is ever reset, so after a pass, later
 * hides do nothing.
 */
package com.dradario.onboarding.notification.core

open class OnboardingLifecycleListener(val notificationHelper: NotificationHelper) {

    protected var onboardingShown = false
    protected var onboardingPassed = false

    open fun onOnboardingShown() {
        onboardingShown = true
    }

    open fun onOnboardingPassed() {
        notificationHelper.cancelScheduledNotificationIfNeeded()
        onboardingPassed = true
    }

    open fun onOnboardingHide() {
        if (onboardingShown && !onboardingPassed) {
            notificationHelper.scheduleOrShowNotification()
        }
    }

}
