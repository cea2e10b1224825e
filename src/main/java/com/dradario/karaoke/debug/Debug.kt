/*
 * Sets up Stetho debugging at app start, exposing dumpapp plugins and a browser inspector that can
 * open Realm databases.
 */
package com.dradario.karaoke.debug

import android.content.Context
import com.facebook.stetho.Stetho
import com.uphyca.stetho_realm.RealmInspectorModulesProvider
import java.util.regex.Pattern

/**
 * shouldDropDb is passed to the Realm inspector as its delete-if-migration-needed flag.
 */
class Debug(private val shouldDropDb: Boolean) {

    fun onAppCreate(context: Context) {
        val appContext = context.applicationContext
        Stetho.initialize(
                Stetho.newInitializerBuilder(appContext)
                        .enableDumpapp(Stetho.defaultDumperPluginsProvider(appContext))
                        .enableWebKitInspector(RealmInspectorModulesProvider.builder(appContext)
                                .databaseNamePattern(Pattern.compile("com\\.dradario\\.karaoke"))
                                .withFolder(appContext.filesDir)
                                .withDeleteIfMigrationNeeded(shouldDropDb)
                                .withMetaTables()
                                .build())
                        .build())
    }
}
