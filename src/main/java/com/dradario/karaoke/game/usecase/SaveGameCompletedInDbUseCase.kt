/*
 * Records a finished game in Realm: one transaction finds the stored game by id, keeps the higher
 * of the stored and new stars and points, and sets progress to complete; if no row matches,
 * nothing changes.
 */
package com.dradario.karaoke.game.usecase

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.game.entities.RealmGameItemModel
import com.dradario.karaoke.game.env.GameItemModel
import io.realm.Realm
import javax.inject.Inject

class SaveGameCompletedInDbUseCase @Inject constructor(
    private val realm: Realm
) : UseCase<SaveGameCompletedInDbUseCase.SaveGameCompletedData, Unit> {

    override fun execute(param: SaveGameCompletedData) {
        realm.executeTransaction { db ->
            db.where(RealmGameItemModel::class.java)
                .equalTo(GameItemModel::id.name, param.gameId)
                .findFirst()?.apply {
                    // Scores only rise: stored 3 stars and new 2 stars leaves 3.
                    if (this.stars < param.stars) this.stars = param.stars
                    if (this.points < param.points) this.points = param.points
                    this.progress = 100F
                }
        }
    }

    data class SaveGameCompletedData(
        val gameId: Int,
        val stars: Int,
        val points: Int
    )
}
