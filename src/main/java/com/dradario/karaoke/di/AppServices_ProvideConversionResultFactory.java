/*
 * Supplies a Single of ConversionResult to the Dagger graph by handing an AppConversionListener,
 * taken from its provider, to the AppServices module's provideConversionResult. Both get() and the
 * static provideConversionResult run that same call. The result then passes through
 * checkNotNullFromProvides, so a null from the module throws NullPointerException at once instead
 * of reaching dependents.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.attribution.AppConversionListener;
import com.dradario.karaoke.attribution.ConversionResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Single;

public final class AppServices_ProvideConversionResultFactory implements Factory<Single<ConversionResult>> {
  private final AppServices module;

  private final Provider<AppConversionListener> appConversionListenerProvider;

  private AppServices_ProvideConversionResultFactory(AppServices module,
      Provider<AppConversionListener> appConversionListenerProvider) {
    this.module = module;
    this.appConversionListenerProvider = appConversionListenerProvider;
  }

  @Override
  public Single<ConversionResult> get() {
    // The listener provider is queried on every call and nothing is cached here, so the module
    // method runs again for each get().
    return provideConversionResult(module, appConversionListenerProvider.get());
  }

  public static AppServices_ProvideConversionResultFactory create(AppServices module,
      Provider<AppConversionListener> appConversionListenerProvider) {
    return new AppServices_ProvideConversionResultFactory(module, appConversionListenerProvider);
  }

  public static Single<ConversionResult> provideConversionResult(AppServices instance,
      AppConversionListener appConversionListener) {
    return Preconditions.checkNotNullFromProvides(instance.provideConversionResult(appConversionListener));
  }
}
