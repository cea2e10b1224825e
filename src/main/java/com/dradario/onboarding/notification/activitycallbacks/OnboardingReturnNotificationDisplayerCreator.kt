/*
 * Chooses how the return-onboarding notification displayer is built: buildNotificationDisplayer
 * passes its arguments unchanged to whatever DisplayerBuilder is stored in builder.
 */
package com.dradario.onboarding.notification.activitycallbacks

import android.content.Context

import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationChannelInfo
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationInfo
import com.dradario.onboarding.notification.core.NotificationDisplayer

internal object OnboardingReturnNotificationDisplayerCreator {

    /**
     * Mutable and shared process-wide, so replacing it changes how every later displayer is built;
     * it starts as DefaultOnboardingBuilder.
     */
    var builder: DisplayerBuilder<out NotificationDisplayer> = DefaultOnboardingBuilder()

    fun buildNotificationDisplayer(
        context: Context,
        notificationInfo: OnBoardingReturnNotificationInfo,
        notificationChannelInfo: OnBoardingReturnNotificationChannelInfo,
        notificationExtraParams: Map<String, String>?
    ): NotificationDisplayer {
        return builder.build(context, notificationInfo, notificationChannelInfo, notificationExtraParams)
    }
}
