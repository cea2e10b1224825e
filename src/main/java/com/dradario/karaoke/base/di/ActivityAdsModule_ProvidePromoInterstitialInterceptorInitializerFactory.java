/*
 * Builds a PromoInterstitialInterceptorInitializer from a ConfigHelper by calling
 * ActivityAdsModule.providePromoInterstitialInterceptorInitializer. This is the type the
 * interceptor use case factory in this package takes as its first input.
 */
package com.dradario.karaoke.base.di;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.ads.PromoInterstitialInterceptorInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityAdsModule_ProvidePromoInterstitialInterceptorInitializerFactory implements Factory<PromoInterstitialInterceptorInitializer> {
  private final ActivityAdsModule module;

  private final Provider<ConfigHelper> configHelperProvider;

  public ActivityAdsModule_ProvidePromoInterstitialInterceptorInitializerFactory(
      ActivityAdsModule module, Provider<ConfigHelper> configHelperProvider) {
    this.module = module;
    this.configHelperProvider = configHelperProvider;
  }

  /**
   * Each call fetches the ConfigHelper from its Provider and asks the module again; nothing is
   * stored between calls.
   */
  @Override
  public PromoInterstitialInterceptorInitializer get() {
    return providePromoInterstitialInterceptorInitializer(module, configHelperProvider.get());
  }

  public static ActivityAdsModule_ProvidePromoInterstitialInterceptorInitializerFactory create(
      ActivityAdsModule module, Provider<ConfigHelper> configHelperProvider) {
    return new ActivityAdsModule_ProvidePromoInterstitialInterceptorInitializerFactory(module, configHelperProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here rather than being passed on.
   */
  public static PromoInterstitialInterceptorInitializer providePromoInterstitialInterceptorInitializer(
      ActivityAdsModule instance, ConfigHelper configHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providePromoInterstitialInterceptorInitializer(configHelper));
  }
}
