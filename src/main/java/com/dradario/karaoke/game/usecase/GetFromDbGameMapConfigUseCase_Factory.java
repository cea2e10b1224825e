/*
 * Supplies GetFromDbGameMapConfigUseCase objects. Each one is built around a Realm that is either
 * taken from a provider at get() time or passed straight into newInstance.
 */
package com.dradario.karaoke.game.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

@DaggerGenerated
public final class GetFromDbGameMapConfigUseCase_Factory implements Factory<GetFromDbGameMapConfigUseCase> {
  private final Provider<Realm> realmProvider;

  public GetFromDbGameMapConfigUseCase_Factory(Provider<Realm> realmProvider) {  
    this.realmProvider = realmProvider;
  }

  @Override
  public GetFromDbGameMapConfigUseCase get() {  
    return new GetFromDbGameMapConfigUseCase(realmProvider.get());
  }

  public static GetFromDbGameMapConfigUseCase_Factory create(Provider<Realm> realmProvider) {  
    return new GetFromDbGameMapConfigUseCase_Factory(realmProvider);
  }

  /** Proxies {@link GetFromDbGameMapConfigUseCase#GetFromDbGameMapConfigUseCase(Realm)}. */
  public static GetFromDbGameMapConfigUseCase newInstance(Realm realm) {  
    return new GetFromDbGameMapConfigUseCase(realm);
  }
}
