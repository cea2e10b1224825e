/*
 * Loads a bundled JSON game list and rebuilds it into levels, following the order that arrives on
 * the config helper's gamesOrder stream. execute reads and parses one asset file once per call
 * with Gson. It then maps each emitted GamesOrderFeature through compareModelWithFeature, so every
 * emission yields a fresh SingNGuessModel built from the same parsed list.
 */
package com.dradario.karaoke.game.usecase

import android.content.Context
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.game.env.LevelModel
import com.dradario.karaoke.game.env.SingNGuessGamesList
import com.dradario.karaoke.game.env.SingNGuessModel
import com.dradario.karaoke.game.promo.GamesOrderFeature
import com.dradario.karaoke.game.promo.gamesOrder
import com.google.gson.GsonBuilder
import io.reactivex.Observable
import javax.inject.Inject

private const val GAME_MAP_PATH_WW = "games_list_ww.json"
private const val GAME_MAP_PATH_US = "games_list_us.json"

class ParseGameMapConfigUseCase @Inject constructor(
    private val context: Context,
    private val configHelper: ConfigHelper
) : UseCase<Boolean, Observable<SingNGuessModel>> {

    override fun execute(defaultConfig: Boolean): Observable<SingNGuessModel> {
        // true reads GAME_MAP_PATH_WW and false reads GAME_MAP_PATH_US; use closes the stream
        // after the bytes are read.
        val bytes = context.assets.open(if (defaultConfig) GAME_MAP_PATH_WW else GAME_MAP_PATH_US).use { stream ->
            ByteArray(stream.available()).also { stream.read(it) }
        }
        val rawGameMap = String(bytes, Charsets.UTF_8)
        val gson = GsonBuilder().create()
        val gameMap = gson.fromJson(rawGameMap, SingNGuessGamesList::class.java)

        return configHelper.gamesOrder
            .map {
                compareModelWithFeature(gameMap, it)
            }

    }

    private fun compareModelWithFeature(
        model: SingNGuessGamesList,
        feature: GamesOrderFeature
    ): SingNGuessModel {
        val result = SingNGuessModel(model.version, mutableListOf())
        feature.levels.forEach { level ->
            val current = LevelModel(level.level, false, mutableListOf())
            level.games.forEach { game ->
                val found = model.games?.firstOrNull { it.orderId == game }

                found?.let {
                    current.games?.add(found.copy(levelId = current.id))
                    // games of the first level start active
                    if (result.levels?.isEmpty() == true) {
                        current.games?.last()?.isActive = true
                    }
                }
            }
            result.levels?.add(current)
        }

        return result
    }
}
