/*
 * Builds the local-trial start screen's ViewModel for Dagger. get() takes a router, an analytics
 * contract and a preference service from its providers. It passes them, with the module instance,
 * to the static provideViewModel. That method calls
 * LocalTrialStartContractResolver.provideViewModel and rejects a null result. The static create
 * and provideViewModel methods let component code build the factory or run the module method
 * without holding a factory instance.
 */
package com.dradario.karaoke.premium.localtrial.di;

import com.dradario.karaoke.premium.localtrial.LocalTrialStartContract;
import com.dradario.karaoke.premium.localtrial.analytics.LocalTrialAnalyticsContract;
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalTrialStartContractResolver_ProvideViewModelFactory implements Factory<LocalTrialStartContract.ViewModel> {
  /**
   * Module that does the actual construction; every get() on this factory goes through this one
   * instance.
   */
  private final LocalTrialStartContractResolver module;

  private final Provider<LocalTrialStartedRouter> localTrialStartedRouterProvider;

  private final Provider<LocalTrialAnalyticsContract> localTrialAnalyticsProvider;

  private final Provider<LocalTrialPreferenceService> localTrialPreferencesProvider;

  public LocalTrialStartContractResolver_ProvideViewModelFactory(LocalTrialStartContractResolver module,
      Provider<LocalTrialStartedRouter> localTrialStartedRouterProvider,
      Provider<LocalTrialAnalyticsContract> localTrialAnalyticsProvider,
      Provider<LocalTrialPreferenceService> localTrialPreferencesProvider) {
    this.module = module;
    this.localTrialStartedRouterProvider = localTrialStartedRouterProvider;
    this.localTrialAnalyticsProvider = localTrialAnalyticsProvider;
    this.localTrialPreferencesProvider = localTrialPreferencesProvider;
  }

  @Override
  public LocalTrialStartContract.ViewModel get() {
    // Java evaluates arguments left to right, so the router provider is asked first, then
    // analytics, then preferences. Each get() asks all three providers again and calls the module
    // again, so whether callers share a ViewModel depends on how this factory is wrapped.
    return provideViewModel(module, localTrialStartedRouterProvider.get(), localTrialAnalyticsProvider.get(), localTrialPreferencesProvider.get());
  }

  public static LocalTrialStartContractResolver_ProvideViewModelFactory create(
      LocalTrialStartContractResolver module,
      Provider<LocalTrialStartedRouter> localTrialStartedRouterProvider,
      Provider<LocalTrialAnalyticsContract> localTrialAnalyticsProvider,
      Provider<LocalTrialPreferenceService> localTrialPreferencesProvider) {
    return new LocalTrialStartContractResolver_ProvideViewModelFactory(module, localTrialStartedRouterProvider, localTrialAnalyticsProvider, localTrialPreferencesProvider);
  }

  public static LocalTrialStartContract.ViewModel provideViewModel(LocalTrialStartContractResolver instance,
      LocalTrialStartedRouter startedRouter, LocalTrialAnalyticsContract analytics,
      LocalTrialPreferenceService preferenceService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // because this binding is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(startedRouter, analytics, preferenceService));
  }
}
