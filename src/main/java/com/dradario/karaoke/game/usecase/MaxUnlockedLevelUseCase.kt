/*
 * Returns the unlocked level with the highest id, read synchronously from Realm and wrapped in a
 * Single.
 */
package com.dradario.karaoke.game.usecase

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.game.entities.RealmLevelModel
import com.dradario.karaoke.game.env.LevelModel
import io.reactivex.Single
import io.realm.Realm
import javax.inject.Inject

class MaxUnlockedLevelUseCase @Inject constructor(private val realm: Realm) :
    UseCase<Unit, Single<LevelModel>> {

    override fun execute(param: Unit): Single<LevelModel> {
        // Loads every level and filters for unlocked ones in memory, not in the Realm query.
        val max = realm.where(RealmLevelModel::class.java).findAll()
            .filter { it.isUnlocked }
            .maxByOrNull { it.id }

        // When no level is unlocked, LevelModel(-1) is emitted in place of an error.
        return Single.just(max?.fromRealm() ?: LevelModel(-1))
    }
}
