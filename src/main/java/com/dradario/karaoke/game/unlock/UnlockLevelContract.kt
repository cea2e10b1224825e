/*
 * Declares the contract between the unlock-level screen and its view model, built on the shared
 * game base classes. The screen pushes events into the view model's consumers: start music, report
 * the unlocked level, and request an exit with a level number. It reacts to exit decisions
 * delivered by exitObservable.
 */
package com.dradario.karaoke.game.unlock

import android.os.Bundle
import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.game.base.BaseGameScreen
import com.dradario.karaoke.game.base.BaseGameViewModel
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase
import com.dradario.karaoke.views.BackPressedHandler
import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface UnlockLevelContract {

    abstract class ViewModel(
        gameExitDialogShowUseCase: GameExitDialogShowUseCase,
        singNGuessAnalyst: SingNGuessAnalyst,
        completeChorusWithZeroPointUseCase: CompleteChorusWithZeroPointUseCase,
        backPressedHandler: BackPressedHandler
    ) : BaseGameViewModel(gameExitDialogShowUseCase, singNGuessAnalyst, completeChorusWithZeroPointUseCase, backPressedHandler) {
        abstract val playMusicConsumer: Consumer<Unit>
        /**
         * Receives the level number when the unlock animation ends. The view model turns it into
         * an ExitData value that it emits on exitObservable.
         */
        abstract val exitConsumer: Consumer<Int>
        abstract val exitObservable: Observable<UnlockLevelViewModel.ExitData>
        abstract val unlockLevelNumber: Consumer<Int>
    }

    abstract class View : BaseGameScreen<ViewModel> {
        constructor(bundle: Bundle) : super(bundle)
        constructor() : super()
    }
}
