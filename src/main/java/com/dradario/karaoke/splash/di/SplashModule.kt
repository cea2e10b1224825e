/*
 * Builds the splash screen's model, presenter and analytics tracker from dependencies the caller
 * supplies. The tracker from provideAnalytics fills the presenter's analytics argument and the
 * model from provideSplashModel fills its model argument, so both must exist before
 * providePresenter runs. Each method returns a new instance per call and the class keeps no state
 * of its own.
 */
package com.dradario.karaoke.splash.di

import com.dradario.analytics.Analyst
import com.dradario.karaoke.features.AppParamsFeature
import com.dradario.karaoke.onboarding.OnboardingVisibilityUseCase
import com.dradario.karaoke.premium.purchase.BillingPreferences
import com.dradario.karaoke.premium.purchase.PurchaseTracker
import com.dradario.karaoke.services.KaraokeAppPreferences
import com.dradario.karaoke.services.RemoteSongLoader
import com.dradario.karaoke.services.SongRepository
import com.dradario.karaoke.splash.SplashContract.SplashModel
import com.dradario.karaoke.splash.SplashContract.SplashViewModel
import com.dradario.karaoke.splash.SplashModelImpl
import com.dradario.karaoke.splash.SplashPresenter
import com.dradario.karaoke.splash.SplashRouterCallback
import com.dradario.karaoke.splash.analytics.SplashAnalyticsImpl
import com.dradario.karaoke.splash.analytics.SplashAnalyticsTracker
import io.reactivex.Observable

class SplashModule {

    fun provideSplashModel(
        preference: KaraokeAppPreferences,
        songsDbService: SongRepository,
        networkService: RemoteSongLoader,
        configurationObs: Observable<AppParamsFeature>
    ): SplashModel {
        // The argument order differs from this method's parameters: the configuration stream goes
        // first and the song repository last, so keep positions aligned if the constructor
        // changes.
        return SplashModelImpl(configurationObs, preference, networkService, songsDbService)
    }

    fun providePresenter(
        model: SplashModel,
        router: SplashRouterCallback,
        showOnboardingUseCase: OnboardingVisibilityUseCase,
        analyst: SplashAnalyticsTracker,
    premiumAnalytics: PurchaseTracker,
        appPreferencesService: KaraokeAppPreferences,
        billingSharedPreferences: BillingPreferences
    ): SplashViewModel {
        // The presenter also takes KaraokeAppPreferences, the same type the model receives,
        // alongside separate purchase tracking and billing preferences.
        return SplashPresenter(
            model,
            router,
            showOnboardingUseCase,
            analyst,
            premiumAnalytics,
            appPreferencesService,
            billingSharedPreferences
        )
    }

    fun provideAnalytics(analyst: Analyst): SplashAnalyticsTracker {
        return SplashAnalyticsImpl(analyst)
    }
}
