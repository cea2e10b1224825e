/*
 * Supplies CrossPromo by giving AppModule.provideCrossPromo the KaraokeApp taken from its
 * provider. Each get() resolves the app again and calls the module again, and this class keeps no
 * instance between calls.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.KaraokeApp;
import com.dradario.promo.crosspromo.CrossPromo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideCrossPromoFactory implements Factory<CrossPromo> {
  private final AppModule module;

  private final Provider<KaraokeApp> appProvider;

  public AppModule_ProvideCrossPromoFactory(AppModule module, Provider<KaraokeApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public CrossPromo get() {
    return provideCrossPromo(module, appProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static AppModule_ProvideCrossPromoFactory create(
      AppModule module, Provider<KaraokeApp> appProvider) {
    return new AppModule_ProvideCrossPromoFactory(module, appProvider);
  }

  public static CrossPromo provideCrossPromo(AppModule instance, KaraokeApp app) {
    // Rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCrossPromo(app));
  }
}
