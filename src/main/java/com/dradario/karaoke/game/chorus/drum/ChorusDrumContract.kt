/*
 * Defines the contract between the chorus drum screen and its view model. The view model extends
 * the shared game view model and passes along the same four dependencies. It feeds the view
 * streams for a count-down progress wheel, drum visibility, cover scale and round number, plus an
 * Int stream that opens the round screen. The view sends back a single signal when the drum
 * animation ends.
 */
package com.dradario.karaoke.game.chorus.drum

import android.os.Bundle

import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.game.base.BaseGameScreen
import com.dradario.karaoke.game.base.BaseGameViewModel
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase
import com.dradario.karaoke.views.BackPressedHandler
import com.dradario.karaoke.views.ProgressWheel

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import kotlin.Unit

interface ChorusDrumContract {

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

        abstract val countDownUpdate: Observable<ProgressWheel.ProgressState>
        abstract val countDownVisibilityObs: Observable<Boolean>
        abstract val openRoundScreenObs: Observable<Int>

        abstract val drumVisibilityObs: Observable<Boolean>
        abstract val coverScaleObs: Observable<Float>
        abstract val roundObs: Observable<Int>

        /**
         * This is the only input the contract takes from the view. The view pushes Unit into it
         * when its drum animation has finished.
         */
        abstract val onDrumAnimationFinished: Consumer<Unit>
    }

    /**
     * This screen is typed to this contract's ViewModel. It can be built with or without a Bundle,
     * since it passes either case to the matching base screen constructor.
     */
    abstract class View : BaseGameScreen<ViewModel> {
        constructor(bundle: Bundle) : super(bundle)
        constructor() : super()
    }
}
