package com.dradario.onboarding.notification.activitycallbacks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Below Android 12 a tap on the return notification comes here (a broadcast); from 12 on
 * ReturnOnboardingNotificationActivity gets it. Both hand it to the same delegate.
 */
internal class ReturnOnBoardingNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        ReturnOnboardingNotificationDelegate.onReturnNotificationOpened(intent, context)
    }
}
