/*
 * Supplies an AppsFlyerTracker by passing the KaraokeApp to
 * ServiceModule.provideAppsFlyerAnalytics. The tracker type is the third input of
 * PremiumManagerFactory.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.KaraokeApp;
import com.dradario.karaoke.analytics.AppsFlyerTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoRepositoryFactory implements Factory<AppsFlyerTracker> {
  private final ServiceModule module;
  private final Provider<KaraokeApp> appProvider;

  public PromoRepositoryFactory(ServiceModule module, Provider<KaraokeApp> appProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public AppsFlyerTracker get() {
    // The app provider is resolved on every call. A null tracker is rejected with
    // NullPointerException and the given message.
    return Preconditions.checkNotNull(module.provideAppsFlyerAnalytics(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppsFlyerTracker> create(ServiceModule module, Provider<KaraokeApp> appProvider) {
    return new PromoRepositoryFactory(module, appProvider);
  }
}
