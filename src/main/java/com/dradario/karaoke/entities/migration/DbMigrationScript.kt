/*
 * Chains individual schema steps into one Realm migration. When Realm opens an older file, it
 * calls migrate with the stored version. Every step whose version exceeds that stored version then
 * runs in list order on the same DynamicRealm and schema, logged before and after.
 * REALM_DB_SCHEMA_VERSION equals the last step's version.
 */
package com.dradario.karaoke.entities.migration

import com.dradario.karaoke.services.AppPreferencesService
import io.realm.DynamicRealm
import io.realm.RealmMigration
import timber.log.Timber

const val REALM_DB_SCHEMA_VERSION: Long = 9

class DbMigrationScript(appPreferencesService: AppPreferencesService) : RealmMigration {

    @Suppress("RemoveExplicitTypeArguments")
    private val migrations = listOf<IMigration>(
            DbSchemaV2Migration(),
            DbSchemaV3Migration(),
            DbSchemaV4Migration(),
            DbSchemaV5Migration(appPreferencesService),
            DbSchemaV6Migration(),
            DbSchemaV7Migration(),
            DbSchemaV8Migration(),
            DbSchemaV9Migration()
    )

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        Timber.d("DB migration detected from $oldVersion to $newVersion.")
        val schema = realm.schema

        for (migration in migrations) {
            // Order matters here: from oldVersion 4, steps V5 to V9 run in turn, and each sees the
            // tables that earlier steps built.
            if (oldVersion < migration.version) {
                Timber.d("Migration to version ${migration.version} started: ${migration.description}")
                migration.migrate(realm, schema)
                Timber.d("Migration to version ${migration.version} completed.")
            }
        }
    }
}
