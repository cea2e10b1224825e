/*
 * Adds a nullable viewerUrl string column to RealmUploadingRecord when that table exists; no
 * existing data is rewritten.
 */
package com.dradario.karaoke.entities.migration

import io.realm.DynamicRealm
import io.realm.RealmSchema

class DbSchemaV4Migration : IMigration {

    override val version: Long = 4

    override val description: String = "Adding viewerUrl, and updating RealmUploadingRecord."

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        schema["RealmUploadingRecord"]?.also {
            it.addField("viewerUrl", String::class.java)
        }
    }
}
