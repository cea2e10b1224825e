/*
 * Supplies a SongRepository by passing an io.realm.aa to ServiceModule.provideRealmService.
 * RealmFactory produces values of that input type, and each get fetches one and calls the module
 * method again.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.services.SongRepository;

import javax.inject.Provider;

@SuppressWarnings("unused,unchecked,missing")
public final class ServicesFactory implements dagger.internal.Factory<SongRepository> {
  private final ServiceModule module;

  private final Provider<io.realm.aa> realmProvider;

  public ServicesFactory(ServiceModule module, Provider<io.realm.aa> realmProvider) {  
    assert module != null;
    this.module = module;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  @Override 
  public SongRepository get() {  
    // If the provider throws, the module method is not reached; a null result from the module
    // becomes a NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.provideRealmService(realmProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<SongRepository> create(ServiceModule module, Provider<io.realm.aa> realmProvider) {  
    return new ServicesFactory(module, realmProvider);
  }
}
