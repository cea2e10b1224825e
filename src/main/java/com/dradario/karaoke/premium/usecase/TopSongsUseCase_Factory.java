/*
 * Builds TopSongsUseCase objects from a CheckPremiumUseCase and a ConfigHelper; the first is the
 * type CheckPremiumUseCase_Factory produces. Both providers are kept at construction. get()
 * resolves the premium check first, then the config helper, and passes them through newInstance to
 * the constructor.
 */
package com.dradario.karaoke.premium.usecase;

import com.dradario.custompromos.helper.ConfigHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopSongsUseCase_Factory implements Factory<TopSongsUseCase> {
  private final Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  public TopSongsUseCase_Factory(Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider,
      Provider<ConfigHelper> configHelperProvider) {
    this.checkPremiumUseCaseProvider = checkPremiumUseCaseProvider;
    this.configHelperProvider = configHelperProvider;
  }

  // Each call asks both providers again. Two TopSongsUseCase objects share a premium check only if
  // that provider returns a shared instance.
  @Override
  public TopSongsUseCase get() {
    return newInstance(checkPremiumUseCaseProvider.get(), configHelperProvider.get());
  }

  public static TopSongsUseCase_Factory create(
      Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider,
      Provider<ConfigHelper> configHelperProvider) {
    return new TopSongsUseCase_Factory(checkPremiumUseCaseProvider, configHelperProvider);
  }

  public static TopSongsUseCase newInstance(CheckPremiumUseCase checkPremiumUseCase,
      ConfigHelper configHelper) {
    return new TopSongsUseCase(checkPremiumUseCase, configHelper);
  }
}
