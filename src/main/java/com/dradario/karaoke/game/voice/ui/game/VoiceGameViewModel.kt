/*
 * Runs one round of the voice game. prepare stores the song, opens its track, wires the track
 * position into the remaining-time and progress streams, and splits the level's MIDI guide events
 * into the two lanes. prepareLevel builds a paused scroll animator that awards score over time,
 * plus a 10 ms frame ticker. Lifecycle events drive the flow: ATTACH leads through headphone
 * handling to a countdown that calls play, DETACH pauses and DESTROY stops. Collisions cost score
 * and blink the body. A score at zero or the end of the track emits onRoundFinished. prepare must
 * come before prepareLevel and lyricProcessorConsumer, since they use song and trackDuration.
 */
package com.dradario.karaoke.game.voice.ui.game

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.LinearInterpolator
import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.dradario.karaoke.analytics.VoiceGameAnalyst
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.exoplayer.base.BackgroundPlayer
import com.dradario.karaoke.game.voice.audio.SoundMeter
import com.dradario.karaoke.game.voice.repository.VoiceGameSong
import com.dradario.karaoke.game.voice.ui.complete.GameCompleteConfig
import com.dradario.karaoke.performance.services.media.lrc.LyricProcessor
import com.dradario.karaoke.prefs.GamePreferences
import com.dradario.karaoke.services.HeadphonesService
import com.dradario.karaoke.services.audio.VoiceGameTrackPlayerService
import com.dradario.karaoke.services.midi.event.MidiGuideEvent
import com.dradario.karaoke.services.midi.util.MidiParser
import com.dradario.karaoke.services.replay.NativePlayerState
import com.dradario.karaoke.views.ProgressWheel
import com.dradario.midi.MidiFile
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * Progress is reported as a whole percentage from 0 to 100.
 */
private const val MAX_PROGRESS = 100f
/**
 * The countdown wheel updates every 5 ms over a 3500 ms countdown.
 */
private const val COUNT_DOWN_UPDATE_TIME_MS = 5L
private const val COUNT_DOWN_FULL_TIME_MS = 3500L
/**
 * With 4 here, the displayed number runs from 5 at the start down to 1 at the end.
 */
private const val COUNT_DOWN_COUNTER = 4

private const val DELAY_AFTER_FAIL = 3000
/**
 * Each blink half-cycle lasts 200 ms. With repeatCount 15 the animator runs 16 times, so a blink
 * lasts 3200 ms.
 */
private const val BLINKING_DURATION = 200L

private const val MILLISECONDS_IN_SECOND = 1_000.0
private const val SCORE_STEP_DURATION = 1_000.0

/**
 * Score starts at 500, gains 10 per second of scroll time and loses 100 per penalised collision.
 * maxPoints is 500 plus 10 per track second, so a 90000 ms track gives 1400.
 */
private const val STEP_SCORE = 10
private const val MINUS_SCORE = 100
private const val START_SCORE = 500

