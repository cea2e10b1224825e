/*
 * Runs a round-based quiz: it counts rounds and right or wrong answers, turns round and progress
 * events into outputs stamped with the current round, and plays answer, round and background
 * sounds through SoundPlayer. Each input relay is wired in init, either to a handler or mapped
 * into an output relay. Playback waits on soundPlayerInitedSubject, which turns true only when the
 * SoundPlayer.init call made by prepareSounds calls back, so prepareSounds has to be sent before
 * any waiting sound plays. The playback handlers share three sound id fields and run on the single
 * scheduler or on threads from executeAfterSoundFinished.
 */
package com.dradario.karaoke.game.quiz

import androidx.annotation.RawRes
import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.base.extensions.repeatLastValue
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.game.R
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase
import com.dradario.karaoke.game.views.QuizAnswersView
import com.dradario.karaoke.game.views.SegmentedProgressBar
import com.dradario.karaoke.services.sound.SoundPlayer
import com.dradario.karaoke.services.vibrator.VibrationService
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase
import com.dradario.karaoke.views.BackPressedHandler
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlin.concurrent.thread

/**
 * Polling interval for executeAfterSoundFinished while it waits for a sound to stop.
 */
private const val CHECK_IS_PLAYING_DELAY_MS = 100L
/**
 * Volume used for background and round music; answer sounds go through the two-argument playSound.
 */
private const val BACKGROUND_MUSIC_VOLUME_LEVEL = 0.6f

