/*
 * Declares the contract between a quiz screen and its view model: an abstract view model on top of
 * BaseGameViewModel and an abstract screen typed to it. The view model exposes Observables as
 * outputs for rounds, progress bar setup, segment updates, play button visibility and extra round
 * playback. It takes Consumers as inputs for answers, counters, progress and sound control.
 * QuizViewModel backs most members with relays and maps several inputs straight into outputs, so
 * an input can come back out stamped with the current round.
 */
package com.dradario.karaoke.game.quiz

import android.os.Bundle
import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.game.base.BaseGameScreen
import com.dradario.karaoke.game.base.BaseGameViewModel
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase
import com.dradario.karaoke.game.views.QuizAnswersView
import com.dradario.karaoke.game.views.SegmentedProgressBar
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase
import com.dradario.karaoke.views.BackPressedHandler
import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface QuizContract {

    /**
     * Passes its four dependencies through to BaseGameViewModel unchanged.
     */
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
        abstract val roundObservable: Observable<QuizViewModel.RoundData>
        abstract val initProgressBarObservable: Observable<Int>
        abstract val playCurrentRoundAdditionalObservable: Observable<Int>
        abstract val playButtonVisibleObservable: Observable<Unit>
        abstract val updateProgressSegmentStateObservable: Observable<QuizViewModel
        .UpdateStateData>

        /**
         * The Unit consumers are bare signals; the Int sound consumers take raw resource ids,
         * while nextRoundOrFinishConsumer takes the total number of rounds.
         */
        abstract val answerSelectedConsumer: Consumer<QuizAnswersView.QuizAnswer>
        abstract val answerProcessedConsumer: Consumer<Boolean>
        abstract val incrementSuccessRoundNumberConsumer: Consumer<Unit>
        abstract val incrementFailureRoundNumberConsumer: Consumer<Unit>
        abstract val initProgressBarConsumer: Consumer<Unit>
        abstract val updateProgressSegmentStateConsumer: Consumer<SegmentedProgressBar
        .SegmentState>

        abstract val nextRoundOrFinishConsumer: Consumer<Int>
        abstract val prepareSoundsConsumer: Consumer<List<Int>>
        abstract val playBackgroundMusicConsumer: Consumer<Int>
        abstract val playMusicConsumer: Consumer<Int>
        abstract val stopMusicConsumer: Consumer<Int>
        abstract val stopLastMusicConsumer: Consumer<Unit>
        abstract val playAnswerMusicConsumer: Consumer<Int>
        abstract val playCurrentRoundAdditionalConsumer: Consumer<Unit>
    }

    /**
     * Forwards to BaseGameScreen with or without a Bundle.
     */
    abstract class View : BaseGameScreen<ViewModel> {
        constructor(bundle: Bundle) : super(bundle)
        constructor() : super()
    }
}
