/*
 * Carries a return notification's small icon resource, title, text and optional color as a
 * Serializable value.
 */
package com.dradario.onboarding.notification.activitycallbacks.entity

import java.io.Serializable

data class OnBoardingReturnNotificationInfo(
    val smallIconResId: Int,
    val title: String,
    val text: String,
    val color: Int? = null,
) : Serializable
