/*
 * Supplies MultisubscriptionManager by calling AppModule.provideMultiSubscriptionManager with the
 * KaraokeApp from its provider. This class keeps only the module and the provider, so each get()
 * produces whatever the module returns for a freshly resolved app.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.KaraokeApp;
import com.dradario.multisubscription.MultisubscriptionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideMultiSubscriptionManagerFactory
  implements Factory<MultisubscriptionManager> {
  private final AppModule module;

  private final Provider<KaraokeApp> appProvider;

  public AppModule_ProvideMultiSubscriptionManagerFactory(
      AppModule module, Provider<KaraokeApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public MultisubscriptionManager get() {
    // The app provider is queried only here, not in the constructor.
    return provideMultiSubscriptionManager(module, appProvider.get());
  }

  public static AppModule_ProvideMultiSubscriptionManagerFactory create(
      AppModule module, Provider<KaraokeApp> appProvider) {
    return new AppModule_ProvideMultiSubscriptionManagerFactory(module, appProvider);
  }

  public static MultisubscriptionManager provideMultiSubscriptionManager(
      AppModule instance, KaraokeApp app) {
    // A null manager from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideMultiSubscriptionManager(app));
  }
}
