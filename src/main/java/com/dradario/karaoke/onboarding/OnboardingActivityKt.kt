/*
 * Starts OnboardingActivity from the given context with an explicit intent and no extras.
 */
@file:JvmName("OnboardingActivityKt")

package com.dradario.karaoke.onboarding

import android.content.Context
import android.content.Intent

fun openOnboarding(context: Context) {
    context.startActivity(Intent(context, OnboardingActivity::class.java))
}
