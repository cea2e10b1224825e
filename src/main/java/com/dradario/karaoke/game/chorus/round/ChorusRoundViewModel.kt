/*
 * Runs one chorus round of a singing game. Once the screen reports ready, it loads the round's
 * song and MIDI guide into the note-detection audio service, samples the detected singing note
 * every 100 ms for the view, and turns close note matches into score. Relays expose countdown,
 * progress, remaining time, camera and star state to the view, and most subscriptions live until
 * the view model is destroyed. Going to background pauses audio, and audio only resumes after a
 * countdown finishes. At end of file the round's score goes to RoundsKeeper, which also receives a
 * max score derived from the guide's note lengths.
 */
package com.dradario.karaoke.game.chorus.round

import android.Manifest
import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.game.chorus.RoundsKeeper
import com.dradario.karaoke.game.config.ChorusRoundConfig
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase
import com.dradario.karaoke.performance.services.IPermissionService
import com.dradario.karaoke.performance.services.media.lrc.LyricProcessor
import com.dradario.karaoke.performance.services.media.usecase.GetVideoFiltersUseCase
import com.dradario.karaoke.performance.services.media.video.CameraService
import com.dradario.karaoke.services.audio.NoteDetectService
import com.dradario.karaoke.services.midi.event.MidiGuideEvent
import com.dradario.karaoke.services.replay.NativePlayerState
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase
import com.dradario.karaoke.usecase.GetNativeAssetFileUseCase
import com.dradario.karaoke.views.BackPressedHandler
import com.dradario.karaoke.views.CountDownHandler
import com.dradario.karaoke.views.ProgressWheel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Wait after the first camera start before the preview is started and resumed a second time and
 * its cover is hidden.
 */
private const val VIDEO_PREVIEW_STARTED_DELAY = 750L
private const val VIDEO_FILTER = "rome"
/**
 * Progress is reported as a whole percentage from 0 to 100.
 */
private const val MAX_PROGRESS = 100F
/**
 * Track positions and durations are in milliseconds, so remaining time is divided down to whole
 * seconds.
 */
private const val MILLISECONDS_IN_SECOND = 1000.0

