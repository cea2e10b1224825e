/*
 * Supplies the PromoAnalyticsListener by taking a ConfigHelper and a PromoEventMapper from their
 * providers and passing both to the module, rejecting a null result. The constructor and create
 * only store the providers. The order in which dependencies are resolved is fixed by get().
 */
package com.dradario.karaoke.di;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.analytics.PromoAnalyticsListener;
import com.dradario.karaoke.analytics.PromoEventMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppServices_ProvidePromoAnalyticsListenerFactory implements Factory<PromoAnalyticsListener> {
  private final AppServices module;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<PromoEventMapper> eventMapperProvider;

  public AppServices_ProvidePromoAnalyticsListenerFactory(AppServices module,
      Provider<ConfigHelper> configHelperProvider,
      Provider<PromoEventMapper> eventMapperProvider) {
    this.module = module;
    this.configHelperProvider = configHelperProvider;
    this.eventMapperProvider = eventMapperProvider;
  }

  /**
   * Java evaluates arguments left to right, so the config helper is fetched before the event
   * mapper. If the first provider throws, the second is never called and the module method does
   * not run.
   */
  @Override
  public PromoAnalyticsListener get() {
    return providePromoAnalyticsListener(module, configHelperProvider.get(), eventMapperProvider.get());
  }

  public static AppServices_ProvidePromoAnalyticsListenerFactory create(AppServices module,
      Provider<ConfigHelper> configHelperProvider, Provider<PromoEventMapper> eventMapperProvider) {
    return new AppServices_ProvidePromoAnalyticsListenerFactory(module, configHelperProvider, eventMapperProvider);
  }

  /**
   * Throws a NullPointerException when the module's method yields null, so a listener obtained
   * here is never null.
   */
  public static PromoAnalyticsListener providePromoAnalyticsListener(AppServices instance,
      ConfigHelper configHelper, PromoEventMapper eventMapper) {
    return Preconditions.checkNotNullFromProvides(instance.providePromoAnalyticsListener(configHelper, eventMapper));
  }
}
