/*
 * Holds settings for a notification channel and derives the channel's id from its version.
 */
package com.dradario.onboarding.notification.activitycallbacks.entity

import androidx.annotation.RawRes
import java.io.Serializable

data class OnBoardingReturnNotificationChannelInfo(
    val name: String,
    val description: String? = null,
    @RawRes val soundRawRes: Int? = null,
    val channelVersion: Int = 1
) : Serializable {
    /**
     * Version 1 gives the id onboardingReturn, while version 2 gives onboardingReturn 2.
     */
    private val idPostfix = if (channelVersion == 1) "" else " $channelVersion"
    internal val id = "onboardingReturn$idPostfix"
}
