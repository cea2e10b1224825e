/*
 * Replaces the stored game map: one Realm transaction deletes every RealmSingNGuessModel row
 * before inserting the converted model, so only the new map remains.
 */
package com.dradario.karaoke.game.usecase

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.game.entities.RealmSingNGuessModel
import com.dradario.karaoke.game.env.SingNGuessModel
import io.realm.Realm
import javax.inject.Inject

class SaveGameMapConfigInDbUseCase @Inject constructor(
    private val realm: Realm
) : UseCase<SingNGuessModel, Unit> {

    override fun execute(param: SingNGuessModel) {
        realm.executeTransaction { db ->
            db.delete(RealmSingNGuessModel::class.java)
            db.insertOrUpdate(RealmSingNGuessModel(param))
        }
    }
}
