/*
 * Produces SaveGameCompletedInDbUseCase objects, each wrapping a Realm taken from realmProvider in
 * get() or given to newInstance.
 */
package com.dradario.karaoke.game.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveGameCompletedInDbUseCase_Factory implements Factory<SaveGameCompletedInDbUseCase> {
  private final Provider<Realm> realmProvider;

  public SaveGameCompletedInDbUseCase_Factory(Provider<Realm> realmProvider) {  
    this.realmProvider = realmProvider;
  }

  @Override
  public SaveGameCompletedInDbUseCase get() {  
    return new SaveGameCompletedInDbUseCase(realmProvider.get());
  }

  public static SaveGameCompletedInDbUseCase_Factory create(Provider<Realm> realmProvider) {  
    return new SaveGameCompletedInDbUseCase_Factory(realmProvider);
  }

  /** Proxies {@link SaveGameCompletedInDbUseCase#SaveGameCompletedInDbUseCase(Realm)}. */
  public static SaveGameCompletedInDbUseCase newInstance(Realm realm) {  
    return new SaveGameCompletedInDbUseCase(realm);
  }
}
