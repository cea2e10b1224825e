/*
 * Supplies the onboarding analytics used by the type-2 premium screen's view model. It is built
 * from the common events presenter's handler and the analyst, both taken from the parent graph.
 */
package com.dradario.karaoke.premium.type2.di

import com.dradario.analytics.IAnalyst
import com.dradario.karaoke.analytics.common.CommonEventsPresenter
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.premium.analytics.OnboardingAnalytics
import com.dradario.karaoke.premium.analytics.OnboardingAnalyticsContract
import dagger.Module
import dagger.Provides

@Module
class PremiumServicesType2 {

    /**
     * Screen-scoped, so all injections within one component share a single OnboardingAnalytics.
     */
    @ScreenScope
    @Provides
    fun provideOnboardingAnalyst(commonEventsPresenter: CommonEventsPresenter, analyst: IAnalyst): OnboardingAnalyticsContract =
        OnboardingAnalytics(commonEventsPresenter.handler, analyst)
}
