/*
 * Builds GetPremiumScreenUseCase objects from a GetPremiumModelUseCase and a ConfigHelper. get()
 * resolves the model use case first, then the config helper, and hands both to newInstance for a
 * new instance per call. An object of this type is what UpgradeStatusActivity_MembersInjector
 * writes into the activity's getPremiumScreenUseCase field.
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
public final class GetPremiumScreenUseCase_Factory implements Factory<GetPremiumScreenUseCase> {
  private final Provider<GetPremiumModelUseCase> getPremiumModelUseCaseProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  public GetPremiumScreenUseCase_Factory(
      Provider<GetPremiumModelUseCase> getPremiumModelUseCaseProvider,
      Provider<ConfigHelper> configHelperProvider) {
    this.getPremiumModelUseCaseProvider = getPremiumModelUseCaseProvider;
    this.configHelperProvider = configHelperProvider;
  }

  // Each call builds a new screen use case and asks the model provider again. Two screen use cases
  // share one model only if that provider returns a shared instance.
  @Override
  public GetPremiumScreenUseCase get() {
    return newInstance(getPremiumModelUseCaseProvider.get(), configHelperProvider.get());
  }

  public static GetPremiumScreenUseCase_Factory create(
      Provider<GetPremiumModelUseCase> getPremiumModelUseCaseProvider,
      Provider<ConfigHelper> configHelperProvider) {
    return new GetPremiumScreenUseCase_Factory(getPremiumModelUseCaseProvider, configHelperProvider);
  }

  public static GetPremiumScreenUseCase newInstance(GetPremiumModelUseCase getPremiumModelUseCase,
      ConfigHelper configHelper) {
    return new GetPremiumScreenUseCase(getPremiumModelUseCase, configHelper);
  }
}
