/*
 * Declares the abstract view model and view for the chorus round-complete screen. The view model
 * forwards its four dependencies unchanged to BaseGameViewModel and adds two sound triggers. The
 * view is a BaseGameScreen typed on that view model.
 */
package com.dradario.karaoke.game.chorus.complete

import android.os.Bundle
import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.game.base.BaseGameScreen
import com.dradario.karaoke.game.base.BaseGameViewModel
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase
import com.dradario.karaoke.views.BackPressedHandler
import io.reactivex.functions.Consumer

interface ChorusRoundCompleteContract {

    abstract class ViewModel(
        gameExitDialogShowUseCase: GameExitDialogShowUseCase,
        singNGuessAnalyst: SingNGuessAnalyst,
        completeChorusWithZeroPointUseCase: CompleteChorusWithZeroPointUseCase,
        backPressedHandler: BackPressedHandler
    ) : BaseGameViewModel(
        gameExitDialogShowUseCase,
        singNGuessAnalyst,
        completeChorusWithZeroPointUseCase,
        backPressedHandler
    ) {
        /**
         * The screen accepts these with Unit: applause after the score count, the counter sound as
         * it starts.
         */
        abstract val playApplauseSoundConsumer: Consumer<Unit>
        abstract val playCounterSoundConsumer: Consumer<Unit>
    }

    abstract class View : BaseGameScreen<ViewModel> {
        /**
         * Conductor recreates controllers through a Bundle or no-argument constructor, so
         * subclasses keep both.
         */
        constructor(bundle: Bundle) : super(bundle)

        constructor() : super()
    }
}
