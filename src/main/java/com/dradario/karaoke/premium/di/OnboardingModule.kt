/*
 * Dagger module that builds OnboardingPreferences from the injected Context; the activity is
 * passed on to the AdsController superclass. Being unscoped, each request gets a new instance.
 */
package com.dradario.karaoke.premium.di

import android.content.Context
import com.dradario.karaoke.base.AdsController
import com.dradario.karaoke.base.BillingActivity
import com.dradario.karaoke.onboarding.OnboardingPreferences
import dagger.Module
import dagger.Provides

@Module
internal class OnboardingModule(activity: BillingActivity) : AdsController(activity) {

    @Provides
    fun provideOnboardingPreferences(context: Context) = OnboardingPreferences(context)

}
