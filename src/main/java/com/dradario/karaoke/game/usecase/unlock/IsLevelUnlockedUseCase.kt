/*
 * Returns the isUnlocked flag of the level with the given id, or of a default RealmLevelModel()
 * when no level has that id.
 */
package com.dradario.karaoke.game.usecase.unlock

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.game.entities.RealmLevelModel
import io.reactivex.Single
import io.realm.Realm
import javax.inject.Inject

class IsLevelUnlockedUseCase @Inject constructor(
        private val realm: Realm
): UseCase<Int, Single<Boolean>> {

    override fun execute(param: Int): Single<Boolean> {
        val gamesList = realm.where(RealmLevelModel::class.java)
                .equalTo(RealmLevelModel::id.name, param)
                .findFirst()
        // The lookup runs when execute is called, so the result reflects the database at that
        // moment rather than at subscription.
        return Single.just(gamesList ?: RealmLevelModel())
                .map { levelModel ->
                    levelModel.isUnlocked
                }
    }
}
