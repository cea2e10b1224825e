/*
 * Dagger module that is also an AdsController built from the onboarding activity. It provides the
 * onboarding analytics as an OnboardingAnalyticsImpl that wraps the injected Analyst.
 */
package com.dradario.karaoke.onboarding.di

import com.dradario.analytics.Analyst
import com.dradario.karaoke.base.AdsController
import com.dradario.karaoke.onboarding.OnboardingActivity
import com.dradario.karaoke.onboarding.analytics.OnboardingAnalytics
import com.dradario.karaoke.onboarding.analytics.OnboardingAnalyticsImpl
import dagger.Module
import dagger.Provides

@Module
class OnboardingAnalyticsModule(activity: OnboardingActivity) : AdsController(activity) {

	@Provides
	fun provideOnboardingAnalytics(analyst: Analyst): OnboardingAnalytics = OnboardingAnalyticsImpl(analyst)

}
