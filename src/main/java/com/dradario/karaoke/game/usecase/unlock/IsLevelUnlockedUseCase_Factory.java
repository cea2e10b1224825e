/*
 * Supplies IsLevelUnlockedUseCase objects from a single Realm dependency held behind a provider.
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
public final class IsLevelUnlockedUseCase_Factory implements Factory<IsLevelUnlockedUseCase> {
  // Holding a provider instead of a Realm defers the lookup until get() is called.
  private final Provider<Realm> realmProvider;

  public IsLevelUnlockedUseCase_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public IsLevelUnlockedUseCase get() {
    // A new use case is created on every call; this factory caches nothing, so repeated injections
    // yield separate objects.
    return newInstance(realmProvider.get());
  }

  public static IsLevelUnlockedUseCase_Factory create(Provider<Realm> realmProvider) {
    return new IsLevelUnlockedUseCase_Factory(realmProvider);
  }

  public static IsLevelUnlockedUseCase newInstance(Realm realm) {
    return new IsLevelUnlockedUseCase(realm);
  }
}
