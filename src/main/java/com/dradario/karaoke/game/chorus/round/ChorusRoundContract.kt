/*
 * Declares the contract between the chorus round screen and its view model. The abstract ViewModel
 * passes its four dependencies unchanged to BaseGameViewModel, and exposes Consumer inputs that
 * the view feeds and Observable outputs that the view subscribes to. The View class only forwards
 * its constructors to BaseGameScreen, and Presenters supplies a function that turns a Long into
 * display text.
 */
package com.dradario.karaoke.game.chorus.round

import android.os.Bundle
import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.game.base.BaseGameScreen
import com.dradario.karaoke.game.base.BaseGameViewModel
import com.dradario.karaoke.game.config.ChorusRoundConfig
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase
import com.dradario.karaoke.performance.services.media.lrc.LyricProcessor
import com.dradario.karaoke.performance.services.media.video.CameraService
import com.dradario.karaoke.services.midi.event.MidiGuideEvent
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase
import com.dradario.karaoke.views.BackPressedHandler
import com.dradario.karaoke.views.ProgressWheel
import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface ChorusRoundContract {

    abstract class ViewModel(gameExitDialogShowUseCase: GameExitDialogShowUseCase,
                             singNGuessAnalyst: SingNGuessAnalyst,
                             completeChorusWithZeroPointUseCase: CompleteChorusWithZeroPointUseCase,
                             backPressedHandler: BackPressedHandler) :
            BaseGameViewModel(gameExitDialogShowUseCase, singNGuessAnalyst, completeChorusWithZeroPointUseCase, backPressedHandler) {
        /**
         * Consumers are inputs the view pushes into the view model, such as the round config,
         * screen readiness, the camera service, the lyric processor and resume or pause flags.
         */
        abstract val onRoundConfigReady: Consumer<ChorusRoundConfig>
        /**
         * Observables are outputs the view renders, from MIDI guide events to score, countdown
         * progress and camera state.
         */
        abstract val onMidiGuideReady: Observable<List<MidiGuideEvent>>
        abstract val onCheckSingingNote: Observable<Int>
        abstract val onScreenReady: Consumer<Unit>
        abstract val onScoreChanged: Observable<Int>
        abstract val countDownVisibilityObs: Observable<Boolean>
        abstract val countDownUpdate: Observable<ProgressWheel.ProgressState>
        abstract val onRoundFinished: Observable<Unit>
        abstract val midiNoteMatchObs: Observable<Boolean>
        abstract val cameraVisibility: Observable<Boolean>
        abstract val remainingTime: Observable<Int>
        abstract val trackPosition: Observable<Int>
        abstract val progress: Observable<Int>
        abstract val cameraInitialization: Observable<Boolean>
        abstract val cameraCoverVisibility: Observable<Boolean>
        abstract val updateScoreForNote: Consumer<Int>
        abstract val cameraConsumer: Consumer<CameraService>
        abstract val lyricProcessorConsumer: Consumer<LyricProcessor>
        abstract val resumePauseConsumer: Consumer<Boolean>
    }

    abstract class View : BaseGameScreen<ViewModel> {
        /**
         * Either constructor can create the screen, with or without a Bundle.
         */
        constructor(bundle: Bundle) : super(bundle)
        constructor() : super()
    }

    interface Presenters {
        /**
         * Formats a Long value as text for display.
         */
        val timeFormat: (Long) -> String
    }
}
