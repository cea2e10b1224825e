/*
 * Builds CheckPaywallHardlockUseCase for dependency injection from two providers: one for a Single
 * of ConversionResult and one for ConfigHelper. get() asks both providers for values on every call
 * and passes them to newInstance. newInstance can also be called directly, without any providers.
 */
package com.dradario.karaoke.premium.usecase;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.attribution.ConversionResult;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.Single;

public final class CheckPaywallHardlockUseCase_Factory implements Factory<CheckPaywallHardlockUseCase> {
  private final Provider<Single<ConversionResult>> conversionResultProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private CheckPaywallHardlockUseCase_Factory(
      Provider<Single<ConversionResult>> conversionResultProvider,
      Provider<ConfigHelper> configHelperProvider) {
    this.conversionResultProvider = conversionResultProvider;
    this.configHelperProvider = configHelperProvider;
  }

  @Override
  public CheckPaywallHardlockUseCase get() {
    // Each call builds a new use case. It reads conversionResultProvider first, then
    // configHelperProvider.
    return newInstance(conversionResultProvider.get(), configHelperProvider.get());
  }

  public static CheckPaywallHardlockUseCase_Factory create(
      Provider<Single<ConversionResult>> conversionResultProvider,
      Provider<ConfigHelper> configHelperProvider) {
    // Only stores the providers; nothing is read from them until get() is called.
    return new CheckPaywallHardlockUseCase_Factory(conversionResultProvider, configHelperProvider);
  }

  public static CheckPaywallHardlockUseCase newInstance(
      Single<ConversionResult> conversionResult, ConfigHelper configHelper) {
    // Passes the arguments to the constructor in the same order, with no checks of its own.
    return new CheckPaywallHardlockUseCase(conversionResult, configHelper);
  }
}
