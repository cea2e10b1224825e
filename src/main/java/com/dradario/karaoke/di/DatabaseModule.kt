/*
 * Builds the app's single Realm database. The Realm module objects from each feature are provided
 * as singletons and combined with Realm's default module into one configuration. That
 * configuration also sets the file name, schema version and migration script. The resulting
 * default instance is shared, and a Single wrapper hands that same instance to reactive callers.
 */
package com.dradario.karaoke.di

import android.content.Context
import com.dradario.karaoke.db.core.realm.RecordRealmModule
import com.dradario.karaoke.db.core.realm.SongbookRealmModule
import com.dradario.karaoke.entities.migration.DbMigrationScript
import com.dradario.karaoke.game.entities.GameRealmModule
import com.dradario.karaoke.services.AppPreferencesService
import com.dradario.karaoke.uploading.realm.UploadingRealmModule
import dagger.Module
import dagger.Provides
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmMigration
import javax.inject.Singleton

@Module
class DatabaseModule {

    @Provides @Singleton
    fun provideGameRealmModule(): GameRealmModule {
        return GameRealmModule()
    }

    @Provides
    fun provideMigrationScript(appPreferencesService: AppPreferencesService): RealmMigration {
        return DbMigrationScript(appPreferencesService)
    }

    @Provides @Singleton
    fun provideRecordRealmModule(): RecordRealmModule {
        return RecordRealmModule()
    }

    @Provides @Singleton
    fun provideSongbookRealmModule(): SongbookRealmModule {
        return SongbookRealmModule()
    }

    @Provides @Singleton
    fun provideUploadingRealmModule(): UploadingRealmModule {
        return UploadingRealmModule()
    }

    @Provides @Singleton
    fun providesRealm(
            context: Context,
            songbookRealmModule: SongbookRealmModule,
            recordRealmModule: RecordRealmModule,
            uploadingRealmModule: UploadingRealmModule,
            gameRealmModule: GameRealmModule,
            migrationScript: RealmMigration
    ): Realm {
        // Realm.init must run before the configuration is built and before any instance is opened.
        Realm.init(context)
        val realmConfig = RealmConfiguration.Builder()
                .name("com.dradario.karaoke")
                .modules(Realm.getDefaultModule(), songbookRealmModule, recordRealmModule, uploadingRealmModule, gameRealmModule)
                .schemaVersion(9L)
                .migration(migrationScript)
                .build()
        // Setting the default configuration means later Realm.getDefaultInstance() calls elsewhere
        // open this same database.
        Realm.setDefaultConfiguration(realmConfig)
        return Realm.getDefaultInstance()
    }

    @Provides
    fun providesRealmSingle(realm: Realm): Single<Realm> = Single.just(realm)
}
