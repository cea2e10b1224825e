/*
 * Marks the level with the given id as unlocked, but only when both it and a level with the next
 * id exist in Realm; otherwise it emits false. The queries and the write run synchronously inside
 * execute, so the returned Single only carries the result.
 */
package com.dradario.karaoke.game.usecase.unlock

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.game.entities.RealmLevelModel
import io.reactivex.Single
import io.realm.Realm
import javax.inject.Inject

class UnlockLevelUseCase @Inject constructor(
        private val realm: Realm
) : UseCase<Int, Single<Boolean>> {

    override fun execute(param: Int): Single<Boolean> {
        val currentLevel = realm.where(RealmLevelModel::class.java)
                .equalTo("id", param)
                .findFirst()

        if (currentLevel == null)
            return Single.just(false)

        realm.where(RealmLevelModel::class.java)
                .equalTo("id", currentLevel.id + 1)
                .findFirst()
                ?: return Single.just(false)

        realm.executeTransaction {
            currentLevel.isUnlocked = true
        }

        return Single.just(true)
    }
}
