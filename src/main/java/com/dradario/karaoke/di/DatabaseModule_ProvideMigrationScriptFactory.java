/*
 * Supplies the RealmMigration used when the Realm is configured, built by
 * DatabaseModule.provideMigrationScript from the AppPreferencesService resolved on each get(). The
 * static provideMigrationScript rejects a null migration with a NullPointerException.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.services.AppPreferencesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmMigration;

import javax.inject.Provider;

@DaggerGenerated
public final class DatabaseModule_ProvideMigrationScriptFactory implements Factory<RealmMigration> {
  private final DatabaseModule module;

  /**
   * The migration is built from this preferences service, so it is resolved before the migration
   * exists and is passed on unchanged.
   */
  private final Provider<AppPreferencesService> appPreferencesServiceProvider;

  public DatabaseModule_ProvideMigrationScriptFactory(DatabaseModule module,
      Provider<AppPreferencesService> appPreferencesServiceProvider) {
    this.module = module;
    this.appPreferencesServiceProvider = appPreferencesServiceProvider;
  }

  @Override
  public RealmMigration get() {
    // Nothing is cached here, so every get() asks the module for a migration again.
    return provideMigrationScript(module, appPreferencesServiceProvider.get());
  }

  public static DatabaseModule_ProvideMigrationScriptFactory create(DatabaseModule module,
      Provider<AppPreferencesService> appPreferencesServiceProvider) {
    return new DatabaseModule_ProvideMigrationScriptFactory(module, appPreferencesServiceProvider);
  }

  /**
   * Callers holding the preferences service can build the migration directly through the same
   * null-checked call.
   */
  public static RealmMigration provideMigrationScript(DatabaseModule instance,
      AppPreferencesService appPreferencesService) {
    return Preconditions.checkNotNullFromProvides(instance.provideMigrationScript(appPreferencesService));
  }
}
