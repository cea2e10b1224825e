/*
 * Supplies FindUncompletedGamesUseCase instances, each built around a Realm taken from the stored
 * provider when get() runs.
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
public final class FindUncompletedGamesUseCase_Factory implements Factory<FindUncompletedGamesUseCase> {
  private final Provider<Realm> realmProvider;

  public FindUncompletedGamesUseCase_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public FindUncompletedGamesUseCase get() {
    // The Realm is fetched on each call, so each use case gets whatever instance the provider
    // hands out at that moment, not one captured when the factory was created.
    return newInstance(realmProvider.get());
  }

  public static FindUncompletedGamesUseCase_Factory create(Provider<Realm> realmProvider) {
    return new FindUncompletedGamesUseCase_Factory(realmProvider);
  }

  public static FindUncompletedGamesUseCase newInstance(Realm realm) {
    return new FindUncompletedGamesUseCase(realm);
  }
}
