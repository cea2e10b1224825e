/*
 * Realm form of a Tag with name as the primary key, so equal names map to one stored tag. It
 * converts in both directions.
 */
package com.dradario.karaoke.entities.songs

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmTag(
    @PrimaryKey
    var name: String = ""
) : RealmObject() {

    constructor(tag: Tag) : this(tag.name)

    fun fromRealm(): Tag {
        return Tag(name)
    }

    companion object {
        const val NAME_FIELD = "name"
    }

}
