/*
 * Dagger module that builds the screen-scoped onboarding analytics from the shared event presenter
 * and analyst.
 */
package com.dradario.karaoke.premium.special_offer.di

import com.dradario.analytics.IAnalyst
import com.dradario.karaoke.analytics.common.CommonEventsPresenter
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.premium.analytics.OnboardingAnalytics
import com.dradario.karaoke.premium.analytics.OnboardingAnalyticsContract
import dagger.Module
import dagger.Provides

@Module
class SpecialOfferServices {

    @ScreenScope
    @Provides
    fun provideOnboardingAnalyst(
        commonEventsPresenter: CommonEventsPresenter,
        analyst: IAnalyst
    ): OnboardingAnalyticsContract {
        // Only the presenter's handler, not the presenter itself, is passed to
        // OnboardingAnalytics.
        return OnboardingAnalytics(commonEventsPresenter.handler, analyst)
    }
}