class ChorusRoundViewModel(
    private val audioService: NoteDetectService,
    private val getAssetUseCase: GetNativeAssetFileUseCase,
    private val permissionsService: IPermissionService,
    private val getVideoFiltersUseCase: GetVideoFiltersUseCase,
    private val roundsKeeper: RoundsKeeper,
    private val countDownHandler: CountDownHandler,
    completeChorusWithZeroPointUseCase: CompleteChorusWithZeroPointUseCase,
    gameExitDialogShowUseCase: GameExitDialogShowUseCase,
    singNGuessAnalyst: SingNGuessAnalyst,
    backPressedHandler: BackPressedHandler
) : ChorusRoundContract.ViewModel(
    gameExitDialogShowUseCase,
    singNGuessAnalyst,
    completeChorusWithZeroPointUseCase,
    backPressedHandler
) {

    override val countDownVisibilityObs: BehaviorRelay<Boolean> = BehaviorRelay.create()

    override val countDownUpdate: Observable<ProgressWheel.ProgressState> = countDownHandler.countDownUpdate

    override val trackPosition: Observable<Int> = audioService.trackPositionObs

    override val cameraInitialization: BehaviorRelay<Boolean> = BehaviorRelay.create()

    override val progress: Relay<Int> = PublishRelay.create()

    override val onScoreChanged: BehaviorRelay<Int> = BehaviorRelay.createDefault(0)

    override val remainingTime: BehaviorRelay<Int> = BehaviorRelay.create()

    override val cameraVisibility: BehaviorRelay<Boolean> = BehaviorRelay.create()

    override val cameraCoverVisibility: BehaviorRelay<Boolean> = BehaviorRelay.create()

    override val midiNoteMatchObs: BehaviorRelay<Boolean> = BehaviorRelay.create()

    override val onCheckSingingNote = BehaviorRelay.create<Int>()

    override val onRoundFinished: Relay<Unit> = PublishRelay.create<Unit>()

    override val onRoundConfigReady: Relay<ChorusRoundConfig> = PublishRelay.create<ChorusRoundConfig>()

    override val onMidiGuideReady: Relay<List<MidiGuideEvent>> = PublishRelay.create<List<MidiGuideEvent>>()

    /**
     * The incoming note is compared with the last detected singing note, and -1 is ignored.
     * Example: detected 62 and incoming 73 gives 73 - 62 = 11, which is at least 6, so the
     * detected note becomes 74. Then |74 - 73| = 1 and 5 points are added.
     */
    override val updateScoreForNote = Consumer<Int> { singingNote ->
        if (singingNote == -1) return@Consumer
        var nearestSingingNote = this.singingNote

        // Shift by an octave when the notes are more than half an octave apart
        when {
            // Only one octave shift is applied. With 40 against 60 the nearest note becomes 52,
            // which is still 8 apart, so there is no match. An incoming note of 0 or below never
            // scores.
            nearestSingingNote - singingNote >= 6 -> nearestSingingNote -= 12
            singingNote - nearestSingingNote >= 6 -> nearestSingingNote += 12
        }

        val hadNewNote = singingNote > 0 && abs(nearestSingingNote - singingNote) <= 1

        if (hadNewNote) {
            onScoreChanged.accept((onScoreChanged.value ?: 0) + 5)
        }
    }

    /**
     * Track positions drive the lyric processor. Lyrics open only when a config arrives after this
     * subscription, because onRoundConfigReady is a PublishRelay and does not replay earlier
     * values.
     */
    override val lyricProcessorConsumer = Consumer<LyricProcessor> { lyricProcessor ->
        trackPosition
            .map { it.toLong() }
            .observeOnUI()
            .subscribeTillDestroy(lyricProcessor)

        onRoundConfigReady.firstOrError()
            .subscribeTillDestroy { config ->
                config.lyrics?.let { lyricProcessor.open(it, true) }
            }
    }

    /**
     * Without camera permission the cover is just hidden. Otherwise the service is kept so that
     * pause/resume and dispose can reach it.
     */
    override val cameraConsumer = Consumer<CameraService> { cameraService ->
        if (!hasCamera) {
            cameraCoverVisibility.accept(false)
            return@Consumer
        }

        cameraService.init()
        cameraService.start()
        cameraService.resume()
        this.cameraService = cameraService

        Observable.timer(VIDEO_PREVIEW_STARTED_DELAY, TimeUnit.MILLISECONDS)
            .observeOnUI()
            .subscribeTillDestroy {
                cameraService.start()
                cameraService.resume()
                cameraCoverVisibility.accept(false)
            }
    }

    /**
     * Every round subscription is created here, once the view signals it is ready.
     */
    override val onScreenReady = Consumer<Unit> { initialize() }

    /**
     * True restarts the camera preview and false pauses and stops it. Without camera permission it
     * does nothing.
     */
    override val resumePauseConsumer = Consumer<Boolean> { value ->
        if (!hasCamera) return@Consumer

        if (value) {
            cameraService?.start()
            cameraService?.resume()
        } else {
            cameraService?.pause()
            cameraService?.stop()
        }
    }

    /**
     * Both start out as already disposed, so the first dispose() call before replacement has no
     * effect.
     */
    private var midiGuideUpdateSubscription: Disposable = Disposables.disposed()
    private var starsVisibilitySubscription: Disposable = Disposables.disposed()
    /**
     * -1 means no note has been detected yet. It is written from singingNoteObs and read by the
     * 100 ms sampler.
     */
    private var singingNote: Int = -1
    /**
     * The last progress percentage. The star flash stays off while it is 0.
     */
    private var progressValue: Int = 0
    private var trackDuration: Int = 0
    /**
     * Set on the first background event, so the countdown starts only on a return from background
     * and not on the first visible emission.
     */
    private var wasAtBackground: Boolean = false

    private var cameraService: CameraService? = null

    /**
     * Read once, at construction.
     */
    private val hasCamera = permissionsService.isGranted(Manifest.permission.CAMERA)

    private var maxScore: Int = 0

    /**
     * Stops and releases audio, stops any countdown and releases the camera with an empty
     * callback.
     */
    override fun dispose() {
        super.dispose()
        audioService.stop()
        audioService.release()
        countDownHandler.stopCountDown()
        cameraService?.release { }
    }

    /**
     * The max-score and star subscriptions are made before the audio service is started in
     * initialize, so they receive the first guide.
     */
    private fun handleMidiGuide() {
        audioService.midiGuideReadyObs
            .subscribeTillDestroy(onMidiGuideReady)

        onMidiGuideReady
            .filter { it.isNotEmpty() }
            .subscribeTillDestroy { startUpdateMidiGuide() }

        handleStarsVisibility()

        calculateMaxScore()

        audioService
            .singingNoteObs
            .subscribeTillDestroy {
                singingNote = it
            }
    }

    /**
     * Recomputed from scratch for each guide: 5 points per 100 ms of note length. A note from 1200
     * to 2000 ms gives 800 / 100 * 5 = 40.
     */
    private fun calculateMaxScore() {
        onMidiGuideReady
            .subscribeTillDestroy {
                maxScore = 0

                it?.forEach { event ->
                    maxScore += ((event.timeFinish - event.timeStart) / 100f * 5f).roundToInt()
                }

                roundsKeeper.updateMaxScore(maxScore)
            }
    }

    /**
     * Each score change sets the match flag and restarts a 500 ms timer that clears it, so the
     * stars stay on while matches keep arriving within 500 ms. The replayed default 0 is filtered
     * out because progress is still 0.
     */
    private fun handleStarsVisibility() {
        onScoreChanged
            .filter { progressValue > 0 }
            .subscribeTillDestroy {
                midiNoteMatchObs.accept(true)
                starsVisibilitySubscription.dispose()
                starsVisibilitySubscription = Observable.timer(500, TimeUnit.MILLISECONDS)
                    .safetySubscribe {
                        starsVisibilitySubscription.dispose()
                        midiNoteMatchObs.accept(false)
                    }
            }
    }

    /**
     * The previous sampler is disposed first, so only one 100 ms interval runs. Ticks are dropped
     * while the countdown is shown.
     */
    private fun startUpdateMidiGuide() {
        midiGuideUpdateSubscription.dispose()

        midiGuideUpdateSubscription = Observable.interval(100L, TimeUnit.MILLISECONDS)
            .filter { countDownVisibilityObs.value != true }
            .map { singingNote }
            .subscribe(onCheckSingingNote)
            .addTo(disposable)
    }

    /**
     * Leaving the screen stops sampling, audio and the countdown. Coming back restarts sampling
     * and shows the countdown, and audio resumes only when the countdown finishes.
     */
    private fun handleCountDown() {
        screenVisibilityRelay.subscribeTillDestroy {
            if (!it) {
                wasAtBackground = true

                midiGuideUpdateSubscription.dispose()

                audioService.pause()
                countDownHandler.stopCountDown()
            } else if (wasAtBackground) {
                startUpdateMidiGuide()

                countDownVisibilityObs.accept(true)
                countDownHandler.startCountDown()
            }
        }

        countDownHandler.countDownFinished
            .subscribeTillDestroy {
                countDownVisibilityObs.accept(false)
                audioService.resume()
            }
    }

    /**
     * Example: duration 180000 and position 45500 give 134500 / 1000 = 134.5, so 134 s remain.
     * Progress is 45500 / 180000 * 100 = 25.27, so 25.
     */
    private fun handleTrackUi() {
        trackPosition
            .map { trackDuration - it }
            .map { it / MILLISECONDS_IN_SECOND }
            .map { it.toInt() }
            .subscribeTillDestroy(remainingTime)

        trackPosition
            .map { it.toDouble() / trackDuration }
            .map { it * MAX_PROGRESS }
            .map { it.toInt() }
            .doOnNext { progressValue = it }
            .subscribeTillDestroy(progress)

        audioService.trackDurationObs
            .subscribeTillDestroy { trackDuration = it }
    }

    /**
     * A loaded track starts playing at once. End of file finishes the round and stops audio.
     */
    private fun handleTrackLifecycle() {
        audioService
            .musicTrackEventsObs
            .filter { it == NativePlayerState.LOAD_SUCCESS }
            .subscribeTillDestroy { audioService.resume() }

        audioService
            .musicTrackEventsObs
            .filter { it == NativePlayerState.END_OF_FILE }
            .subscribeTillDestroy {
                onRoundFinished.accept()
                audioService.stop()
            }
    }

    /**
     * All listeners are attached before the audio service starts, because PublishRelays drop
     * values that arrive with no subscriber.
     */
    private fun initialize() {
        onRoundFinished
            .subscribeTillDestroy { roundsKeeper.addScore(onScoreChanged.value ?: 0) }

        // Pairs the first finish with the first config to log the artist and song names, with
        // empty fallbacks.
        onRoundFinished.zipWith(onRoundConfigReady) { _, config -> config }
            .observeOnUI()
            .subscribeTillDestroy { config ->
                singNGuessAnalyst.logIntroFinished(config.artistName ?: String.EMPTY, config.songName ?: String.EMPTY)
            }

        handleMidiGuide()

        handleCountDown()

        handleTrackUi()

        handleTrackLifecycle()

        // The camera is shown only when camera permission was granted.
        cameraVisibility.accept(hasCamera)

        // Audio is prepared and started only on the first config. Its song asset and MIDI guide
        // are then opened when present.
        onRoundConfigReady.firstOrError()
            .subscribeTillDestroy { config ->
                audioService.prepare()
                audioService.start()

                config.song?.let { audioService.openTrack(getAssetUseCase.execute(it)) }
                config.midiGuide?.let { audioService.openMidiFile(it, true) }
            }
    }

}
