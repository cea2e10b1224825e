/*
 * Abstract factory contract: a subclass turns a context, notification info, channel info and an
 * optional map of extra string params into a displayer of type T, which must be a
 * NotificationDisplayer.
 */
package com.dradario.onboarding.notification.activitycallbacks

import android.content.Context

import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationChannelInfo
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationInfo
import com.dradario.onboarding.notification.core.NotificationDisplayer

internal abstract class DisplayerBuilder<T : NotificationDisplayer> {

    abstract fun build(
        context: Context,
        notificationInfo: OnBoardingReturnNotificationInfo,
        notificationChannelInfo: OnBoardingReturnNotificationChannelInfo,
        notificationExtraParams: Map<String, String>?
    ): T
}
