/*
 * Dagger module that builds the splash screen's model, view model and GDPR use case in activity
 * scope, keeping the context it was created with for objects that need it. provideModel wraps the
 * warm-up service in a SplashModel. provideVM then receives that model as SplashContract.Model,
 * together with network, database, routing, onboarding, analytics, config, link and GDPR
 * dependencies, and passes them all to SplashViewModel.
 */
package com.dradario.karaoke.splash.di

import android.content.Context
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.firebaseprediction.FirebasePredictionManager
import com.dradario.karaoke.analytics.common.CommonEventsPresenter
import com.dradario.karaoke.base.di.scope.ActivityScope
import com.dradario.karaoke.dashboard.usecase.ShowGdprUseCase
import com.dradario.karaoke.dashboard.usecase.WaitCompleteGdprUseCase
import com.dradario.karaoke.features.privacySettings
import com.dradario.karaoke.onboarding.usecase.ShouldShowOnboardingUseCase
import com.dradario.karaoke.onboarding.usecase.TrackOnboardingPassUseCase
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService
import com.dradario.karaoke.premium.usecase.TrackAppStartUseCase
import com.dradario.karaoke.services.db.SongsDbService
import com.dradario.karaoke.services.network.SongsNetworkService
import com.dradario.karaoke.splash.SplashContract
import com.dradario.karaoke.splash.SplashModel
import com.dradario.karaoke.splash.SplashRouter
import com.dradario.karaoke.splash.SplashViewModel
import com.dradario.karaoke.splash.services.WarmUpService
import com.dradario.promo.dynamiclink.core.DynamicLinkHandler
import dagger.Module
import dagger.Provides

@Module
class SplashContractResolver(
        private val context: Context
) {

    /**
     * Activity scope gives every consumer in this subcomponent, including the view model, the same
     * SplashModel instance.
     */
    @Provides
    @ActivityScope
    fun provideModel(
            warmUpService: WarmUpService
    ): SplashContract.Model = SplashModel(
            warmUpService
    )

    /**
     * The argument order differs from this parameter list: context is inserted before the GDPR use
     * cases, and linksHandler and firebasePredictionManager come last. Any edit must follow
     * SplashViewModel's constructor order, not this signature.
     */
    @Provides
    @ActivityScope
    fun provideVM(
            networkService: SongsNetworkService,
            dbService: SongsDbService,
            model: SplashContract.Model,
            router: SplashRouter,
            shouldShowOnboardingUseCase: ShouldShowOnboardingUseCase,
            trackOnboardingPassUseCase: TrackOnboardingPassUseCase,
            applicationStartPreferencesService: ApplicationStartPreferencesService,
            commonEventsPresenter: CommonEventsPresenter,
            trackAppStartUseCase: TrackAppStartUseCase,
            configHelper: ConfigHelper,
            linksHandler: DynamicLinkHandler,
            firebasePredictionManager: FirebasePredictionManager,
            showGdprUseCase: ShowGdprUseCase,
            waitCompleteGdprUseCase: WaitCompleteGdprUseCase
    ): SplashContract.ViewModel = SplashViewModel(
                    networkService,
                    dbService,
                    model,
                    router,
                    shouldShowOnboardingUseCase,
                    trackOnboardingPassUseCase,
                    applicationStartPreferencesService,
                    commonEventsPresenter,
                    trackAppStartUseCase,
                    configHelper,
                    context,
                    showGdprUseCase,
                    waitCompleteGdprUseCase,
                    linksHandler,
					firebasePredictionManager
            )

    /**
     * ShowGdprUseCase needs the held context and the privacySettings value taken from
     * ConfigHelper, so it has an explicit provider. provideVM receives the instance built here.
     */
    @Provides
    @ActivityScope
    fun provideShowGdprUseCase(config: ConfigHelper) = ShowGdprUseCase(context, config.privacySettings)

}
