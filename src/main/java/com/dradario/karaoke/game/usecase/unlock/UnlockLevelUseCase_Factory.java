/*
 * Supplies UnlockLevelUseCase objects, each constructed with the Realm that the stored provider
 * returns when get() is invoked.
 */
package com.dradario.karaoke.game.usecase.unlock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnlockLevelUseCase_Factory implements Factory<UnlockLevelUseCase> {
  private final Provider<Realm> realmProvider;

  public UnlockLevelUseCase_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public UnlockLevelUseCase get() {
    return newInstance(realmProvider.get());
  }

  public static UnlockLevelUseCase_Factory create(Provider<Realm> realmProvider) {
    // create does no lookup of its own; it only captures the provider, so building the factory
    // never touches the Realm.
    return new UnlockLevelUseCase_Factory(realmProvider);
  }

  public static UnlockLevelUseCase newInstance(Realm realm) {
    return new UnlockLevelUseCase(realm);
  }
}
