/*
 * Chooses between the game map config stored in Realm and one parsed from JSON, keeping the
 * player's progress when the JSON one wins. execute reads the stored config first and then,
 * through flatMap, parses the JSON config for every stored emission. When the parsed version is
 * higher, stored progress is copied onto it by id, and the merged model is saved and emitted.
 * Otherwise the stored config is emitted unchanged.
 */
package com.dradario.karaoke.game.usecase

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.game.env.GameItemModel
import com.dradario.karaoke.game.env.SingNGuessModel
import io.reactivex.Observable
import javax.inject.Inject

class CheckVersionAndGetGameMapConfigUseCase @Inject constructor(
    private val parseGameMapConfigUseCase: ParseGameMapConfigUseCase,
    private val getFromDbGameMapConfigUseCase: GetFromDbGameMapConfigUseCase,
    private val saveGameMapConfigInDbUseCase: SaveGameMapConfigInDbUseCase
) : UseCase<Boolean, Observable<SingNGuessModel>> {

    override fun execute(defaultConfig: Boolean): Observable<SingNGuessModel> {
        return getFromDbGameMapConfigUseCase.execute(Unit)
            .flatMap { configFromDb ->
                return@flatMap parseGameMapConfigUseCase.execute(defaultConfig)
                    .map { configFromJson ->
                        when(configFromJson.version > configFromDb.version) {
                            true -> {
                                val configUpdated = copyProgressFromConfig(configFromDb, configFromJson)
                                saveGameMapConfigInDbUseCase.execute(configUpdated)
                                configUpdated
                            }
                            false -> configFromDb
                        }
                    }
            }
    }

    /**
     * Mutates destination in place and returns it, so unmatched levels and games keep their JSON
     * values; games are looked up across every source level, so a game moved to another level
     * still keeps its progress.
     */
    private fun copyProgressFromConfig(source: SingNGuessModel, destination: SingNGuessModel): SingNGuessModel = destination.apply {
        val sourceGamesItems = source.toGamesList()

        levels?.forEach { levelItem ->
            source.levels?.find { it.id == levelItem.id }?.let {
                levelItem.isUnlocked = it.isUnlocked
            }

            levelItem.games?.forEach {gamesItem ->
                sourceGamesItems.find { it.id == gamesItem.id }?.let {
                    gamesItem.progress = it.progress
                    gamesItem.stars = it.stars
                    gamesItem.points = it.points
                    gamesItem.isActive = it.isActive
                }
            }
        }
    }

    companion object {
        /**
         * Null levels or a level with null games add nothing, so an empty config yields an empty
         * list instead of null.
         */
        private fun SingNGuessModel.toGamesList(): List<GameItemModel> {
            return this.levels?.map { it.games ?: emptyList() }?.flatten() ?: emptyList()
        }
    }
}