class QuizViewModel(
    private val soundPlayer: SoundPlayer,
    private val vibrator: VibrationService,
    gameExitDialogShowUseCase: GameExitDialogShowUseCase,
    singNGuessAnalyst: SingNGuessAnalyst,
    completeChorusWithZeroPointUseCase: CompleteChorusWithZeroPointUseCase,
    backPressedHandler: BackPressedHandler
) : QuizContract.ViewModel(
    gameExitDialogShowUseCase,
    singNGuessAnalyst,
    completeChorusWithZeroPointUseCase,
    backPressedHandler
    ) {

    override val nextRoundOrFinishConsumer: Relay<Int> = PublishRelay.create()
    override val playBackgroundMusicConsumer: Relay<Int> = PublishRelay.create()
    /**
     * Unlike the other inputs, this BehaviorRelay keeps the last id, and init hands it to
     * repeatLastValue each time the screen turns visible.
     */
    override val playAnswerMusicConsumer: BehaviorRelay<Int> = BehaviorRelay.create()
    override val playMusicConsumer: Relay<Int> = PublishRelay.create()
    override val stopMusicConsumer: Relay<Int> = PublishRelay.create()
    override val stopLastMusicConsumer: Relay<Unit> = PublishRelay.create()
    override val prepareSoundsConsumer: Relay<List<Int>> = PublishRelay.create()

    override val answerProcessedConsumer: Relay<Boolean> = PublishRelay.create()
    override val initProgressBarConsumer: Relay<Unit> = PublishRelay.create()
    override val incrementFailureRoundNumberConsumer: Relay<Unit> = PublishRelay.create()
    override val incrementSuccessRoundNumberConsumer: Relay<Unit> = PublishRelay.create()
    override val updateProgressSegmentStateConsumer: Relay<SegmentedProgressBar.SegmentState> =
        PublishRelay.create()

    override val playCurrentRoundAdditionalConsumer: Relay<Unit> = PublishRelay.create()

    override val initProgressBarObservable: Relay<Int> = PublishRelay.create()
    override val updateProgressSegmentStateObservable: Relay<UpdateStateData> = PublishRelay.create()
    override val playCurrentRoundAdditionalObservable: Relay<Int> = PublishRelay.create()

    override val playButtonVisibleObservable: Relay<Unit> = PublishRelay.create()
    override val roundObservable: Relay<RoundData> = PublishRelay.create()
    /**
     * Vibrates and, when the config is ready, logs the answer with a one-based round, so round 0
     * is logged as 1; scoring and sound go through other consumers.
     */
    override val answerSelectedConsumer: Consumer<QuizAnswersView.QuizAnswer> = Consumer { answer ->
        vibrator.makeVibration()
        onConfigReady.value?.let { config ->
            singNGuessAnalyst.logAnswer(
                config.levelId,
                config.gameType.analystName,
                answer.isRightAnswer,
                currentRound + 1
            )
        }
    }

    /**
     * Zero means no background track: playCurrentBackgroundMusic then plays nothing, and
     * playAnswerMusic sets it back to zero after stopping the track.
     */
    @RawRes
    internal var currentBackgroundMusicRes: Int = 0

    /**
     * Answer sound chosen last by answerProcessed; playAnswerMusic waits for it to end.
     */
    @RawRes
    private var currentAnswerClickMusic: Int = 0

    /**
     * Sound started last by playMusic; stopLastMusic stops it.
     */
    @RawRes
    private var currentMusicRes: Int = 0

    @RawRes
    private val correctAnswerSoundRes: Int = R.raw.correct_answer

    @RawRes
    private val wrongAnswerSoundRes: Int = R.raw.wrong_answer

    /**
     * Starts false and turns true in the SoundPlayer.init callback, releasing every block waiting
     * through executeAfterPlayerInited or answerProcessed.
     */
    private val soundPlayerInitedSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(false)
    /**
     * Starts at -1 so the first round event makes it 0.
     */
    private var currentRound = -1 // increased on each nextRoundOrFinishConsumer event
    private var successRoundNumber: Int = 0
    private var failureRoundNumber: Int = 0
    /**
     * Keeps prepareSounds from adding the visibility subscription more than once if it runs again.
     */
    private var screenVisibilitySubscribed = false

    init {
        subscribeTillDestroy(playBackgroundMusicConsumer, ::playBackgroundMusic)
        subscribeTillDestroy(playAnswerMusicConsumer, ::playAnswerMusic)
        subscribeTillDestroy(playMusicConsumer, ::playMusic)
        subscribeTillDestroy(stopMusicConsumer, ::stopMusic)
        subscribeTillDestroy(stopLastMusicConsumer) { stopLastMusic() }
        subscribeTillDestroy(prepareSoundsConsumer, ::prepareSounds)
        subscribeTillDestroy(answerProcessedConsumer, ::answerProcessed)

        // With roundsNumber 3, events move currentRound to 0, 1 and 2, giving NextRoundData(-1,
        // 0), (0, 1) and (1, 2); the fourth makes it 3 and gives FinishData(2, successes,
        // failures), so currentRound in the result is the round just left.
        nextRoundOrFinishConsumer
            .map { roundsNumber ->
                currentRound++
                when {
                    currentRound >= roundsNumber -> RoundData.FinishData(
                        currentRound - 1,
                        successRoundNumber,
                        failureRoundNumber
                    )
                    else -> RoundData.NextRoundData(
                        currentRound - 1,
                        currentRound
                    )
                }
            }
            .subscribeTillDestroy(roundObservable)

        // These counters only grow here, so FinishData reports totals for the life of this view
        // model.
        subscribeTillDestroy(incrementSuccessRoundNumberConsumer) { successRoundNumber++ }
        subscribeTillDestroy(incrementFailureRoundNumberConsumer) { failureRoundNumber++ }

        // Each segment update, progress bar init and extra playback request takes currentRound as
        // it stands when the event arrives.
        subscribeTillDestroy(
            updateProgressSegmentStateConsumer.map { UpdateStateData(currentRound, it) },
            updateProgressSegmentStateObservable
        )
        subscribeTillDestroy(initProgressBarConsumer.map { currentRound }, initProgressBarObservable)

        subscribeTillDestroy(playCurrentRoundAdditionalConsumer.map { currentRound }, playCurrentRoundAdditionalObservable)

        screenVisibilityRelay.filter { it }
            .subscribeTillDestroy {
                playAnswerMusicConsumer.repeatLastValue()
            }
    }

    /**
     * The vibration at the end runs at once on every call, while the sound choice waits behind a
     * new subscription to the init subject.
     */
    internal fun answerProcessed(isRightAnswer: Boolean) {
        disposable.add(soundPlayerInitedSubject
            .subscribeOn(Schedulers.single())
            .filter { it }
            .subscribe {
                // Stored so a later playAnswerMusic waits for this sound to end.
                currentAnswerClickMusic = when {
                    isRightAnswer -> correctAnswerSoundRes
                    else -> wrongAnswerSoundRes
                }
                soundPlayer.playSound(currentAnswerClickMusic, 0)
            })

        vibrator.makeVibration()
    }

    private fun executeAfterPlayerInited(
        block: () -> Unit
    ) {
        // The subject starts false and becomes true only in the init callback. Blocks sent before
        // init wait for it; blocks sent afterwards run at once, in order, on the single scheduler.
        disposable.add(soundPlayerInitedSubject
            .subscribeOn(Schedulers.single())
            .filter { it }
            .subscribe {
                block()
            })
    }

    /**
     * Polls isPlaying on a new thread every 100 ms and runs block on that thread once the sound
     * stops; if it is not playing, block runs right away.
     */
    private fun executeAfterSoundFinished(@RawRes soundResId: Int, block: () -> Unit) {
        thread {
            while (soundPlayer.isPlaying(soundResId)) {
                Thread.sleep(CHECK_IS_PLAYING_DELAY_MS)
            } // wait until the sound stops

            block()
        }
    }

    /**
     * After init and after the last answer sound ends, stops the background track, plays
     * soundResId and clears the background id so a later visible screen does not restart the old
     * track.
     */
    internal fun playAnswerMusic(@RawRes soundResId: Int) {
        executeAfterPlayerInited { // process case if message was sent but player is not inited
            // Read before waiting, so the wait targets the answer sound stored at this point.
            val answerMusicRes = currentAnswerClickMusic
            executeAfterSoundFinished(answerMusicRes) {
                soundPlayer.stopSound(currentBackgroundMusicRes)
                soundPlayer.playSound(soundResId, 0)
                currentBackgroundMusicRes = 0
            }
        }
    }

    internal fun playBackgroundMusic(@RawRes soundResId: Int) {
        // Compared when the event arrives, not when the block runs; sending the same id again
        // skips stopSound and calls playSound again.
        val newSound = soundResId != currentBackgroundMusicRes
        executeAfterPlayerInited { // process case if message was sent but player is not inited
            if (newSound) {
                soundPlayer.stopSound(currentBackgroundMusicRes)
            }

            currentBackgroundMusicRes = soundResId
            playCurrentBackgroundMusic()
        }
    }

    internal fun playCurrentBackgroundMusic() {
        val musicId = currentBackgroundMusicRes.takeIf { it != 0 } ?: return

        soundPlayer.playSound(musicId, -1, BACKGROUND_MUSIC_VOLUME_LEVEL)
    }

    /**
     * Plays the round sound once the player is ready, then fires playButtonVisibleObservable when
     * it has ended.
     */
    internal fun playMusic(@RawRes soundResId: Int) {
        executeAfterPlayerInited { // process case if message was sent but player is not inited
            currentMusicRes = soundResId
            soundPlayer.playSound(currentMusicRes, 0, BACKGROUND_MUSIC_VOLUME_LEVEL)
            executeAfterSoundFinished(soundResId) {
                playButtonVisibleObservable.accept()
            }
        }
    }

    /**
     * The two answer sounds come first, so init is sized for them plus the given ids: three ids
     * give a size of 5.
     */
    internal fun prepareSounds(soundsIds: List<Int>) {
        val list =
            listOf(correctAnswerSoundRes, wrongAnswerSoundRes)
                .plus(soundsIds)

        soundPlayer.init(list.size) {
            soundPlayerInitedSubject.onNext(true)
        }

        // When visible the player starts and resumes the current background track; when hidden it
        // stops.
        if (!screenVisibilitySubscribed) {
            screenVisibilitySubscribed = true
            screenVisibilityRelay.subscribeTillDestroy {
                if (it) {
                    soundPlayer.start()
                    playCurrentBackgroundMusic()
                } else soundPlayer.stop()
            }
        }

        // prepareSound is called for each id after init is requested; playback still waits for the
        // init callback.
        list.forEach { soundPlayer.prepareSound(it) }
    }

    private fun stopLastMusic() {
        stopMusic(currentMusicRes)
    }

    internal fun stopMusic(@RawRes soundResId: Int) {
        soundPlayer.stopSound(soundResId)
    }

    override fun dispose() {
        soundPlayer.dispose()
        super.dispose()
    }

    /**
     * Contains the data model, needed to update round progress.
     * Does not contain UI information
     * @param currentRound current round number
     */
    sealed class RoundData(val currentRound: Int) {
        /**
         * Holds the round just left and the one starting; the first has currentRound -1.
         */
        class NextRoundData(currentRound: Int, val nextRound: Int) : RoundData(currentRound)
        class FinishData(
            currentRound: Int,
            val successRoundsNumber: Int,
            val failureRoundsNumber: Int
        ) : RoundData(currentRound)
    }

    /**
     * Pairs a segment state with the round that was current when it arrived.
     */
    class UpdateStateData(
        val currentRound: Int,
        val state: SegmentedProgressBar.SegmentState
    )
}
