/*
 * Opens a game's start screen by wrapping the screen from getGameStartScreen in a Conductor
 * transaction with a horizontal change handler. The screen then either replaces the current top
 * controller or is pushed above it.
 */
package com.dradario.karaoke.game

import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.dradario.karaoke.game.env.GameItemModel
import javax.inject.Inject

class GameStartScreenRouter @Inject constructor() {

    fun openStartScreen(router: Router, gameModel: GameItemModel, replaceTopController: Boolean) {
        val gameStartScreen = getGameStartScreen(gameModel).let { screen ->
            RouterTransaction.with(screen)
                    .pushChangeHandler(HorizontalChangeHandler(GAME_START_FADE_DURATION_MS))
        }

        // Replacing removes the current top controller from the back stack, so going back skips
        // it; pushing keeps it underneath.
        if (replaceTopController) {
            router.replaceTopController(gameStartScreen)
        } else {
            router.pushController(gameStartScreen)
        }
    }
}
