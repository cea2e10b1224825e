/*
 * Builds the splash screen's SplashContract.Model. It fetches a WarmUpService from its provider,
 * passes it to the resolver module's provideModel method and rejects a null result.
 */
package com.dradario.karaoke.splash.di;

import com.dradario.karaoke.splash.SplashContract;
import com.dradario.karaoke.splash.services.WarmUpService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashContractResolver_ProvideModelFactory implements Factory<SplashContract.Model> {
  private final SplashContractResolver module;

  /**
   * This provider is read on every get call. Nothing here caches the service or the model, so each
   * call asks both the provider and the module again.
   */
  private final Provider<WarmUpService> warmUpServiceProvider;

  public SplashContractResolver_ProvideModelFactory(
      SplashContractResolver module, Provider<WarmUpService> warmUpServiceProvider) {
    this.module = module;
    this.warmUpServiceProvider = warmUpServiceProvider;
  }

  @Override
  public SplashContract.Model get() {
    return provideModel(module, warmUpServiceProvider.get());
  }

  public static SplashContractResolver_ProvideModelFactory create(
      SplashContractResolver module, Provider<WarmUpService> warmUpServiceProvider) {
    return new SplashContractResolver_ProvideModelFactory(module, warmUpServiceProvider);
  }

  /**
   * Static path for callers that already hold a WarmUpService. checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static SplashContract.Model provideModel(
      SplashContractResolver instance, WarmUpService warmUpService) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideModel(warmUpService));
  }
}
