/*
 * Realm-persisted form of a GameItemModel, keyed by id, with its rounds held as nested RealmRound
 * objects. The GameItemModel constructor flattens the model for storage and stores the enum type
 * as its ordinal. fromRealm rebuilds the model and maps each round back through
 * RealmRound.fromRealm.
 */
package com.dradario.karaoke.game.entities

import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.karaoke.game.env.GameItemModel
import com.dradario.karaoke.game.env.GameType
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmGameItemModel(@PrimaryKey var id: Int = -1,
                              var levelId: Int = -1,
                              var orderId: String = String.EMPTY,
                              var isActive: Boolean,
                              var type: Int = 0,
                              var progress: Float = 0f,
                              var stars: Int = 0,
                              var points: Int = 0,
                              var rounds: RealmList<RealmRound>? = null) : RealmObject() {

    companion object {

        const val FIELD_ID = "id"
        const val FIELD_LEVEL_ID = "levelId"
        const val FIELD_ORDER_ID = "orderId"
        const val FIELD_ACTIVE = "isActive"
        const val FIELD_TYPE = "type"
        const val FIELD_PROGRESS = "progress"
        const val FIELD_STARS = "stars"
        const val FIELD_POINTS = "points"
        const val FIELD_ROUNDS = "rounds"

    }

    /**
     * No-argument constructor for Realm, with id and levelId set to -1 and no rounds.
     */
    constructor() : this(-1, -1, String.EMPTY, false, 0, 0f, 0, 0, null)

    constructor(gameItemModel: GameItemModel) : this(
            gameItemModel.id,
            gameItemModel.levelId,
            gameItemModel.orderId,
            gameItemModel.isActive,
            gameItemModel.type.ordinal,
            gameItemModel.progress,
            gameItemModel.stars,
            gameItemModel.points,
            RealmList(*(gameItemModel.rounds?.map { RealmRound(it) } ?: emptyList()).toTypedArray())
    )

    /**
     * The stored int is an index into GameType.values(): for example, type 2 gives the third
     * constant. Reordering GameType changes what saved rows mean, and an index past the end
     * throws.
     */
    fun fromRealm(): GameItemModel = GameItemModel(id, levelId, orderId, isActive, GameType.values()[type],progress, stars, points, rounds?.map(RealmRound::fromRealm))

}
