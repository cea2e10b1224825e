/*
 * Assembles the splash SplashContract.ViewModel from fourteen dependencies: songs network and
 * database services, the splash model and router, onboarding, app-start and GDPR use cases,
 * analytics, config, dynamic links and prediction. Every dependency is held as a Provider and is
 * resolved only inside get, so building the factory calls none of them and the graph is walked
 * lazily. get resolves all providers and then delegates to the static provideVM, which calls the
 * resolver module and rejects a null view model. The constructor and create both only store
 * references and are interchangeable.
 */
package com.dradario.karaoke.splash.di;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.firebaseprediction.FirebasePredictionManager;
import com.dradario.karaoke.analytics.common.CommonEventsPresenter;
import com.dradario.karaoke.dashboard.usecase.ShowGdprUseCase;
import com.dradario.karaoke.dashboard.usecase.WaitCompleteGdprUseCase;
import com.dradario.karaoke.onboarding.usecase.ShouldShowOnboardingUseCase;
import com.dradario.karaoke.onboarding.usecase.TrackOnboardingPassUseCase;
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService;
import com.dradario.karaoke.premium.usecase.TrackAppStartUseCase;
import com.dradario.karaoke.services.db.SongsDbService;
import com.dradario.karaoke.services.network.SongsNetworkService;
import com.dradario.karaoke.splash.SplashContract;
import com.dradario.karaoke.splash.SplashRouter;
import com.dradario.promo.dynamiclink.core.DynamicLinkHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashContractResolver_ProvideVMFactory implements Factory<SplashContract.ViewModel> {
  /**
   * The module instance whose provideVM does the actual construction. It is held for the factory's
   * lifetime and passed into every call.
   */
  private final SplashContractResolver module;

  private final Provider<SongsNetworkService> networkServiceProvider;

  private final Provider<SongsDbService> dbServiceProvider;

  /**
   * Same type that SplashContractResolver_ProvideModelFactory supplies. Which provider actually
   * arrives here is decided by whoever calls the constructor or create.
   */
  private final Provider<SplashContract.Model> modelProvider;

  private final Provider<SplashRouter> routerProvider;

  private final Provider<ShouldShowOnboardingUseCase> shouldShowOnboardingUseCaseProvider;

  private final Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

  private final Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider;

  private final Provider<CommonEventsPresenter> commonEventsPresenterProvider;

  private final Provider<TrackAppStartUseCase> trackAppStartUseCaseProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<DynamicLinkHandler> linksHandlerProvider;

  private final Provider<FirebasePredictionManager> firebasePredictionManagerProvider;

  /**
   * Same type that SplashContractResolver_ProvideShowGdprUseCaseFactory supplies. It and the
   * wait-complete GDPR provider below reach provideVM as separate arguments.
   */
  private final Provider<ShowGdprUseCase> showGdprUseCaseProvider;

  private final Provider<WaitCompleteGdprUseCase> waitCompleteGdprUseCaseProvider;

  /**
   * Only stores references and calls no provider. A failing dependency therefore surfaces on the
   * first get, not here, and a null provider is not rejected until get dereferences it.
   */
  public SplashContractResolver_ProvideVMFactory(
      SplashContractResolver module,
      Provider<SongsNetworkService> networkServiceProvider,
      Provider<SongsDbService> dbServiceProvider,
      Provider<SplashContract.Model> modelProvider,
      Provider<SplashRouter> routerProvider,
      Provider<ShouldShowOnboardingUseCase> shouldShowOnboardingUseCaseProvider,
      Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider,
      Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider,
      Provider<TrackAppStartUseCase> trackAppStartUseCaseProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<DynamicLinkHandler> linksHandlerProvider,
      Provider<FirebasePredictionManager> firebasePredictionManagerProvider,
      Provider<ShowGdprUseCase> showGdprUseCaseProvider,
      Provider<WaitCompleteGdprUseCase> waitCompleteGdprUseCaseProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.modelProvider = modelProvider;
    this.routerProvider = routerProvider;
    this.shouldShowOnboardingUseCaseProvider = shouldShowOnboardingUseCaseProvider;
    this.trackOnboardingPassUseCaseProvider = trackOnboardingPassUseCaseProvider;
    this.applicationStartPreferencesServiceProvider = applicationStartPreferencesServiceProvider;
    this.commonEventsPresenterProvider = commonEventsPresenterProvider;
    this.trackAppStartUseCaseProvider = trackAppStartUseCaseProvider;
    this.configHelperProvider = configHelperProvider;
    this.linksHandlerProvider = linksHandlerProvider;
    this.firebasePredictionManagerProvider = firebasePredictionManagerProvider;
    this.showGdprUseCaseProvider = showGdprUseCaseProvider;
    this.waitCompleteGdprUseCaseProvider = waitCompleteGdprUseCaseProvider;
  }

  @Override
  public SplashContract.ViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in argument order: the
    // network service first, then the database service, and so on. If one provider throws, the
    // later ones are never called and no view model is built. Every call repeats all fourteen
    // lookups.
    return provideVM(
        module,
        networkServiceProvider.get(),
        dbServiceProvider.get(),
        modelProvider.get(),
        routerProvider.get(),
        shouldShowOnboardingUseCaseProvider.get(),
        trackOnboardingPassUseCaseProvider.get(),
        applicationStartPreferencesServiceProvider.get(),
        commonEventsPresenterProvider.get(),
        trackAppStartUseCaseProvider.get(),
        configHelperProvider.get(),
        linksHandlerProvider.get(),
        firebasePredictionManagerProvider.get(),
        showGdprUseCaseProvider.get(),
        waitCompleteGdprUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. Arguments are forwarded by position, so this parameter
   * list, the constructor's and the field assignments must keep the same order.
   */
  public static SplashContractResolver_ProvideVMFactory create(
      SplashContractResolver module,
      Provider<SongsNetworkService> networkServiceProvider,
      Provider<SongsDbService> dbServiceProvider,
      Provider<SplashContract.Model> modelProvider,
      Provider<SplashRouter> routerProvider,
      Provider<ShouldShowOnboardingUseCase> shouldShowOnboardingUseCaseProvider,
      Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider,
      Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider,
      Provider<TrackAppStartUseCase> trackAppStartUseCaseProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<DynamicLinkHandler> linksHandlerProvider,
      Provider<FirebasePredictionManager> firebasePredictionManagerProvider,
      Provider<ShowGdprUseCase> showGdprUseCaseProvider,
      Provider<WaitCompleteGdprUseCase> waitCompleteGdprUseCaseProvider) {
    return new SplashContractResolver_ProvideVMFactory(module, networkServiceProvider, dbServiceProvider, modelProvider, routerProvider, shouldShowOnboardingUseCaseProvider, trackOnboardingPassUseCaseProvider, applicationStartPreferencesServiceProvider, commonEventsPresenterProvider, trackAppStartUseCaseProvider, configHelperProvider, linksHandlerProvider, firebasePredictionManagerProvider, showGdprUseCaseProvider, waitCompleteGdprUseCaseProvider);
  }

  /**
   * Entry point for callers that hold already resolved instances. It forwards the fourteen
   * dependencies to the module in the same order. checkNotNullFromProvides turns a null view model
   * into a NullPointerException instead of passing null on to the caller.
   */
  public static SplashContract.ViewModel provideVM(
      SplashContractResolver instance,
      SongsNetworkService networkService,
      SongsDbService dbService,
      SplashContract.Model model,
      SplashRouter router,
      ShouldShowOnboardingUseCase shouldShowOnboardingUseCase,
      TrackOnboardingPassUseCase trackOnboardingPassUseCase,
      ApplicationStartPreferencesService applicationStartPreferencesService,
      CommonEventsPresenter commonEventsPresenter,
      TrackAppStartUseCase trackAppStartUseCase,
      ConfigHelper configHelper,
      DynamicLinkHandler linksHandler,
      FirebasePredictionManager firebasePredictionManager,
      ShowGdprUseCase showGdprUseCase,
      WaitCompleteGdprUseCase waitCompleteGdprUseCase) {
    // The module's provideVM must not return null. Any exception it throws passes straight through
    // to the caller of get.
    return Preconditions.checkNotNullFromProvides(
        instance.provideVM(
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
            linksHandler,
            firebasePredictionManager,
            showGdprUseCase,
            waitCompleteGdprUseCase));
  }
}
