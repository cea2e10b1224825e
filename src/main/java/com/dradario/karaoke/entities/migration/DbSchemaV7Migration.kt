/*
 * Adds a required orderId string column to RealmGameItemModel, which version 6 created.
 */
package com.dradario.karaoke.entities.migration

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

class DbSchemaV7Migration : IMigration {

    override val version: Long = 7

    override val description: String = "Adding orderId, and updating RealmGameItemModel"

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // Nothing runs if the table is missing; existing rows are not given a chosen value here.
        schema[TABLE_GAME]?.addField("orderId", String::class.java, FieldAttribute.REQUIRED)
    }

    companion object {
        private const val TABLE_GAME = "RealmGameItemModel"
    }
}
