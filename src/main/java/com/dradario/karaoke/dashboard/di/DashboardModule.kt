package com.dradario.karaoke.dashboard.di

import com.dradario.analytics.Analyst
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.analytics.ScreenTracker
import com.dradario.karaoke.base.BaseActivity
import com.dradario.karaoke.dashboard.DashboardContract
import com.dradario.karaoke.dashboard.DashboardViewModel
import com.dradario.karaoke.dashboard.DefaultExitDialogFactory
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase
import com.dradario.karaoke.extensions.trialSongs
import com.dradario.karaoke.performance.analytics.SongAnalyticsTracker
import com.dradario.karaoke.performance.analytics.SongEventListener
import com.dradario.karaoke.premium.state.TrialSongChecker
import com.dradario.karaoke.services.KaraokeAppPreferences
import com.dradario.karaoke.services.RemoteSongLoader
import com.dradario.karaoke.services.SongRepository
import com.dradario.karaoke.services.billing.BillingManager
import io.realm.aa

/**
 * Creates the dashboard's view model, trial checker, exit dialog factory and song event tracker.
 * Each one gets the dependencies passed to its method, and the exit dialog factory also gets the
 * activity this module holds. Every method returns a new object typed by the contract or interface
 * the dashboard uses, so the concrete classes stay behind those types.
 */
class DashboardModule(private val activity: BaseActivity) {

    fun provideDashboardPresenter(realm: aa, networkService: RemoteSongLoader, dbService: SongRepository, screenAnalytics: ScreenTracker, getExitDialogDataUseCase: GetExitDialogDataUseCase): DashboardContract.DashboardViewModel {
        return DashboardViewModel(realm, networkService, dbService, screenAnalytics, getExitDialogDataUseCase)
    }

    fun providePremiumPresenter(configHelper: ConfigHelper, preferences: KaraokeAppPreferences): TrialSongChecker {
        // Reads configHelper's trialSongs extension once, at this call, and passes that value
        // rather than the helper itself.
        return TrialSongChecker(configHelper.trialSongs, preferences)
    }

    fun provideDashboardAnalytics(analyst: Analyst): DashboardContract.ExitDialogFactory {
        // Despite the method name, returns the exit dialog factory, built with the activity this
        // module holds.
        return DefaultExitDialogFactory(activity, analyst)
    }

    fun providePerformancePresenter(analyst: Analyst, billingService: BillingManager): SongEventListener {
        // The billing manager goes to the tracker along with the analyst.
        return SongAnalyticsTracker(analyst, billingService)
    }
}
