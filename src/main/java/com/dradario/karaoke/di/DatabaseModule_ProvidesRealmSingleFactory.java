/*
 * Supplies a Single<Realm> by passing the Realm from realmProvider to
 * DatabaseModule.providesRealmSingle, rejecting a null Single.
 */
package com.dradario.karaoke.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;
import io.realm.Realm;

import javax.inject.Provider;

@DaggerGenerated
public final class DatabaseModule_ProvidesRealmSingleFactory implements Factory<Single<Realm>> {
  private final DatabaseModule module;

  /**
   * The Realm is obtained from this provider when get() runs, before the Single exists, so the
   * Realm is not resolved lazily on subscription.
   */
  private final Provider<Realm> realmProvider;

  public DatabaseModule_ProvidesRealmSingleFactory(DatabaseModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public Single<Realm> get() {
    return providesRealmSingle(module, realmProvider.get());
  }

  public static DatabaseModule_ProvidesRealmSingleFactory create(DatabaseModule module,
      Provider<Realm> realmProvider) {
    return new DatabaseModule_ProvidesRealmSingleFactory(module, realmProvider);
  }

  /**
   * Wraps an already resolved Realm; a null Single from the module throws NullPointerException.
   */
  public static Single<Realm> providesRealmSingle(DatabaseModule instance, Realm realm) {
    return Preconditions.checkNotNullFromProvides(instance.providesRealmSingle(realm));
  }
}
