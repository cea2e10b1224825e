/*
 * Supplies a Realm by gathering a Context, four Realm module objects and a RealmMigration, then
 * passing them all to DatabaseModule.providesRealm. The other DatabaseModule factories in this
 * document produce the four module types and the RealmMigration. On each get(), every Provider is
 * queried once, in parameter order, before the module is called. The static providesRealm holds
 * the only call into the module and rejects a null Realm with a NullPointerException.
 */
package com.dradario.karaoke.di;

import android.content.Context;

import com.dradario.karaoke.db.core.realm.RecordRealmModule;
import com.dradario.karaoke.db.core.realm.SongbookRealmModule;
import com.dradario.karaoke.game.entities.GameRealmModule;
import com.dradario.karaoke.uploading.realm.UploadingRealmModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmMigration;

import javax.inject.Provider;

@DaggerGenerated
public final class DatabaseModule_ProvidesRealmFactory implements Factory<Realm> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SongbookRealmModule> songbookRealmModuleProvider;

  private final Provider<RecordRealmModule> recordRealmModuleProvider;

  private final Provider<UploadingRealmModule> uploadingRealmModuleProvider;

  private final Provider<GameRealmModule> gameRealmModuleProvider;

  /**
   * Queried last, after all four Realm module providers, so a failure in any of those stops get()
   * before a migration is built.
   */
  private final Provider<RealmMigration> migrationScriptProvider;

  public DatabaseModule_ProvidesRealmFactory(DatabaseModule module,
      Provider<Context> contextProvider,
      Provider<SongbookRealmModule> songbookRealmModuleProvider,
      Provider<RecordRealmModule> recordRealmModuleProvider,
      Provider<UploadingRealmModule> uploadingRealmModuleProvider,
      Provider<GameRealmModule> gameRealmModuleProvider,
      Provider<RealmMigration> migrationScriptProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.songbookRealmModuleProvider = songbookRealmModuleProvider;
    this.recordRealmModuleProvider = recordRealmModuleProvider;
    this.uploadingRealmModuleProvider = uploadingRealmModuleProvider;
    this.gameRealmModuleProvider = gameRealmModuleProvider;
    this.migrationScriptProvider = migrationScriptProvider;
  }

  @Override
  public Realm get() {
    // Arguments are evaluated left to right: context, songbook, record, uploading, game, then
    // migration. With six Providers, each get() makes six lookups plus one module call, and
    // nothing is kept for the next call. If those Providers build fresh values, each Realm gets
    // its own migration and module objects.
    return providesRealm(module, contextProvider.get(), songbookRealmModuleProvider.get(), recordRealmModuleProvider.get(), uploadingRealmModuleProvider.get(), gameRealmModuleProvider.get(), migrationScriptProvider.get());
  }

  public static DatabaseModule_ProvidesRealmFactory create(DatabaseModule module,
      Provider<Context> contextProvider,
      Provider<SongbookRealmModule> songbookRealmModuleProvider,
      Provider<RecordRealmModule> recordRealmModuleProvider,
      Provider<UploadingRealmModule> uploadingRealmModuleProvider,
      Provider<GameRealmModule> gameRealmModuleProvider,
      Provider<RealmMigration> migrationScriptProvider) {
    return new DatabaseModule_ProvidesRealmFactory(module, contextProvider, songbookRealmModuleProvider, recordRealmModuleProvider, uploadingRealmModuleProvider, gameRealmModuleProvider, migrationScriptProvider);
  }

  /**
   * Callers that already hold all six arguments can open the Realm through this without going
   * through Providers; a null return still throws NullPointerException.
   */
  public static Realm providesRealm(DatabaseModule instance, Context context,
      SongbookRealmModule songbookRealmModule, RecordRealmModule recordRealmModule,
      UploadingRealmModule uploadingRealmModule, GameRealmModule gameRealmModule,
      RealmMigration migrationScript) {
    return Preconditions.checkNotNullFromProvides(instance.providesRealm(context, songbookRealmModule, recordRealmModule, uploadingRealmModule, gameRealmModule, migrationScript));
  }
}
