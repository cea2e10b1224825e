/*
 * Defines the contract between the game start screen and its view model. It consists of an
 * abstract view model, built on the shared game view model, and an abstract view bound to that
 * view model type. Data flows from the screen into the view model's consumers (chorus config,
 * start click, sounds to prepare, music to play). The view model answers through startGameObs when
 * the game should actually begin.
 */
package com.dradario.karaoke.game.start

import android.os.Bundle
import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.game.base.BaseGameScreen
import com.dradario.karaoke.game.base.BaseGameViewModel
import com.dradario.karaoke.game.config.ChorusConfig
import com.dradario.karaoke.game.config.GameStartConfig
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase
import com.dradario.karaoke.views.BackPressedHandler
import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface GameStartContract {

    abstract class ViewModel(
        gameExitDialogShowUseCase: GameExitDialogShowUseCase,
        singNGuessAnalyst: SingNGuessAnalyst,
        completeChorusWithZeroPointUseCase: CompleteChorusWithZeroPointUseCase,
        backPressedHandler: BackPressedHandler
    ) : BaseGameViewModel(gameExitDialogShowUseCase, singNGuessAnalyst, completeChorusWithZeroPointUseCase, backPressedHandler) {

        abstract val onChorusConfigReady: Consumer<ChorusConfig>
        abstract val onStartClickedConsumer: Consumer<GameStartConfig>
        /**
         * Emissions signal that the screen should navigate into the game; the screen ignores the
         * emitted value and routes using its own config.
         */
        abstract val startGameObs: Observable<GameStartConfig>
        abstract val prepareSoundsConsumer: Consumer<List<Int>>
        abstract val playBackgroundMusicConsumer: Consumer<Int>
    }

    abstract class View : BaseGameScreen<ViewModel> {
        /**
         * Conductor recreates controllers through a Bundle or no-argument constructor, so concrete
         * views must keep both.
         */
        constructor(bundle: Bundle) : super(bundle)
        constructor() : super()
    }
}
