/*
 * Supplies onboarding preferences built from a Context while inheriting AdsController behaviour
 * bound to the splash activity.
 */
package com.dradario.karaoke.splash.di

import android.content.Context
import com.dradario.karaoke.base.AdsController
import com.dradario.karaoke.onboarding.OnboardingPreferences
import com.dradario.karaoke.splash.SplashActivity

class SplashOnboardingModule(activity: SplashActivity) : AdsController(activity) {

    fun provideOnboarding(context: Context) = OnboardingPreferences(context)
}
