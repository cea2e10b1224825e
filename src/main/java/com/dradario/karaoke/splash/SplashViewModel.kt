/*
 * Drives the splash screen. When a song response arrives, a successful payload is split into
 * deleted and remaining songs, which are removed from or saved to the database; a failed response
 * skips the database. Either outcome then runs one completion chain: it updates the model's
 * completion, tracks app start, switches to the UI thread, waits for GDPR consent, works out
 * whether onboarding is needed and passes that boolean to the router. Remote onboarding config and
 * deep-link premium state are written into the start preferences as they arrive. Each subscription
 * lasts until the view model is destroyed.
 */
package com.dradario.karaoke.splash

import android.content.Context
import com.dradario.analytics.common.event.boardingpass.BoardingShownEvent
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.firebaseprediction.FirebasePredictionManager
import com.dradario.firebaseprediction.Logger
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.karaoke.analytics.common.CommonEventsPresenter
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.dashboard.usecase.ShowGdprUseCase
import com.dradario.karaoke.dashboard.usecase.WaitCompleteGdprUseCase
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.entities.songs.SongResponse
import com.dradario.karaoke.features.OnboardingFeature
import com.dradario.karaoke.features.onboarding
import com.dradario.karaoke.onboarding.usecase.ShouldShowOnboardingUseCase
import com.dradario.karaoke.onboarding.usecase.TrackOnboardingPassUseCase
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService
import com.dradario.karaoke.premium.usecase.TrackAppStartUseCase
import com.dradario.karaoke.services.db.SongsDbService
import com.dradario.karaoke.services.network.SongsNetworkService
import com.dradario.promo.dynamiclink.core.DynamicLinkHandler
import com.dradario.promo.dynamiclink.core.PremiumStateChangeListener
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class SplashViewModel(
  networkService: SongsNetworkService,
  dbService: SongsDbService,
  private val model: SplashContract.Model,
  private val router: SplashRouter,
  private val shouldShowOnboardingUseCase: ShouldShowOnboardingUseCase,
  private val trackOnboardingPassUseCase: TrackOnboardingPassUseCase,
  private val applicationStartPreferencesService: ApplicationStartPreferencesService,
  private val commonEventsPresenter: CommonEventsPresenter,
  private val trackAppStartUseCase: TrackAppStartUseCase,
  private val configHelper: ConfigHelper,
  private val context: Context,
  private val showGdprUseCase: ShowGdprUseCase,
  private val waitCompleteGdprUseCase: WaitCompleteGdprUseCase,
  linksHandler: DynamicLinkHandler,
  firebasePredictionManager: FirebasePredictionManager
) : SplashContract.ViewModel() {

  /**
   * A behavior relay replays its latest value, so a view that subscribes after the response has
   * arrived still receives the GDPR prompt signal.
   */
  override val needToShowGdprObservable: Relay<Unit> = BehaviorRelay.create()

  init {
    networkService.responseObs
      .filter { !it.hasError }
      .map { it.payload }
      .subscribeTillDestroy { songs ->
        val (deletedSongs, validSongs) = songs.partition(Song::isDeleted)
        // Partition puts songs whose isDeleted is true in the first list, so those are removed
        // before the remaining songs are saved or updated.
        dbService.removeSongs(deletedSongs)
        dbService.saveOrUpdateSongs(validSongs)
        // Completion starts only after both database calls have been issued for this payload.
        handleComplete()
      }

    // Error responses skip the database but still run the completion chain, so a failed sync does
    // not stop navigation.
    val errorCompletionHandler: (SongResponse) -> Unit = { handleComplete() }
    networkService.responseObs
      .filter { it.hasError }
      .subscribeTillDestroy(errorCompletionHandler)

    val onboardingSettingHandler = { onboarding: OnboardingFeature ->
      applicationStartPreferencesService.isOnboardingEveryLaunch = onboarding.showEveryLaunch
    }
    // Every onboarding config emission overwrites the every-launch flag with its showEveryLaunch
    // value.
    configHelper.onboarding.subscribeTillDestroy(onboardingSettingHandler)

    firebasePredictionManager.apply {
      setLogger(Logger.DEFAULT_ANDROID_IMPL)
      sendWillPayPrediction()
    }

    // Ties the model's disposal to this view model's destruction.
    disposeOnDestroy(model)
  }

  /**
   * No deep-link listener is set here until the view signals that the handler is ready.
   */
  override val onDeepLinkHandlerReady = Consumer<Unit> {
    linksHandler.setListener(object : PremiumStateChangeListener {
      override fun stateChanged(shouldUnlockContent: Boolean) {
        applicationStartPreferencesService.hasDeepLinkPremium = shouldUnlockContent
      }
    })
  }

  private fun handleComplete() {
    model.updateCompletion
      .andThen(trackAppStartUseCase.execute(Unit))
      .observeOnUI()
      .andThen(
        showGdprUseCase
          .execute(Unit)
          .doOnNext {
            // The view is told to show GDPR only when the consent flow is unfinished and the
            // consent type requires action; otherwise nothing is emitted, but the chain still
            // waits on waitCompleteGdprUseCase.
            val isConsentCompleted = ConsentController.consentFlowCompleted()

            if (!isConsentCompleted && ConsentController.consentType().actionRequired) {
              needToShowGdprObservable.accept(Unit)
            }
          }
          .flatMap { waitCompleteGdprUseCase.execute(Unit) }
          .filter { it == true }
      )
      .flatMap {
        // Only GDPR completions that reported true reach this point; a false value ends that
        // emission, so the router is not called for it.
        shouldShowOnboardingUseCase.execute(Unit)
      }
      .doOnNext { shouldShowOnboarding ->
        if (shouldShowOnboarding) {
          // The shown state is recorded and the event is logged before routing.
          applicationStartPreferencesService.onOnboardingShown()
          commonEventsPresenter.handler.handleEvent(BoardingShownEvent)
        }
      }
      .flatMap { shouldShowOnboarding ->
        val result = Observable.just(shouldShowOnboarding)

        // When onboarding is skipped, the pass is tracked and must complete before the false value
        // reaches the router; true is forwarded at once.
        if (shouldShowOnboarding) {
          result
        } else {
          trackOnboardingPassUseCase
            .execute(Unit)
            .andThen(result)
        }
      }
      .subscribeTillDestroy(router::invoke)
  }
}
