/*
 * Finds the unstarted games in the lowest-id level that still has any. It reads all levels once
 * and sorts them by id. It picks the first level with a zero-progress game whose type is not SOON
 * or IDLE. It then returns that level's zero-progress games of the other types as GameItemModel
 * objects.
 */
package com.dradario.karaoke.game.usecase.unlock

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.game.entities.RealmLevelModel
import com.dradario.karaoke.game.env.GameItemModel
import com.dradario.karaoke.game.env.GameType
import io.reactivex.Single
import io.realm.Realm
import javax.inject.Inject

class FindUncompletedGamesUseCase @Inject constructor(
        private val realm: Realm
) : UseCase<Unit, Single<List<GameItemModel>>> {

    override fun execute(param: Unit): Single<List<GameItemModel>> {
        return realm.where(RealmLevelModel::class.java)
                .findAll()
                .asFlowable()
                .map { items ->
                    items.sortedBy { it.id }
                }
                .map { sortedLevelsList ->
                    sortedLevelsList.find { levelRealmItem ->
                        levelRealmItem.games?.asSequence()
                                ?.filter { levelRealmGame ->
                                    levelRealmGame.type != GameType.SOON.ordinal
                                } ?.filter { levelRealmGame ->
                                    levelRealmGame.type != GameType.IDLE.ordinal
                                }
                                ?.any { levelRealmGame ->
                                    levelRealmGame.progress == 0f
                                } ?: false
                    } ?: RealmLevelModel()
                }
                .map { level ->
                    level.games?.asSequence()
                            ?.map { levelRealmGame -> levelRealmGame.fromRealm() }
                            ?.filter { gameItemModel -> gameItemModel.progress == 0f }
                            ?.filter { gameItem ->
                                gameItem.type != GameType.SOON
                            }?.filter { gameItem ->
                                gameItem.type != GameType.IDLE
                            }?.toList()
                            ?: listOf()
                }
                .first(listOf())
    }
}
