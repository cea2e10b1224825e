/*
 * Fills the dependency fields of a BasePurchaseActivity for Dagger. Seven Providers are captured
 * at construction, and injectMembers pulls one value from each and writes it into the matching
 * field. The first five fields belong to KaraokeActivity and are written through
 * KaraokeActivity_MembersInjector's static helpers, which compiles only because
 * BasePurchaseActivity is a subtype of KaraokeActivity. The billing and premium analytics fields
 * are written by this class's own static methods. No state is kept besides the final Provider
 * references.
 */
package com.dradario.karaoke.base;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract;
import com.dradario.karaoke.promos.helper.PromoInterceptorsHelper;
import com.dradario.karaoke.services.AppPreferencesService;
import com.dradario.karaoke.services.screen.ScreenService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds only final Provider references, so one injector can serve any number of activities; each
 * injectMembers call asks every Provider again rather than reusing earlier values.
 */
@DaggerGenerated
public final class BasePurchaseActivity_MembersInjector implements MembersInjector<BasePurchaseActivity> {
  /**
   * Provider order matches the constructor and create parameter order: the five KaraokeActivity
   * providers come first, then billing and premium analytics.
   */
  private final Provider<AppPreferencesService> appPreferencesServiceProvider;

  private final Provider<PromoInterceptorsHelper> interceptorsHelperProvider;

  private final Provider<ScreenService> screenServiceProvider;

  private final Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<PremiumAnalyticsContract> premiumAnalyticsProvider;

  public BasePurchaseActivity_MembersInjector(
      Provider<AppPreferencesService> appPreferencesServiceProvider,
      Provider<PromoInterceptorsHelper> interceptorsHelperProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<PremiumAnalyticsContract> premiumAnalyticsProvider) {
    this.appPreferencesServiceProvider = appPreferencesServiceProvider;
    this.interceptorsHelperProvider = interceptorsHelperProvider;
    this.screenServiceProvider = screenServiceProvider;
    this.controllerInjectorProvider = controllerInjectorProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.premiumAnalyticsProvider = premiumAnalyticsProvider;
  }

  /**
   * Entry point that takes the Providers in the same order and stores them without calling get, so
   * no dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<BasePurchaseActivity> create(
      Provider<AppPreferencesService> appPreferencesServiceProvider,
      Provider<PromoInterceptorsHelper> interceptorsHelperProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<PremiumAnalyticsContract> premiumAnalyticsProvider) {
    return new BasePurchaseActivity_MembersInjector(appPreferencesServiceProvider, interceptorsHelperProvider, screenServiceProvider, controllerInjectorProvider, androidInjectorProvider, billingServiceProvider, premiumAnalyticsProvider);
  }

  /**
   * Writes straight into the field, which therefore cannot be private; the annotation string
   * records the exact field written. No null check is made here.
   */
  @InjectedFieldSignature("com.dradario.karaoke.base.BasePurchaseActivity.billingService")
  public static void injectBillingService(BasePurchaseActivity instance,
      BillingService billingService) {
    instance.billingService = billingService;
  }

  @InjectedFieldSignature("com.dradario.karaoke.base.BasePurchaseActivity.premiumAnalytics")
  public static void injectPremiumAnalytics(BasePurchaseActivity instance,
      PremiumAnalyticsContract premiumAnalytics) {
    instance.premiumAnalytics = premiumAnalytics;
  }

  /**
   * Superclass fields are written first, then this subclass's two fields. Each Provider.get runs
   * just before its write, so if one get throws, earlier fields stay set and later ones stay
   * untouched.
   */
  @Override
  public void injectMembers(BasePurchaseActivity instance) {
    // Reuses KaraokeActivity's helpers instead of writing those fields itself, so a new injected
    // field on KaraokeActivity would need a matching line here as well as in
    // KaraokeActivity_MembersInjector.
    KaraokeActivity_MembersInjector.injectAppPreferencesService(instance, appPreferencesServiceProvider.get());
    KaraokeActivity_MembersInjector.injectInterceptorsHelper(instance, interceptorsHelperProvider.get());
    KaraokeActivity_MembersInjector.injectScreenService(instance, screenServiceProvider.get());
    KaraokeActivity_MembersInjector.injectControllerInjector(instance, controllerInjectorProvider.get());
    KaraokeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBillingService(instance, billingServiceProvider.get());
    injectPremiumAnalytics(instance, premiumAnalyticsProvider.get());
  }
}
