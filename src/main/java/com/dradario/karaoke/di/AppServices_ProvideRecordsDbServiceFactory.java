/*
 * Supplies a RecordsDbService that the module builds from a Realm taken from its provider,
 * rejecting a null result.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.services.db.RecordsDbService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

@DaggerGenerated
public final class AppServices_ProvideRecordsDbServiceFactory implements Factory<RecordsDbService> {
  private final AppServices module;

  private final Provider<Realm> realmProvider;

  public AppServices_ProvideRecordsDbServiceFactory(AppServices module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  /**
   * A Realm is requested from the provider on every call. Each service returned is built around
   * whatever Realm that provider yields at that moment, and the factory keeps neither the Realm
   * nor the service.
   */
  @Override
  public RecordsDbService get() {
    return provideRecordsDbService(module, realmProvider.get());
  }

  public static AppServices_ProvideRecordsDbServiceFactory create(AppServices module,
      Provider<Realm> realmProvider) {
    return new AppServices_ProvideRecordsDbServiceFactory(module, realmProvider);
  }

  public static RecordsDbService provideRecordsDbService(AppServices instance, Realm realm) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecordsDbService(realm));
  }
}
