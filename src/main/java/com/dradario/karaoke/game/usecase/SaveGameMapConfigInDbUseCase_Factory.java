/*
 * Produces SaveGameMapConfigInDbUseCase objects around a Realm, either fetched from the provider
 * in get() or supplied by the caller to newInstance.
 */
package com.dradario.karaoke.game.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveGameMapConfigInDbUseCase_Factory implements Factory<SaveGameMapConfigInDbUseCase> {
  private final Provider<Realm> realmProvider;

  public SaveGameMapConfigInDbUseCase_Factory(Provider<Realm> realmProvider) {  
    this.realmProvider = realmProvider;
  }

  @Override
  public SaveGameMapConfigInDbUseCase get() {  
    return new SaveGameMapConfigInDbUseCase(realmProvider.get());
  }

  public static SaveGameMapConfigInDbUseCase_Factory create(Provider<Realm> realmProvider) {  
    return new SaveGameMapConfigInDbUseCase_Factory(realmProvider);
  }

  /** Proxies {@link SaveGameMapConfigInDbUseCase#SaveGameMapConfigInDbUseCase(Realm)}. */
  public static SaveGameMapConfigInDbUseCase newInstance(Realm realm) {  
    return new SaveGameMapConfigInDbUseCase(realm);
  }
}
