/*
 * Supplies a PromoEventForwarder by feeding a ConfigHelper and a PromoEventMapper into
 * ServiceModule.providePromoAnalyticsListener. The mapper type is what PromoSettingsFactory
 * builds, and the forwarder is in turn an input of PromoCounterFactory. This class therefore sits
 * between those two in the chain of types.
 */
package com.dradario.karaoke.di;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.analytics.PromoEventForwarder;
import com.dradario.karaoke.analytics.PromoEventMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoConfigFactory implements Factory<PromoEventForwarder> {
  private final ServiceModule module;
  private final Provider<ConfigHelper> configHelperProvider;
  /**
   * Holds the PromoEventMapper provider.
   */
  private final Provider<PromoEventMapper> promoSettingsProvider;

  public PromoConfigFactory(ServiceModule module, Provider<ConfigHelper> configHelperProvider, Provider<PromoEventMapper> promoSettingsProvider) {
    assert module != null;
    this.module = module;
    assert configHelperProvider != null;
    this.configHelperProvider = configHelperProvider;
    assert promoSettingsProvider != null;
    this.promoSettingsProvider = promoSettingsProvider;
  }

  @Override
  public PromoEventForwarder get() {
    // The ConfigHelper is resolved before the mapper. A null forwarder throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.providePromoAnalyticsListener(configHelperProvider.get(), promoSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PromoEventForwarder> create(ServiceModule module, Provider<ConfigHelper> configHelperProvider, Provider<PromoEventMapper> promoSettingsProvider) {
    return new PromoConfigFactory(module, configHelperProvider, promoSettingsProvider);
  }
}
