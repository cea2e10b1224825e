/*
 * Adds a required integer points column to RealmGameItemModel.
 */
package com.dradario.karaoke.entities.migration

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

class DbSchemaV8Migration : IMigration {

    override val version: Long = 8

    override val description: String = "Adding points, and updating RealmGameItemModel"

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // No transform follows, so existing games keep whatever default Realm gives the new
        // column.
        schema[TABLE_GAME]?.addField("points", Int::class.java, FieldAttribute.REQUIRED)
    }

    companion object {
        private const val TABLE_GAME = "RealmGameItemModel"
    }
}
