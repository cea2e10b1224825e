/*
 * Supplies an Android Context by calling AppModule.provideContext with the KaraokeApp from its
 * provider, so the module decides which Context the rest of the graph receives.
 */
package com.dradario.karaoke.di;

import android.content.Context;

import com.dradario.karaoke.KaraokeApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<KaraokeApp> appProvider;

  public AppModule_ProvideContextFactory(AppModule module, Provider<KaraokeApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, appProvider.get());
  }

  public static AppModule_ProvideContextFactory create(
      AppModule module, Provider<KaraokeApp> appProvider) {
    return new AppModule_ProvideContextFactory(module, appProvider);
  }

  public static Context provideContext(AppModule instance, KaraokeApp app) {
    // A null Context from the module is turned into a NullPointerException here, so dependents
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(app));
  }
}
