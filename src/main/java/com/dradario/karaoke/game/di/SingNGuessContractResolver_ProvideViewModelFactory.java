/*
 * Supplies SingNGuessContract.ViewModel by delegating to the provideViewModel method of the
 * SingNGuessContractResolver module, passing it a version-check use case and a ConfigHelper. The
 * instance get() resolves both dependency providers on every call and hands them to the static
 * provideViewModel. Callers that already hold both objects can call that static method directly.
 */
package com.dradario.karaoke.game.di;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.game.SingNGuessContract;
import com.dradario.karaoke.game.usecase.CheckVersionAndGetGameMapConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SingNGuessContractResolver_ProvideViewModelFactory implements Factory<SingNGuessContract.ViewModel> {
  private final SingNGuessContractResolver module;

  private final Provider<CheckVersionAndGetGameMapConfigUseCase> checkVersionAndGetGameMapConfigUseCaseProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  public SingNGuessContractResolver_ProvideViewModelFactory(SingNGuessContractResolver module,
      Provider<CheckVersionAndGetGameMapConfigUseCase> checkVersionAndGetGameMapConfigUseCaseProvider,
      Provider<ConfigHelper> configHelperProvider) {
    this.module = module;
    this.checkVersionAndGetGameMapConfigUseCaseProvider = checkVersionAndGetGameMapConfigUseCaseProvider;
    this.configHelperProvider = configHelperProvider;
  }

  public static SingNGuessContractResolver_ProvideViewModelFactory create(
      SingNGuessContractResolver module,
      Provider<CheckVersionAndGetGameMapConfigUseCase> checkVersionAndGetGameMapConfigUseCaseProvider,
      Provider<ConfigHelper> configHelperProvider) {
    return new SingNGuessContractResolver_ProvideViewModelFactory(module, checkVersionAndGetGameMapConfigUseCaseProvider, configHelperProvider);
  }

  public static SingNGuessContract.ViewModel provideViewModel(SingNGuessContractResolver instance,
      CheckVersionAndGetGameMapConfigUseCase checkVersionAndGetGameMapConfigUseCase,
      ConfigHelper configHelper) {
    // A null from the module's method becomes a NullPointerException here, so no consumer of this
    // factory receives a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(checkVersionAndGetGameMapConfigUseCase, configHelper));
  }

  @Override
  public SingNGuessContract.ViewModel get() {
    // Arguments follow the static method's order, use case first and config helper second, and
    // both are fetched from their providers on each call.
    return provideViewModel(module, checkVersionAndGetGameMapConfigUseCaseProvider.get(), configHelperProvider.get());
  }
}
