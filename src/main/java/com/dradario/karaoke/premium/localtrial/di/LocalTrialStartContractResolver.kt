/*
 * A Dagger module that builds the start screen's view model once per screen scope from the
 * completion router, the analytics contract and the preference service.
 */
package com.dradario.karaoke.premium.localtrial.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.premium.localtrial.LocalTrialStartContract
import com.dradario.karaoke.premium.localtrial.LocalTrialStartViewModel
import com.dradario.karaoke.premium.localtrial.analytics.LocalTrialAnalyticsContract
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService
import dagger.Module
import dagger.Provides

@Module
class LocalTrialStartContractResolver {

    @Provides
    @ScreenScope
    fun provideViewModel(
        localTrialStartedRouter: LocalTrialStartedRouter,
        localTrialAnalytics: LocalTrialAnalyticsContract,
        localTrialPreferences: LocalTrialPreferenceService
    ): LocalTrialStartContract.ViewModel =
        LocalTrialStartViewModel(localTrialStartedRouter, localTrialPreferences, localTrialAnalytics)
}
