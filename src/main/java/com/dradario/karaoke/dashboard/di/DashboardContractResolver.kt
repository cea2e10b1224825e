/*
 * Supplies the dashboard's use case, analytics, presenters and view model, each created once per
 * component by @ActivityScope and then shared by every injection point there. Apart from the
 * activity, which only the presenters receive, their dependencies come from bindings elsewhere in
 * the graph. Three of the four methods return a contract type, so callers depend on the interface
 * rather than the concrete class.
 */
package com.dradario.karaoke.dashboard.di

import android.content.Context

import com.dradario.analytics.IAnalyst
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.analytics.ScreenAnalyticsContract
import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.analytics.common.CommonEventsPresenter
import com.dradario.karaoke.base.di.scope.ActivityScope
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.dashboard.DashboardActivity
import com.dradario.karaoke.dashboard.DashboardContract
import com.dradario.karaoke.dashboard.DashboardPresenters
import com.dradario.karaoke.dashboard.DashboardViewModel
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase
import com.dradario.karaoke.features.trialSongs
import com.dradario.karaoke.performance.analytics.PerformanceAnalytics
import com.dradario.karaoke.performance.analytics.PerformanceAnalyticsContract
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase
import com.dradario.karaoke.premium.localtrial.usecase.GrantTrialUseCase
import com.dradario.karaoke.premium.usecase.CheckVipSongUseCase
import com.dradario.karaoke.services.AppPreferencesService
import com.dradario.karaoke.services.IClockService
import com.dradario.karaoke.services.db.SongsDbService
import com.dradario.karaoke.services.network.SongsNetworkService
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase
import com.dradario.promo.crosspromo.CrossPromo

import dagger.Module
import dagger.Provides

import io.realm.Realm

@Module
class DashboardContractResolver(private val activity: DashboardActivity) {

    /**
     * trialSongs is read when the use case is first created in this scope, not on every
     * injection.
     */
    @ActivityScope
    @Provides
    fun provideCheckVipSongUseCase(
        configHelper: ConfigHelper,
        preferences: AppPreferencesService, clockService: IClockService
    ): CheckVipSongUseCase = CheckVipSongUseCase(configHelper.trialSongs, preferences, clockService)

    /**
     * Callers ask for PerformanceAnalyticsContract; asking for PerformanceAnalytics itself would
     * find no binding here.
     */
    @ActivityScope
    @Provides
    fun providePerformanceAnalytics(
        context: Context,
        analyst: IAnalyst,
        billingService: BillingService,
        localTrialUseCase: CheckLocalTrialUseCase
    ): PerformanceAnalyticsContract = PerformanceAnalytics(context, analyst, billingService, localTrialUseCase)

    /**
     * The presenters are built with the activity held by this module, which is the same instance
     * the component was seeded with.
     */
    @ActivityScope
    @Provides
    fun providePresenters(
        analyst: IAnalyst, crossPromo: CrossPromo,
        commonEventsPresenter: CommonEventsPresenter
    ): DashboardContract.Presenters =
        DashboardPresenters(activity, analyst, crossPromo, commonEventsPresenter)

    /**
     * The view model is built on first request and then cached, so the Realm, services and use
     * cases passed in at that moment are the ones it holds for the component's lifetime.
     */
    @ActivityScope
    @Provides
    fun provideViewModel(
        realm: Realm,
        networkService: SongsNetworkService, dbService: SongsDbService,
        screenAnalytics: ScreenAnalyticsContract,
        getExitDialogDataUseCase: GetExitDialogDataUseCase,
        grantLocalTrialUseCase: GrantTrialUseCase,
        gameExitDialogShowUseCase: GameExitDialogShowUseCase,
        singNGuessAnalyst: SingNGuessAnalyst
    ): DashboardContract.ViewModel {
        // The view model is returned as DashboardContract.ViewModel, the only type under which it
        // is bound here.
        return DashboardViewModel(
            realm,
            networkService,
            dbService,
            screenAnalytics,
            getExitDialogDataUseCase,
            grantLocalTrialUseCase,
            gameExitDialogShowUseCase,
            singNGuessAnalyst
        )
    }
}
