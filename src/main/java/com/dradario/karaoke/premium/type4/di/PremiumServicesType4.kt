/*
 * Screen-scoped Dagger module that binds OnboardingAnalyticsContract to a single
 * OnboardingAnalytics per component. The instance is built from the common events presenter's
 * handler and the analyst.
 */
package com.dradario.karaoke.premium.type4.di

import com.dradario.analytics.IAnalyst
import com.dradario.karaoke.analytics.common.CommonEventsPresenter
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.premium.analytics.OnboardingAnalytics
import com.dradario.karaoke.premium.analytics.OnboardingAnalyticsContract
import dagger.Module
import dagger.Provides

@Module
class PremiumServicesType4 {

    @Provides
    @ScreenScope
    fun provideOnboardingAnalyst(
        commonEventsPresenter: CommonEventsPresenter,
        analyst: IAnalyst
    ): OnboardingAnalyticsContract {
        return OnboardingAnalytics(
            commonEventHandler = commonEventsPresenter.handler,
            analyst = analyst
        )
    }
}
