/*
 * Creates MaxUnlockedLevelUseCase objects around a Realm that is either pulled from realmProvider
 * in get() or handed to newInstance.
 */
package com.dradario.karaoke.game.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

@DaggerGenerated
public final class MaxUnlockedLevelUseCase_Factory implements Factory<MaxUnlockedLevelUseCase> {
  private final Provider<Realm> realmProvider;

  public MaxUnlockedLevelUseCase_Factory(Provider<Realm> realmProvider) {  
    this.realmProvider = realmProvider;
  }

  @Override
  public MaxUnlockedLevelUseCase get() {  
    return new MaxUnlockedLevelUseCase(realmProvider.get());
  }

  public static MaxUnlockedLevelUseCase_Factory create(Provider<Realm> realmProvider) {  
    return new MaxUnlockedLevelUseCase_Factory(realmProvider);
  }

  /** Proxies {@link MaxUnlockedLevelUseCase#MaxUnlockedLevelUseCase(Realm)}. */
  public static MaxUnlockedLevelUseCase newInstance(Realm realm) {  
    return new MaxUnlockedLevelUseCase(realm);
  }
}
