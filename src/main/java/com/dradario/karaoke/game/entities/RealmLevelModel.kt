/*
 * Realm-persisted form of a LevelModel, made of an id, an unlock flag and its games as nested
 * RealmGameItemModel objects. The games are converted in both directions through the game item's
 * own constructor and fromRealm.
 */
package com.dradario.karaoke.game.entities

import com.dradario.karaoke.game.env.LevelModel
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmLevelModel(@PrimaryKey var id: Int = -1,
                           var isUnlocked: Boolean = false,
                           var games: RealmList<RealmGameItemModel>? = null) : RealmObject() {

    companion object {

        const val FIELD_ID = "id"
        const val FIELD_IS_UNLOCKED = "isUnlocked"
        const val FIELD_GAMES = "games"

    }

    constructor(levelModel: LevelModel) : this(
            levelModel.id,
            levelModel.isUnlocked,
            RealmList(*(levelModel.games?.map { RealmGameItemModel(it) } ?: emptyList()).toTypedArray())
    )

    /**
     * The games come back as a mutable list built from the stored items.
     */
    fun fromRealm(): LevelModel = LevelModel(id, isUnlocked, games?.map(RealmGameItemModel::fromRealm)?.toMutableList())

}
