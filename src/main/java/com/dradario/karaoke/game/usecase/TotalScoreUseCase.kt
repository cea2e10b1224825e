/*
 * Computes the total score by summing the points of every game in every stored Realm level; a
 * level with null games counts as none.
 */
package com.dradario.karaoke.game.usecase

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.game.entities.RealmLevelModel
import com.dradario.karaoke.game.env.GameItemModel
import io.reactivex.Single
import io.realm.Realm
import javax.inject.Inject

class TotalScoreUseCase @Inject constructor(
    private val realm: Realm
) : UseCase<Unit, Single<Int>> {

    override fun execute(param: Unit): Single<Int> {
        // The query runs when execute is called, not on subscription, so the Single carries the
        // total as it was at that moment.
        val games = realm.where(RealmLevelModel::class.java).findAll()
            .toList().map { level ->
                level.games?.map { it.fromRealm() } ?: listOf()
            }.flatMap { it }

        return Single.just(games.map { it.points }.sum())
    }


}
