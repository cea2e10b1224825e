/*
 * Builds ShouldShowOnboardingUseCase objects for Dagger, keeping one Provider for each constructor
 * argument. Each get call pulls values from the config, premium-check and start-preferences
 * providers in that order and passes them to newInstance, the only place the constructor is
 * called.
 */
package com.dradario.karaoke.onboarding.usecase;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService;
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShouldShowOnboardingUseCase_Factory implements Factory<ShouldShowOnboardingUseCase> {
  // Nothing is fetched when the factory is built; the three providers are asked for values only
  // when get runs.
  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

  private final Provider<ApplicationStartPreferencesService> prefsProvider;

  public ShouldShowOnboardingUseCase_Factory(Provider<ConfigHelper> configHelperProvider,
      Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider,
      Provider<ApplicationStartPreferencesService> prefsProvider) {
    this.configHelperProvider = configHelperProvider;
    this.checkPremiumUseCaseProvider = checkPremiumUseCaseProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ShouldShowOnboardingUseCase get() {
    // No instance is cached here. Every get call asks all three providers again and builds a new
    // use case, so any sharing of dependencies depends only on how those providers are scoped.
    return newInstance(configHelperProvider.get(), checkPremiumUseCaseProvider.get(), prefsProvider.get());
  }

  public static ShouldShowOnboardingUseCase_Factory create(
      Provider<ConfigHelper> configHelperProvider,
      Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider,
      Provider<ApplicationStartPreferencesService> prefsProvider) {
    return new ShouldShowOnboardingUseCase_Factory(configHelperProvider, checkPremiumUseCaseProvider, prefsProvider);
  }

  // Static path for callers that already hold the dependencies. It skips the providers and passes
  // the arguments on without null checks.
  public static ShouldShowOnboardingUseCase newInstance(ConfigHelper configHelper,
      CheckPremiumUseCase checkPremiumUseCase, ApplicationStartPreferencesService prefs) {
    return new ShouldShowOnboardingUseCase(configHelper, checkPremiumUseCase, prefs);
  }
}
