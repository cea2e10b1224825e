/*
 * Supplies an UploadingDbService that the module builds from a Single of Realm taken from its
 * provider, with a null result rejected.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.uploading.service.UploadingDbService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;
import io.realm.Realm;

import javax.inject.Provider;

@DaggerGenerated
public final class AppServices_ProvideUploadingDbServiceFactory implements Factory<UploadingDbService> {
  private final AppServices module;

  /**
   * Unlike the records database factory, which takes a plain Realm, this field holds a Single. The
   * Realm is passed on unresolved, and the factory never subscribes to it.
   */
  private final Provider<Single<Realm>> realmProvider;

  public AppServices_ProvideUploadingDbServiceFactory(AppServices module,
      Provider<Single<Realm>> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public UploadingDbService get() {
    return provideUploadingDbService(module, realmProvider.get());
  }

  public static AppServices_ProvideUploadingDbServiceFactory create(AppServices module,
      Provider<Single<Realm>> realmProvider) {
    return new AppServices_ProvideUploadingDbServiceFactory(module, realmProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException.
   */
  public static UploadingDbService provideUploadingDbService(AppServices instance,
      Single<Realm> realm) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadingDbService(realm));
  }
}
