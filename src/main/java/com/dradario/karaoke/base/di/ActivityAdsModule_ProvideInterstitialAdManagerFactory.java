/*
 * Turns an AdsFacade into an InterstitialAdManager through
 * ActivityAdsModule.provideInterstitialAdManager. The facade is itself a type the module provides
 * via ActivityAdsModule_ProvideAdsFacadeFactory, so this binding depends on that one.
 */
package com.dradario.karaoke.base.di;

import com.dradario.karaoke.ads.InterstitialAdManager;
import com.dradario.karaoke.advt.ads.AdsFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityAdsModule_ProvideInterstitialAdManagerFactory implements Factory<InterstitialAdManager> {
  private final ActivityAdsModule module;

  private final Provider<AdsFacade> adsFacadeProvider;

  public ActivityAdsModule_ProvideInterstitialAdManagerFactory(ActivityAdsModule module,
      Provider<AdsFacade> adsFacadeProvider) {
    this.module = module;
    this.adsFacadeProvider = adsFacadeProvider;
  }

  /**
   * Resolves the facade on every call, then delegates to the static method, which throws if the
   * module returns null.
   */
  @Override
  public InterstitialAdManager get() {
    return provideInterstitialAdManager(module, adsFacadeProvider.get());
  }

  public static ActivityAdsModule_ProvideInterstitialAdManagerFactory create(
      ActivityAdsModule module, Provider<AdsFacade> adsFacadeProvider) {
    return new ActivityAdsModule_ProvideInterstitialAdManagerFactory(module, adsFacadeProvider);
  }

  public static InterstitialAdManager provideInterstitialAdManager(ActivityAdsModule instance,
      AdsFacade adsFacade) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterstitialAdManager(adsFacade));
  }
}
