/*
 * Supplies AdConfigDataProvider from the AppServices module, which receives a ConfigHelper
 * resolved from its provider on every get(). The module method's result is checked for null before
 * it reaches the graph, and this class caches neither the helper nor the result.
 */
package com.dradario.karaoke.di;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.ads.AdConfigDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppServices_ProvideAdConfigDataProviderFactory
  implements Factory<AdConfigDataProvider> {
  private final AppServices module;

  private final Provider<ConfigHelper> configHelperProvider;

  public AppServices_ProvideAdConfigDataProviderFactory(
      AppServices module, Provider<ConfigHelper> configHelperProvider) {
    this.module = module;
    this.configHelperProvider = configHelperProvider;
  }

  @Override
  public AdConfigDataProvider get() {
    // The ConfigHelper is fetched only when a data provider is requested, so building this factory
    // does not create one.
    return provideAdConfigDataProvider(module, configHelperProvider.get());
  }

  public static AppServices_ProvideAdConfigDataProviderFactory create(
      AppServices module, Provider<ConfigHelper> configHelperProvider) {
    return new AppServices_ProvideAdConfigDataProviderFactory(module, configHelperProvider);
  }

  public static AdConfigDataProvider provideAdConfigDataProvider(
      AppServices instance, ConfigHelper configHelper) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAdConfigDataProvider(configHelper));
  }
}
