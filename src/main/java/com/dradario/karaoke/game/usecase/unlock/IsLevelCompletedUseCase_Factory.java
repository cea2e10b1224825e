/*
 * Supplies IsLevelCompletedUseCase objects; the only dependency is a Realm, read from the provider
 * each time get() runs and passed straight to the constructor through newInstance.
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
public final class IsLevelCompletedUseCase_Factory implements Factory<IsLevelCompletedUseCase> {
  private final Provider<Realm> realmProvider;

  public IsLevelCompletedUseCase_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public IsLevelCompletedUseCase get() {
    return newInstance(realmProvider.get());
  }

  public static IsLevelCompletedUseCase_Factory create(Provider<Realm> realmProvider) {
    return new IsLevelCompletedUseCase_Factory(realmProvider);
  }

  // Callers that already hold a Realm can use this directly and skip the provider.
  public static IsLevelCompletedUseCase newInstance(Realm realm) {
    return new IsLevelCompletedUseCase(realm);
  }
}
