/*
 * Supplies a SongsDbService by handing the Realm from realmProvider to
 * AppServices.providesSongsDbService on each get().
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.services.db.SongsDbService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

@DaggerGenerated
public final class AppServices_ProvidesSongsDbServiceFactory implements Factory<SongsDbService> {
  private final AppServices module;

  /**
   * Whatever Realm this provider returns goes straight into the service; this factory neither
   * opens nor closes it.
   */
  private final Provider<Realm> realmProvider;

  public AppServices_ProvidesSongsDbServiceFactory(AppServices module, Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public SongsDbService get() {
    return providesSongsDbService(module, realmProvider.get());
  }

  public static AppServices_ProvidesSongsDbServiceFactory create(AppServices module,
      Provider<Realm> realmProvider) {
    return new AppServices_ProvidesSongsDbServiceFactory(module, realmProvider);
  }

  /**
   * A null from the module becomes a NullPointerException rather than an injected null.
   */
  public static SongsDbService providesSongsDbService(AppServices instance, Realm realm) {
    return Preconditions.checkNotNullFromProvides(instance.providesSongsDbService(realm));
  }
}
