/*
 * Supplies KaraokeBillingController by passing the KaraokeApp from its provider to
 * AppServices.provideBillingController. The app is resolved on each get(), the module result is
 * checked for null, and nothing is cached, so any sharing of one controller is decided outside
 * this class.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.KaraokeApp;
import com.dradario.karaoke.billing.KaraokeBillingController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppServices_ProvideBillingControllerFactory
  implements Factory<KaraokeBillingController> {
  private final AppServices module;

  private final Provider<KaraokeApp> applicationProvider;

  public AppServices_ProvideBillingControllerFactory(
      AppServices module, Provider<KaraokeApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KaraokeBillingController get() {
    return provideBillingController(module, applicationProvider.get());
  }

  public static AppServices_ProvideBillingControllerFactory create(
      AppServices module, Provider<KaraokeApp> applicationProvider) {
    return new AppServices_ProvideBillingControllerFactory(module, applicationProvider);
  }

  public static KaraokeBillingController provideBillingController(
      AppServices instance, KaraokeApp application) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBillingController(application));
  }
}
