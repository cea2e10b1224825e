/*
 * Reports whether a level counts as completed, meaning none of its games has progress exactly 0f,
 * whatever their type; an id with no stored level falls back to a default RealmLevelModel().
 */
package com.dradario.karaoke.game.usecase.unlock

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.game.entities.RealmLevelModel
import io.reactivex.Single
import io.realm.Realm
import javax.inject.Inject

class IsLevelCompletedUseCase @Inject constructor(
        private val realm: Realm
) : UseCase<Int, Single<Boolean>> {

    override fun execute(param: Int): Single<Boolean> {
        val gamesList = realm.where(RealmLevelModel::class.java)
                .equalTo(RealmLevelModel::id.name, param)
                .findFirst()
        // The query runs when execute is called, not on subscription. Example: progress values 0.4
        // and 1.0 give true; 0.4 and 0f give false.
        return Single.just(gamesList ?: RealmLevelModel())
                .map { realmLevelModel ->
                    realmLevelModel.games?.asSequence()?.map { it.fromRealm() }
                            ?.filter { it.progress == 0f }
                            ?.toList()
                            ?: listOf()
                }
                .map { listOfUncompletedGames ->
                    listOfUncompletedGames.isEmpty()
                }
    }
}
