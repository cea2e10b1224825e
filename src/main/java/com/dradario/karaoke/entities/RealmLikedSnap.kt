/*
 * Realm-stored record of a liked snap, unique by snapId, with a Long timestamp.
 */
package com.dradario.karaoke.entities

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmLikedSnap(

    @PrimaryKey
    open var snapId: String = "",
    open var timestamp: Long = 0
) : RealmObject()
