/*
 * Creates TotalScoreUseCase objects, each built on a Realm from realmProvider in get() or passed
 * to newInstance.
 */
package com.dradario.karaoke.game.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

@DaggerGenerated
public final class TotalScoreUseCase_Factory implements Factory<TotalScoreUseCase> {
  private final Provider<Realm> realmProvider;

  public TotalScoreUseCase_Factory(Provider<Realm> realmProvider) {  
    this.realmProvider = realmProvider;
  }

  @Override
  public TotalScoreUseCase get() {  
    return new TotalScoreUseCase(realmProvider.get());
  }

  public static TotalScoreUseCase_Factory create(Provider<Realm> realmProvider) {  
    return new TotalScoreUseCase_Factory(realmProvider);
  }

  /** Proxies {@link TotalScoreUseCase#TotalScoreUseCase(Realm)}. */
  public static TotalScoreUseCase newInstance(Realm realm) {  
    return new TotalScoreUseCase(realm);
  }
}
