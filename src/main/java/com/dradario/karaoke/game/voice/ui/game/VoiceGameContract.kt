/*
 * Declares the contract between the voice game screen and its view model. The view model exposes
 * Observables that the view renders and Consumers that the view feeds with its player view, lyric
 * processor, collision results, lifecycle events and dialog clicks. It also exposes commands to
 * prepare the song and level and to drive playback.
 */
package com.dradario.karaoke.game.voice.ui.game

import android.content.Context
import android.os.Bundle
import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.dradario.karaoke.base.BaseView
import com.dradario.karaoke.base.BaseViewModel
import com.dradario.karaoke.game.voice.repository.VoiceGameSong
import com.dradario.karaoke.game.voice.ui.complete.GameCompleteConfig
import com.dradario.karaoke.performance.services.media.lrc.LyricProcessor
import com.dradario.karaoke.services.midi.event.MidiGuideEvent
import com.dradario.karaoke.views.ProgressWheel
import com.google.android.exoplayer2.ui.StyledPlayerView
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.io.IOException
import kotlin.Unit

interface VoiceGameContract {
    /**
     * Both constructors delegate to the matching BaseView constructors, so a subclass can be built
     * with or without a Bundle.
     */
    abstract class View : BaseView<ViewModel> {
        constructor(bundle: Bundle) : super(bundle)

        constructor() : super()
    }

    abstract class ViewModel : BaseViewModel() {

        abstract val playerViewConsumer: Consumer<StyledPlayerView>

        abstract val progress: Observable<Int>
        abstract val remainingTime: Observable<Int>
        /**
         * Emits the final points and the maximum points once a round ends.
         */
        abstract val onRoundFinished: Observable<GameCompleteConfig>
        abstract val headPhonesDialogVisibility: Observable<Boolean>
        abstract val countDownVisibility: Observable<Boolean>
        abstract val countDownUpdate: Observable<ProgressWheel.ProgressState>
        abstract val updateAmplitudeObservable: Observable<Double>
        abstract val drawNextFrameObservable: Observable<Long>
        /**
         * The top and bottom lists hold the MIDI guide events split into two lanes.
         */
        abstract val topMapObservable: Observable<List<MidiGuideEvent>>
        abstract val bottomMapObservable: Observable<List<MidiGuideEvent>>
        abstract val updateXObservable: Observable<Float>
        abstract val onScoreChanged: Observable<Int>
        /**
         * Carries each collision flag that the view reports back through onCollisionDetected.
         */
        abstract val removeFromCollision: Observable<Boolean>
        abstract val setBodyAlpha: Observable<Float>
        abstract val trackPosition: Observable<Int>
        abstract val headPhonesDialogClicks: Consumer<Unit>
        abstract val lyricProcessorConsumer: Consumer<LyricProcessor>
        abstract val onCollisionDetected: Consumer<Boolean>
        /**
         * Receives the controller lifecycle, which the implementation uses to start, pause or stop
         * the round.
         */
        abstract val lifecycleConsumer: Consumer<ControllerEvent>

        /**
         * May throw because preparing reads level data from app assets.
         */
        @Throws(IOException::class)
        abstract fun prepare(context: Context, song: VoiceGameSong)
        /**
         * pps scales the scroll distance: the end x is minus the track seconds times pps.
         */
        abstract fun prepareLevel(pps: Float)
        abstract fun play()
        abstract fun pause()
        abstract fun stop()
        abstract fun enableGodMode(enabled: Boolean)
        abstract fun onExit()
    }
}
