/*
 * One schema step: target version, log text, and its Realm migration work.
 */
package com.dradario.karaoke.entities.migration

import io.realm.DynamicRealm
import io.realm.RealmSchema

interface IMigration {
    val version: Long
    val description: String

    fun migrate(realm: DynamicRealm, schema: RealmSchema)
}
