/*
 * Stores the whole SingNGuessModel as one Realm object and converts it back, passing each level
 * through RealmLevelModel in both directions.
 */
package com.dradario.karaoke.game.entities

import com.dradario.karaoke.game.env.SingNGuessModel

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@Suppress("PropertyName")
open class RealmSingNGuessModel(
    @PrimaryKey var id: Int = ID,
    var version: Int = 0,
    var levels: RealmList<RealmLevelModel>? = null
) : RealmObject() {

    /**
     * id is always set to ID rather than taken from the model, so every saved model uses the same
     * primary key; a null levels list becomes an empty RealmList.
     */
    constructor(singNGuessModel: SingNGuessModel) : this(
        id = ID,
        version = singNGuessModel.version,
        levels = singNGuessModel.levels?.map { RealmLevelModel(it) }?.toTypedArray().run { RealmList(*this ?: emptyArray()) }
    )

    fun fromRealm() =
        SingNGuessModel(
            version = version,
            levels = levels?.map { it.fromRealm() }?.toMutableList()
        )

    companion object {

        const val ID = 1111

        const val FIELD_ID = "id"
        const val FIELD_VERSION = "version"
        const val FIELD_LEVELS = "levels"
    }
}
