/*
 * Screen-scoped Dagger module that builds OnboardingAnalytics from the shared
 * CommonEventsPresenter's handler and the analyst. Every consumer within one screen subcomponent
 * therefore receives the same onboarding analytics instance.
 */
package com.dradario.karaoke.premium.type1.di

import com.dradario.analytics.IAnalyst
import com.dradario.karaoke.analytics.common.CommonEventsPresenter
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.premium.analytics.OnboardingAnalytics
import com.dradario.karaoke.premium.analytics.OnboardingAnalyticsContract
import dagger.Module
import dagger.Provides

@Module
class PremiumServicesType1 {
    @ScreenScope
    @Provides
    fun provideOnboardingAnalyst(
        commonEventsPresenter: CommonEventsPresenter,
        analyst: IAnalyst): OnboardingAnalyticsContract = OnboardingAnalytics(commonEventsPresenter.handler, analyst)

}
