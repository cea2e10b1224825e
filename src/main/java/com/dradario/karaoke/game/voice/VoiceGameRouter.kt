/*
 * Swaps the voice game's screens on a Conductor router. Every method wraps a new screen in a
 * RouterTransaction and calls replaceTopController, so the current top screen is replaced rather
 * than stacked, and moving from start to choose to game to complete does not grow the back stack.
 * The methods differ only in the screen, its bundled arguments and the change handlers that
 * animate the swap.
 */
package com.dradario.karaoke.game.voice

import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.dradario.karaoke.game.voice.repository.VoiceGameSong
import com.dradario.karaoke.game.voice.ui.choose.VoiceGameChooseScreen
import com.dradario.karaoke.game.voice.ui.complete.GameCompleteConfig
import com.dradario.karaoke.game.voice.ui.complete.VoiceGameCompleteScreen
import com.dradario.karaoke.game.voice.ui.game.VoiceGameScreen
import com.dradario.karaoke.game.voice.ui.start.VoiceGameStartScreen
import javax.inject.Inject

/**
 * Durations are in milliseconds. The complete screen fades over 1000 ms, twice the short fade.
 */
private const val SHORT_FADE_TRANSITION_DURATION = 500L
private const val HORIZONTAL_TRANSITION_DURATION = 500L
private const val LONG_FADE_TRANSITION_DURATION = 1000L

class VoiceGameRouter @Inject constructor() {

    /**
     * Sets no change handler, unlike the other methods.
     */
    fun openStartScreen(router: Router) {
        val transaction = RouterTransaction.with(VoiceGameStartScreen())
        router.replaceTopController(transaction)
    }

    fun openChooseScreen(router: Router) {
        val transaction = RouterTransaction.with(VoiceGameChooseScreen())
            .pushChangeHandler(HorizontalChangeHandler(HORIZONTAL_TRANSITION_DURATION))
        router.replaceTopController(transaction)
    }

    /**
     * Opens the same screen as openChooseScreen, but the old screen fades out and the new one
     * fades in over 500 ms each instead of sliding.
     */
    fun backToChooseScreen(router: Router) {
        val transaction = RouterTransaction.with(VoiceGameChooseScreen())
            .popChangeHandler(FadeChangeHandler(SHORT_FADE_TRANSITION_DURATION))
            .pushChangeHandler(FadeChangeHandler(SHORT_FADE_TRANSITION_DURATION))
        router.replaceTopController(transaction)
    }

    fun openGameScreen(
        router: Router,
        song: VoiceGameSong,
        godMode: Boolean = false
    ) {
        // bundleOf accepts only types a Bundle can hold, so song must be such a type or this call
        // throws. The key strings are the names the screen receives its arguments under.
        val transaction = RouterTransaction.with(
            VoiceGameScreen(
                bundleOf(
                    "voice_game_song" to song,
                    "voice_game_god_mode" to godMode
                )
            )
        ).pushChangeHandler(HorizontalChangeHandler(HORIZONTAL_TRANSITION_DURATION))
        router.replaceTopController(transaction)
    }

    fun openCompleteScreen(
        router: Router,
        song: VoiceGameSong,
        config: GameCompleteConfig
    ) {
        // The song and config travel in one bundle, and both fades here last 1000 ms.
        val transaction = RouterTransaction.with(
            VoiceGameCompleteScreen(
                bundleOf(
                    "voice_game_complete_song" to song,
                    "voice_game_complete_config" to config
                )
            )
        )
            .popChangeHandler(FadeChangeHandler(LONG_FADE_TRANSITION_DURATION))
            .pushChangeHandler(FadeChangeHandler(LONG_FADE_TRANSITION_DURATION))
        router.replaceTopController(transaction)
    }
}
