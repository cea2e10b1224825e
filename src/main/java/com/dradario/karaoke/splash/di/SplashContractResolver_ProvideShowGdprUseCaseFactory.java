/*
 * Supplies ShowGdprUseCase instances by passing a ConfigHelper from its provider to the resolver
 * module's provideShowGdprUseCase. It fails fast when the module hands back null.
 */
package com.dradario.karaoke.splash.di;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.dashboard.usecase.ShowGdprUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashContractResolver_ProvideShowGdprUseCaseFactory implements Factory<ShowGdprUseCase> {
  private final SplashContractResolver module;

  private final Provider<ConfigHelper> configProvider;

  public SplashContractResolver_ProvideShowGdprUseCaseFactory(
      SplashContractResolver module, Provider<ConfigHelper> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public ShowGdprUseCase get() {
    // The ConfigHelper is resolved at call time, so each get does a fresh lookup. Any scoping
    // comes from the provider, not from this class.
    return provideShowGdprUseCase(module, configProvider.get());
  }

  public static SplashContractResolver_ProvideShowGdprUseCaseFactory create(
      SplashContractResolver module, Provider<ConfigHelper> configProvider) {
    return new SplashContractResolver_ProvideShowGdprUseCaseFactory(module, configProvider);
  }

  /**
   * Lets callers that already hold a ConfigHelper skip the Provider. A null from the module
   * becomes a NullPointerException here.
   */
  public static ShowGdprUseCase provideShowGdprUseCase(
      SplashContractResolver instance, ConfigHelper config) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideShowGdprUseCase(config));
  }
}
