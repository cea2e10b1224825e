/*
 * Supplies CheckVipSongUseCase instances by delegating to the provideCheckVipSongUseCase method of
 * a DashboardContractResolver module. The factory holds the module and providers for ConfigHelper,
 * AppPreferencesService and IClockService. The get method resolves those three in that order and
 * passes them, with the module, to the static provideCheckVipSongUseCase. That method forwards to
 * the module and rejects a null result.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.premium.usecase.CheckVipSongUseCase;
import com.dradario.karaoke.services.AppPreferencesService;
import com.dradario.karaoke.services.IClockService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardContractResolver_ProvideCheckVipSongUseCaseFactory implements Factory<CheckVipSongUseCase> {
  // The module instance whose method builds the use case; the factory never creates or replaces
  // it.
  private final DashboardContractResolver module;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<AppPreferencesService> preferencesProvider;

  private final Provider<IClockService> clockServiceProvider;

  public DashboardContractResolver_ProvideCheckVipSongUseCaseFactory(
      DashboardContractResolver module, Provider<ConfigHelper> configHelperProvider,
      Provider<AppPreferencesService> preferencesProvider,
      Provider<IClockService> clockServiceProvider) {
    this.module = module;
    this.configHelperProvider = configHelperProvider;
    this.preferencesProvider = preferencesProvider;
    this.clockServiceProvider = clockServiceProvider;
  }

  @Override
  public CheckVipSongUseCase get() {
    // The three providers are resolved on every get call, and the module method then decides
    // whether to return a new or a shared use case.
    return provideCheckVipSongUseCase(module, configHelperProvider.get(), preferencesProvider.get(), clockServiceProvider.get());
  }

  public static DashboardContractResolver_ProvideCheckVipSongUseCaseFactory create(
      DashboardContractResolver module, Provider<ConfigHelper> configHelperProvider,
      Provider<AppPreferencesService> preferencesProvider,
      Provider<IClockService> clockServiceProvider) {
    return new DashboardContractResolver_ProvideCheckVipSongUseCaseFactory(module, configHelperProvider, preferencesProvider, clockServiceProvider);
  }

  public static CheckVipSongUseCase provideCheckVipSongUseCase(DashboardContractResolver module,
      ConfigHelper configHelper, AppPreferencesService preferences,
      IClockService clockService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands null to callers.
    return Preconditions.checkNotNullFromProvides(module.provideCheckVipSongUseCase(configHelper, preferences, clockService));
  }
}
