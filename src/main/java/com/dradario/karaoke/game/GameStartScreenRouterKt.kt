/*
 * Builds the start screen for a game model by converting the model into four configs. It puts the
 * start and complete configs into the bundle in every case. It then adds the chorus config for
 * SING games, or the quiz config for EMOJI, ARTISTS, SONGS and LYRICS.
 */
@file:JvmName("GameStartScreenRouterKt")

package com.dradario.karaoke.game

import androidx.core.os.bundleOf
import com.dradario.karaoke.base.Screen
import com.dradario.karaoke.game.env.GameItemModel
import com.dradario.karaoke.game.env.GameType
import com.dradario.karaoke.game.env.toChorusConfig
import com.dradario.karaoke.game.env.toGameCompleteConfig
import com.dradario.karaoke.game.env.toGameStartConfig
import com.dradario.karaoke.game.env.toQuizConfig
import com.dradario.karaoke.game.start.GameStartScreen

/**
 * Duration in milliseconds given to the HorizontalChangeHandler when the start screen opens.
 */
internal const val GAME_START_FADE_DURATION_MS = 500L

fun getGameStartScreen(gameModel: GameItemModel): Screen {
    // All four conversions run before the type check, so each one runs for every game type, even
    // when the chosen branch drops its result.
    val quizConfig = gameModel.toQuizConfig()
    val chorusConfig = gameModel.toChorusConfig()
    val startGameConfig = gameModel.toGameStartConfig()
    val completeGameConfig = gameModel.toGameCompleteConfig()

    return when (gameModel.type) {
        GameType.SING -> GameStartScreen(bundleOf(
                "KEY_GAME_START_CONFIG" to startGameConfig,
                "KEY_CHORUS_CONFIG" to chorusConfig,
                "KEY_GAME_COMPLETE_CONFIG" to completeGameConfig
        ))
        GameType.EMOJI,
        GameType.ARTISTS,
        GameType.SONGS,
        GameType.LYRICS -> {
            GameStartScreen(bundleOf(
                    "KEY_GAME_START_CONFIG" to startGameConfig,
                    "KEY_QUIZ_CONFIG" to quizConfig,
                    "KEY_GAME_COMPLETE_CONFIG" to completeGameConfig
            ))
        }
        else -> error("Unknown game type: [${gameModel.type}]")
    }
}
