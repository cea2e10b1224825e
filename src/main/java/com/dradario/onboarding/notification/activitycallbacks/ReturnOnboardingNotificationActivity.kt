/*
 * A trampoline activity with no UI: it passes the tap intent to
 * ReturnOnboardingNotificationDelegate and finishes at once.
 */
package com.dradario.onboarding.notification.activitycallbacks

import android.app.Activity
import android.os.Bundle

internal class ReturnOnboardingNotificationActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ReturnOnboardingNotificationDelegate.onReturnNotificationOpened(intent, applicationContext)
        finish()
    }
}
