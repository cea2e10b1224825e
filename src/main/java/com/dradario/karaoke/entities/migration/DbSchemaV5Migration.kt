/*
 * Adds a required midiGuideUrl string to RealmSongDescImpl and clears a stored timestamp in app
 * preferences.
 */
package com.dradario.karaoke.entities.migration

import com.dradario.karaoke.services.AppPreferencesService
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

class DbSchemaV5Migration constructor(private val appPreferencesService: AppPreferencesService) : IMigration {

    override val version: Long = 5

    override val description: String = "Adding midiGuideUrl, and updating RealmSongDescImpl"

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        schema[TABLE]?.also {
            it.addField(FIELD, String::class.java, FieldAttribute.REQUIRED)
        }
        // This call runs even when RealmSongDescImpl is missing, since it sits outside the
        // null-safe block; it is the only step among these migrations that touches state outside
        // the database.
        appPreferencesService.dropTimestamp()
    }

    companion object {
        private const val TABLE = "RealmSongDescImpl"
        private const val FIELD = "midiGuideUrl"
    }
}
