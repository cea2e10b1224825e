/*
 * Supplies the IPurchaseAnalyst by gathering five dependencies, each from its own provider: the
 * KaraokeApp, a PromoAnalyticsListener, AppPreferencesService, FirebaseAnalyst and ConfigHelper.
 * It passes them to the module method that builds the analyst. The constructor and create only
 * store the providers, and all resolution happens inside get(). A null result from the module
 * becomes a NullPointerException.
 */
package com.dradario.karaoke.di;

import com.dradario.analytics.firebase.FirebaseAnalyst;
import com.dradario.analytics.purchase.IPurchaseAnalyst;
import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.KaraokeApp;
import com.dradario.karaoke.analytics.PromoAnalyticsListener;
import com.dradario.karaoke.services.AppPreferencesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppServices_ProvidePurchaseAnalystFactory implements Factory<IPurchaseAnalyst> {
  private final AppServices module;

  private final Provider<KaraokeApp> appProvider;

  private final Provider<PromoAnalyticsListener> promoAnalyticsListenerProvider;

  private final Provider<AppPreferencesService> appPreferencesServiceProvider;

  private final Provider<FirebaseAnalyst> firebaseAnalystProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  /**
   * Only stores references and invokes no provider, so constructing this factory creates none of
   * the five dependencies.
   */
  public AppServices_ProvidePurchaseAnalystFactory(AppServices module,
      Provider<KaraokeApp> appProvider,
      Provider<PromoAnalyticsListener> promoAnalyticsListenerProvider,
      Provider<AppPreferencesService> appPreferencesServiceProvider,
      Provider<FirebaseAnalyst> firebaseAnalystProvider,
      Provider<ConfigHelper> configHelperProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.promoAnalyticsListenerProvider = promoAnalyticsListenerProvider;
    this.appPreferencesServiceProvider = appPreferencesServiceProvider;
    this.firebaseAnalystProvider = firebaseAnalystProvider;
    this.configHelperProvider = configHelperProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers run in this order: app, promo
   * listener, preferences, Firebase analyst, config helper. If one throws, the later ones are
   * never called and the module method does not run.
   */
  @Override
  public IPurchaseAnalyst get() {
    return providePurchaseAnalyst(module, appProvider.get(), promoAnalyticsListenerProvider.get(), appPreferencesServiceProvider.get(), firebaseAnalystProvider.get(), configHelperProvider.get());
  }

  public static AppServices_ProvidePurchaseAnalystFactory create(AppServices module,
      Provider<KaraokeApp> appProvider,
      Provider<PromoAnalyticsListener> promoAnalyticsListenerProvider,
      Provider<AppPreferencesService> appPreferencesServiceProvider,
      Provider<FirebaseAnalyst> firebaseAnalystProvider,
      Provider<ConfigHelper> configHelperProvider) {
    return new AppServices_ProvidePurchaseAnalystFactory(module, appProvider, promoAnalyticsListenerProvider, appPreferencesServiceProvider, firebaseAnalystProvider, configHelperProvider);
  }

  /**
   * Lets callers that already hold resolved instances skip the providers. The null check still
   * applies to whatever the module returns.
   */
  public static IPurchaseAnalyst providePurchaseAnalyst(AppServices instance, KaraokeApp app,
      PromoAnalyticsListener promoAnalyticsListener,
      AppPreferencesService appPreferencesService, FirebaseAnalyst firebaseAnalyst,
      ConfigHelper configHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseAnalyst(app, promoAnalyticsListener, appPreferencesService, firebaseAnalyst, configHelper));
  }
}
