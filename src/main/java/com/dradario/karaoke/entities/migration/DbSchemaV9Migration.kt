/*
 * Adds a required integer stars column to RealmSongDescImpl and sets it to -1 on every existing
 * row.
 */
package com.dradario.karaoke.entities.migration

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

class DbSchemaV9Migration : IMigration {

    override val version: Long = 9

    override val description: String = "Adding stars, and updating RealmSongDescImpl"

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {

        val legacyInitialValue = -1

        schema[TABLE]?.apply {
           addField(FIELD, Int::class.java, FieldAttribute.REQUIRED)
        }

        schema[TABLE]?.apply {
            // The value is set after the column is added, so each existing song ends with -1
            // instead of the column's default.
            transform { obj -> obj.set(FIELD, legacyInitialValue) }
        }
    }

    companion object {
        private const val TABLE = "RealmSongDescImpl"
        private const val FIELD = "stars"
    }
}
