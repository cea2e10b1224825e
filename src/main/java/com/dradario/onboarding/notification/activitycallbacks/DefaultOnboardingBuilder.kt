/*
 * Default builder that creates the plain return-notification displayer from the context,
 * notification info and channel info.
 */
package com.dradario.onboarding.notification.activitycallbacks

import android.content.Context

import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationChannelInfo
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationInfo

internal class DefaultOnboardingBuilder : DisplayerBuilder<OnboardingReturnNotificationDisplayer>() {
    override fun build(
        context: Context,
        notificationInfo: OnBoardingReturnNotificationInfo,
        notificationChannelInfo: OnBoardingReturnNotificationChannelInfo,
        notificationExtraParams: Map<String, String>?
    ): OnboardingReturnNotificationDisplayer {
        // The extra params map is ignored here; only the three values the displayer constructor
        // takes are passed through.
        return OnboardingReturnNotificationDisplayer(context, notificationInfo, notificationChannelInfo)
    }
}
