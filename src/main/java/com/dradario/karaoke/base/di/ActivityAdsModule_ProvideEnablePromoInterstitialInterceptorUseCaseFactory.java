/*
 * Yields an EnablePromoInterstitialInterceptorUseCase by having ActivityAdsModule combine a
 * PromoInterstitialInterceptorInitializer with an InterstitialAdManager. Both inputs are types the
 * same module also provides, through
 * ActivityAdsModule_ProvidePromoInterstitialInterceptorInitializerFactory and
 * ActivityAdsModule_ProvideInterstitialAdManagerFactory. get resolves the initializer before the
 * ad manager, and the static method checks that the module does not return null.
 */
package com.dradario.karaoke.base.di;

import com.dradario.karaoke.ads.InterstitialAdManager;
import com.dradario.karaoke.ads.PromoInterstitialInterceptorInitializer;
import com.dradario.karaoke.dashboard.usecase.EnablePromoInterstitialInterceptorUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityAdsModule_ProvideEnablePromoInterstitialInterceptorUseCaseFactory implements Factory<EnablePromoInterstitialInterceptorUseCase> {
  private final ActivityAdsModule module;

  private final Provider<PromoInterstitialInterceptorInitializer> promoInterstitialInterceptorInitializerProvider;

  private final Provider<InterstitialAdManager> adsManagerInterstitialProvider;

  public ActivityAdsModule_ProvideEnablePromoInterstitialInterceptorUseCaseFactory(
      ActivityAdsModule module,
      Provider<PromoInterstitialInterceptorInitializer> promoInterstitialInterceptorInitializerProvider,
      Provider<InterstitialAdManager> adsManagerInterstitialProvider) {
    this.module = module;
    this.promoInterstitialInterceptorInitializerProvider = promoInterstitialInterceptorInitializerProvider;
    this.adsManagerInterstitialProvider = adsManagerInterstitialProvider;
  }

  /**
   * No caching: each call asks both Providers and the module afresh.
   */
  @Override
  public EnablePromoInterstitialInterceptorUseCase get() {
    return provideEnablePromoInterstitialInterceptorUseCase(module, promoInterstitialInterceptorInitializerProvider.get(), adsManagerInterstitialProvider.get());
  }

  public static ActivityAdsModule_ProvideEnablePromoInterstitialInterceptorUseCaseFactory create(
      ActivityAdsModule module,
      Provider<PromoInterstitialInterceptorInitializer> promoInterstitialInterceptorInitializerProvider,
      Provider<InterstitialAdManager> adsManagerInterstitialProvider) {
    return new ActivityAdsModule_ProvideEnablePromoInterstitialInterceptorUseCaseFactory(module, promoInterstitialInterceptorInitializerProvider, adsManagerInterstitialProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides when the module method returns
   * null.
   */
  public static EnablePromoInterstitialInterceptorUseCase provideEnablePromoInterstitialInterceptorUseCase(
      ActivityAdsModule instance,
      PromoInterstitialInterceptorInitializer promoInterstitialInterceptorInitializer,
      InterstitialAdManager adsManagerInterstitial) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnablePromoInterstitialInterceptorUseCase(promoInterstitialInterceptorInitializer, adsManagerInterstitial));
  }
}
