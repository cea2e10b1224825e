/*
 * Supplies SuggestContract.ViewModel objects to Dagger by forwarding to providesViewModel on one
 * held SuggestContractResolver module. The constructor, or the static create, stores the module
 * and six dependency providers. Each get() pulls one value from every provider and passes them,
 * with the module, to the static providesViewModel. That method calls the module and rejects a
 * null result. Nothing is cached here, so whether repeated get() calls share a ViewModel depends
 * on the module method and on whatever wraps this factory.
 */
package com.dradario.karaoke.dashboard.suggest.di;

import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.dashboard.analytics.DashboardAnalyticsContract;
import com.dradario.karaoke.dashboard.di.PremiumRouter;
import com.dradario.karaoke.dashboard.di.SongRouter;
import com.dradario.karaoke.dashboard.suggest.SuggestContract;
import com.dradario.karaoke.dashboard.suggest.usecase.GetSuggestedSongsUseCase;
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SuggestContractResolver_ProvidesViewModelFactory
    implements Factory<SuggestContract.ViewModel> {
  /**
   * This is the receiver of providesViewModel rather than a provider, so each factory object is
   * bound to exactly one module instance for its whole life.
   */
  private final SuggestContractResolver module;

  /**
   * The six providers are only stored at construction and are queried on every get(), so
   * dependencies are resolved at the moment a ViewModel is requested, not when the factory is
   * built.
   */
  private final Provider<GetSuggestedSongsUseCase> suggestedSongsUseCaseProvider;

  private final Provider<SongRouter> songRouterProvider;

  private final Provider<PremiumRouter> premiumRouterProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<DashboardAnalyticsContract> dashboardAnalyticsProvider;

  private final Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider;

  /**
   * References are stored without null checks, so a null provider shows up only as a
   * NullPointerException on the first get().
   */
  public SuggestContractResolver_ProvidesViewModelFactory(
      SuggestContractResolver module,
      Provider<GetSuggestedSongsUseCase> suggestedSongsUseCaseProvider,
      Provider<SongRouter> songRouterProvider,
      Provider<PremiumRouter> premiumRouterProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<DashboardAnalyticsContract> dashboardAnalyticsProvider,
      Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider) {
    this.module = module;
    this.suggestedSongsUseCaseProvider = suggestedSongsUseCaseProvider;
    this.songRouterProvider = songRouterProvider;
    this.premiumRouterProvider = premiumRouterProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.dashboardAnalyticsProvider = dashboardAnalyticsProvider;
    this.checkLocalTrialUseCaseProvider = checkLocalTrialUseCaseProvider;
  }

  @Override
  public SuggestContract.ViewModel get() {
    // Java evaluates arguments left to right, so the providers run in this order; if one throws,
    // the later ones are never asked and no ViewModel is built.
    return providesViewModel(
        module,
        suggestedSongsUseCaseProvider.get(),
        songRouterProvider.get(),
        premiumRouterProvider.get(),
        billingServiceProvider.get(),
        dashboardAnalyticsProvider.get(),
        checkLocalTrialUseCaseProvider.get());
  }

  /**
   * This is equivalent to calling the constructor and returns a new factory on each call, unlike
   * the dependency-free factories in this package, which hand back one shared instance.
   */
  public static SuggestContractResolver_ProvidesViewModelFactory create(
      SuggestContractResolver module,
      Provider<GetSuggestedSongsUseCase> suggestedSongsUseCaseProvider,
      Provider<SongRouter> songRouterProvider,
      Provider<PremiumRouter> premiumRouterProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<DashboardAnalyticsContract> dashboardAnalyticsProvider,
      Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider) {
    return new SuggestContractResolver_ProvidesViewModelFactory(
        module,
        suggestedSongsUseCaseProvider,
        songRouterProvider,
        premiumRouterProvider,
        billingServiceProvider,
        dashboardAnalyticsProvider,
        checkLocalTrialUseCaseProvider);
  }

  /** Proxies {@link SuggestContractResolver#providesViewModel}. */
  public static SuggestContract.ViewModel providesViewModel(
      SuggestContractResolver instance,
      GetSuggestedSongsUseCase suggestedSongsUseCase,
      SongRouter songRouter,
      PremiumRouter premiumRouter,
      BillingService billingService,
      DashboardAnalyticsContract dashboardAnalytics,
      CheckLocalTrialUseCase checkLocalTrialUseCase) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws
    // NullPointerException otherwise, so a null from the module method fails here instead of
    // reaching the code that injects the ViewModel.
    return Preconditions.checkNotNullFromProvides(
        instance.providesViewModel(
            suggestedSongsUseCase,
            songRouter,
            premiumRouter,
            billingService,
            dashboardAnalytics,
            checkLocalTrialUseCase));
  }
}
