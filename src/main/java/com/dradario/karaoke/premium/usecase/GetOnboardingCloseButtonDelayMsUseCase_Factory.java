/*
 * Builds GetOnboardingCloseButtonDelayMsUseCase objects around a ConfigHelper. The factory holds
 * only the ConfigHelper provider, and get() resolves it and passes it to newInstance, which
 * invokes the use case's constructor and returns a new object per call.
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
public final class GetOnboardingCloseButtonDelayMsUseCase_Factory implements Factory<GetOnboardingCloseButtonDelayMsUseCase> {
  private final Provider<ConfigHelper> configHelperProvider;

  public GetOnboardingCloseButtonDelayMsUseCase_Factory(Provider<ConfigHelper> configHelperProvider) {
    this.configHelperProvider = configHelperProvider;
  }

  @Override
  public GetOnboardingCloseButtonDelayMsUseCase get() {
    return newInstance(configHelperProvider.get());
  }

  public static GetOnboardingCloseButtonDelayMsUseCase_Factory create(
      Provider<ConfigHelper> configHelperProvider) {
    return new GetOnboardingCloseButtonDelayMsUseCase_Factory(configHelperProvider);
  }

  // Static bridge to the constructor that needs no provider, usable when a ConfigHelper has
  // already been obtained elsewhere.
  public static GetOnboardingCloseButtonDelayMsUseCase newInstance(ConfigHelper configHelper) {
    return new GetOnboardingCloseButtonDelayMsUseCase(configHelper);
  }
}
