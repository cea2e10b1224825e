/*
 * A Dagger module that builds the suggestions view model from dependencies in the enclosing graph.
 * It exposes the view model only as SuggestContract.ViewModel, so injection sites see the contract
 * rather than the concrete class.
 */
package com.dradario.karaoke.dashboard.suggest.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.dashboard.analytics.DashboardAnalyticsContract
import com.dradario.karaoke.dashboard.di.PremiumRouter
import com.dradario.karaoke.dashboard.di.SongRouter
import com.dradario.karaoke.dashboard.suggest.SuggestContract
import com.dradario.karaoke.dashboard.suggest.SuggestViewModel
import com.dradario.karaoke.dashboard.suggest.usecase.GetSuggestedSongsUseCase
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase
import dagger.Module
import dagger.Provides

@Module
class SuggestContractResolver {

    /**
     * Screen-scoped, so every injection within one SuggestComponent shares a single view model.
     */
    @ScreenScope
    @Provides
    fun providesViewModel(
        suggestedSongsUseCase: GetSuggestedSongsUseCase,
        songRouter: SongRouter,
        premiumRouter: PremiumRouter,
        billingService: BillingService,
        dashboardAnalytics: DashboardAnalyticsContract,
        checkLocalTrialUseCase: CheckLocalTrialUseCase
    ): SuggestContract.ViewModel {
        // Named arguments keep each dependency matched to the right constructor parameter, even
        // though this method lists them in a different order.
        return SuggestViewModel(
            suggestedSongsUseCase = suggestedSongsUseCase,
            songRouter = songRouter,
            premiumRouter = premiumRouter,
            billingService = billingService,
            dashboardAnalytics = dashboardAnalytics,
            checkLocalTrialUseCase = checkLocalTrialUseCase
        )
    }
}