internal class VoiceGameViewModel(
    private val headphonesService: HeadphonesService,
    private val gamePreferences: GamePreferences,
    private val backgroundPlayer: BackgroundPlayer,
    private val audioService: VoiceGameTrackPlayerService,
    private val analyst: VoiceGameAnalyst
) : VoiceGameContract.ViewModel() {

    /**
     * Dismissing the headphones dialog hides it and starts the countdown.
     */
    override val headPhonesDialogClicks: Consumer<Unit> = Consumer {
        headPhonesDialogVisibility.accept(false)
        startCountDown()
    }
    override val headPhonesDialogVisibility: BehaviorRelay<Boolean> = BehaviorRelay.create()
    override val trackPosition: Observable<Int> = audioService.trackPositionObs
    override val progress: Relay<Int> = PublishRelay.create()
    override val remainingTime: BehaviorRelay<Int> = BehaviorRelay.create()
    override val countDownUpdate: PublishRelay<ProgressWheel.ProgressState> = PublishRelay.create()
    override val countDownVisibility: PublishRelay<Boolean> = PublishRelay.create()
    override val onRoundFinished: PublishRelay<GameCompleteConfig> = PublishRelay.create()
    override val setBodyAlpha: PublishRelay<Float> = PublishRelay.create()
    override val removeFromCollision: PublishRelay<Boolean> = PublishRelay.create()
    /**
     * Seeded with the start score so that a late subscriber sees the current value.
     */
    override val onScoreChanged: BehaviorRelay<Int> = BehaviorRelay.createDefault(START_SCORE)
    /**
     * removeFromCollision always forwards the flag. The penalty applies only outside god mode and
     * when no blink is running, so repeated collisions within one 3200 ms blink cost 100 once.
     */
    override val onCollisionDetected: Consumer<Boolean> = Consumer { isCollideWithLetters ->
        removeFromCollision.accept(isCollideWithLetters)
        if (!godMode && blinkingAnimator == null) {
            blinkingAnimator = ValueAnimator.ofFloat(1f, .8f).apply {
                addUpdateListener { animation ->
                    val alpha = animation.animatedValue as Float
                    setBodyAlpha.accept(alpha)
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        setBodyAlpha.accept(1f)
                        blinkingAnimator = null
                    }
                })
                interpolator = LinearInterpolator()
                repeatMode = ValueAnimator.REVERSE
                repeatCount = 15
                duration = BLINKING_DURATION
                start()
            }
            score -= MINUS_SCORE
            // The displayed score is clamped at 0, while the field itself can drop below 0.
            onScoreChanged.accept(Math.max(score, 0))
            if (score <= 0) {
                stop()
                // A failed round reports 0 points against the same maximum that a finished track
                // uses.
                val points = (START_SCORE + trackDuration / MILLISECONDS_IN_SECOND * STEP_SCORE).toInt()
                onRoundFinished.accept(GameCompleteConfig(points = 0, maxPoints = points))
            }
        }
    }
    /**
     * The view is attached before the looping background video starts.
     */
    override val playerViewConsumer: Consumer<StyledPlayerView> = Consumer<StyledPlayerView> { playerView ->
        backgroundPlayer.setPlayerView(playerView)
        with(backgroundPlayer) {
            loopVideo(true)
            play(BG_VIDEO_NAME)
        }
    }
    override val lifecycleConsumer: Consumer<ControllerEvent> = Consumer { event ->
        when (event) {
            ControllerEvent.ATTACH -> handleHeadphones(headphonesService)
            ControllerEvent.DETACH -> pause()
            ControllerEvent.DESTROY -> stop()
            else -> Unit
        }
    }
    /**
     * Feeds the lyric processor the track position as a Long on the UI thread. song must already
     * be set by prepare, or the lateinit access throws.
     */
    override val lyricProcessorConsumer: Consumer<LyricProcessor> = Consumer { lyricProcessor ->
        trackPosition
            .map(Int::toLong)
            .observeOnUI()
            .subscribeTillDestroy(lyricProcessor)
        lyricProcessor.open(song.lrc, true)
    }
    override val bottomMapObservable: BehaviorRelay<List<MidiGuideEvent>> = BehaviorRelay.create()
    override val topMapObservable: BehaviorRelay<List<MidiGuideEvent>> = BehaviorRelay.create()
    override val updateAmplitudeObservable: PublishRelay<Double> = PublishRelay.create()
    override val drawNextFrameObservable: PublishRelay<Long> = PublishRelay.create()
    override val updateXObservable: PublishRelay<Float> = PublishRelay.create()
    private val soundMeter = SoundMeter()
    /**
     * started gates the work in pause and the frame deltas in the ticker.
     */
    private var started = false
    private var blinkingAnimator: ValueAnimator? = null
    private var mainAnimator: ValueAnimator? = null
    /**
     * Starts disposed, so cancelCountDown does nothing until a countdown has run.
     */
    private var countDownSubscription: Disposable = Disposables.disposed()
    private lateinit var song: VoiceGameSong
    private var trackDuration: Int = 0
    private var progressValue: Int = INITIAL_PROGRESS
    private var score = START_SCORE
    private var godMode = false
    private var lastDrawTime = System.currentTimeMillis()

    override fun enableGodMode(enabled: Boolean) {
        godMode = enabled
    }

    override fun onExit() {
        analyst.logGameExit(levelNumber = song.index)
    }

    /**
     * The countdown is cancelled even when the round is not started, so detaching during the
     * countdown hides it. Playback is halted only once started.
     */
    override fun pause() {
        cancelCountDown()
        if (started) {
            soundMeter.stop()
            backgroundPlayer.pause()
            mainAnimator?.pause()
            audioService.pause()
            started = false
        }
    }

    override fun play() {
        started = true
        // Resetting lastDrawTime keeps the first frame delta after a resume from including the
        // paused time.
        lastDrawTime = System.currentTimeMillis()
        backgroundPlayer.restart()
        soundMeter.start()
        audioService.start()
        soundMeter.start()
        mainAnimator?.resume()
    }

    override fun prepare(context: Context, song: VoiceGameSong) {
        this.song = song
        analyst.logGameStart(levelNumber = song.index)
        onRoundFinished
            .subscribeTillDestroy { analyst.logGameCompleted(song.index, it.points == 0) }
        audioService.openTrack(song.music)
        handleTrackLifecycle()
        handleTrackUi()
        // The level asset is parsed as a MIDI file. Events with a velocity other than 127 or 1 go
        // into neither lane.
        val midiMap = MidiParser.getMidiGuideEvents(MidiFile(context.assets.open(song.level)))
        if (midiMap != null) {
            // The event velocity tells which of the two maps an event belongs to
            bottomMapObservable.accept(midiMap.filter { it.velocity == 127 })
            topMapObservable.accept(midiMap.filter { it.velocity == 1 })
        }
        val visibility = true
        // The countdown is shown as soon as preparation ends, before any headphone check.
        countDownVisibility.accept(visibility)
    }

    override fun prepareLevel(pps: Float) {
        // Only one scroll animator exists at a time. stop clears it, which allows a rebuild.
        if (mainAnimator != null) return
        score = START_SCORE
        // x runs from 0 down to minus the track seconds times pps. For example, 60000 ms at pps
        // 100 ends at -6000. This relies on trackDuration already having arrived from
        // trackDurationObs.
        mainAnimator = ValueAnimator.ofFloat(0f, -(trackDuration / MILLISECONDS_IN_SECOND * pps).toFloat()).apply {
            // Tracks the last award time for this animator only.
            var lastScoreUpdateTime = 0L
            addUpdateListener {
                audioService.update()
                val x = it.animatedValue as Float
                val currentPosition = it.currentPlayTime.toDouble()
                updateAmplitudeObservable.accept(soundMeter.amplitude)
                updateXObservable.accept(x)
                if (blinkingAnimator == null) {
                    // Score is awarded once more than 1000 ms of play time has passed since the
                    // last award, and never while a blink is running.
                    if (currentPosition - lastScoreUpdateTime > SCORE_STEP_DURATION) {
                        lastScoreUpdateTime = currentPosition.toLong()
                        score += STEP_SCORE
                        onScoreChanged.accept(score)
                    }
                }
            }
            interpolator = LinearInterpolator()
            duration = trackDuration.toLong()
            // Starting and then pausing right away leaves the animator at x 0, waiting for resume
            // in play.
            start()
            pause()
        }
        val intervalMillis = 10L
        // Every 10 ms on the UI thread this emits the milliseconds since the previous tick, but
        // only while started. lastDrawTime advances even when not started, so deltas never span a
        // pause.
        Observable.interval(0, intervalMillis, TimeUnit.MILLISECONDS)
            .observeOnUI()
            .doOnNext {
                val current = System.currentTimeMillis()
                if (started) {
                    drawNextFrameObservable.accept(current - lastDrawTime)
                }
                lastDrawTime = current
            }
            .subscribeTillDestroy()
    }

    /**
     * Releases both players, stops the meter and cancels both animators. Cancelling the blink runs
     * its end listener, which resets alpha to 1.
     */
    override fun stop() {
        with(soundMeter) { stop() }
        with(backgroundPlayer) {
            stop()
            release()
        }
        with(audioService) {
            stop()
            release()
        }
        blinkingAnimator?.cancel()
        blinkingAnimator = null
        mainAnimator?.cancel()
        mainAnimator = null
    }

    private fun cancelCountDown() {
        if (!countDownSubscription.isDisposed) {
            val visibility = false
            countDownVisibility.accept(visibility)
            countDownSubscription.dispose()
        }
    }

    /**
     * Each tick index times 5 gives the elapsed milliseconds. Every tick updates the wheel, and
     * only ticks at 3500 ms or later pass, from index 700 onward.
     */
    private fun getCountDownTimer(): Observable<Unit> {
        val time = COUNT_DOWN_FULL_TIME_MS
        val intervalMillis = COUNT_DOWN_UPDATE_TIME_MS
        return Observable
            .interval(0, intervalMillis, TimeUnit.MILLISECONDS)
            .map { it * intervalMillis }
            .doOnNext {
                // At 1750 ms, progress is 1 - 1750/3500 = 0.5 and the value is (4 × 0.5 + 1) = 3.
                val progress = 1 - it.toFloat() / time
                countDownUpdate.accept(ProgressWheel.ProgressState(percent = progress, value = (COUNT_DOWN_COUNTER * progress + 1).toInt()))
            }
            .filter { it >= time }
            .map { Unit }
    }

    private fun handleHeadphones(audio: HeadphonesService) {
        val dismissed = gamePreferences.headphonesDialogWasDismissed
        // A dialog dismissed earlier skips the headphone check. Otherwise the first connection
        // state decides the path: connected starts the countdown, and disconnected shows the
        // dialog.
        if (dismissed) {
            startCountDown()
        } else {
            audio
                .headphonesConnection()
                .firstOrError()
                .filter { it }
                .subscribeTillDestroy { startCountDown() }

            audio
                .headphonesConnection()
                .firstOrError()
                .map { !it }
                .subscribeTillDestroy(headPhonesDialogVisibility)
        }
    }

    private fun handleTrackLifecycle() {
        audioService
            .musicTrackEventsObs
            .filter { it == NativePlayerState.END_OF_FILE }
            .subscribeTillDestroy {
                stop()
                gamePreferences.bestVoiceGameScore = Math.max(gamePreferences.bestVoiceGameScore, score)
                val points = (START_SCORE + trackDuration / MILLISECONDS_IN_SECOND * STEP_SCORE).toInt()
                onRoundFinished.accept(GameCompleteConfig(points = score, maxPoints = points))
            }
    }

    private fun handleTrackUi() {
        // Remaining time is whole seconds, truncated. For a 90000 ms track at position 45000,
        // remaining time is 45 and progress is 50.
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
        audioService
            .trackDurationObs
            .subscribeTillDestroy { trackDuration = it }
    }

    private fun startCountDown() {
        // Any running countdown is cancelled first, so a repeated ATTACH restarts it rather than
        // stack timers.
        cancelCountDown()

        countDownVisibility.accept(true)
        // The first tick at or after 3500 ms hides the countdown and starts play on the UI thread.
        countDownSubscription = getCountDownTimer().firstOrError().observeOnUI().safetySubscribe {
            val visibility = false
            countDownVisibility.accept(visibility)
            play()
        }
    }

    private companion object {
        const val INITIAL_PROGRESS = 0
        /**
         * Asset name of the looping background video that plays once the player view arrives.
         */
        const val BG_VIDEO_NAME = "loop_video_bg.mp4"
    }
}
