/*
 * Receives the alarm broadcast set up by OnboardingReturnNotificationHelper and rebuilds the
 * notification data from its nested Bundle. It shows the notification through the displayer that
 * OnboardingReturnNotificationDisplayerCreator builds, then reports the shown id to analytics.
 * Broadcasts that lack the id extra or the nested Bundle are ignored.
 */
package com.dradario.onboarding.notification.activitycallbacks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationChannelInfo
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationInfo
import com.dradario.onboarding.notification.core.ReturnOnboardingAnalytics

/**
 * These keys must match the ones the helper writes into the nested Bundle, or the lookups below
 * return null.
 */
const val NOTIFICATION_BUNDLE_INFO = "notificationBundleInfoExtra"
const val NOTIFICATION_MAP_INFO = "notificationMapExtra"
const val NOTIFICATION_INFO = "notificationInfoExtra"
const val NOTIFICATION_CHANNEL_INFO = "notificationChannelInfoExtra"

class ReturnOnboardingSchedulerCompleteReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.hasExtra(NOTIFICATION_ID_EXTRA)) {
            intent.extras?.let { bundle ->
                val bundleInfo = bundle.getBundle(NOTIFICATION_BUNDLE_INFO)
                bundleInfo?.let {
                    val channel =
                        it.getSerializable(NOTIFICATION_CHANNEL_INFO) as OnBoardingReturnNotificationChannelInfo
                    val info = it.getSerializable(NOTIFICATION_INFO) as OnBoardingReturnNotificationInfo
                    // May be null, because the helper schedules with no additional data by
                    // default.
                    val map = it.getSerializable(NOTIFICATION_MAP_INFO) as HashMap<String, String>?
                    val displayer =
                        OnboardingReturnNotificationDisplayerCreator.buildNotificationDisplayer(
                            context,
                            info,
                            channel,
                            map
                        )
                    // Analytics receives the id returned by showNotification, not the request code
                    // carried in the intent.
                    val notificationId = displayer.showNotification()
                    ReturnOnboardingAnalytics.notificationShown(notificationId)
                }
            }
        }
    }
}
