/*
 * Loads the game map config from Realm as an observable that runs the query asynchronously and
 * emits again each time the stored results change.
 */
package com.dradario.karaoke.game.usecase

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.game.entities.RealmSingNGuessModel
import com.dradario.karaoke.game.env.SingNGuessModel
import io.reactivex.Observable
import io.realm.Realm
import javax.inject.Inject

class GetFromDbGameMapConfigUseCase @Inject constructor(private val realm: Realm) :
    UseCase<Unit, Observable<SingNGuessModel>> {

    override fun execute(param: Unit): Observable<SingNGuessModel> {
        return realm.where(RealmSingNGuessModel::class.java)
            .findAllAsync()
            .asFlowable()
            .toObservable()
            .map { realmResult ->
                val configs = mutableListOf<SingNGuessModel>()
                realmResult.forEach { configs.add(it.fromRealm()) }
                // Only the first stored record is used, and an empty table yields a default
                // SingNGuessModel so downstream version checks still receive a value.
                configs.firstOrNull() ?: SingNGuessModel()
            }
    }
}
