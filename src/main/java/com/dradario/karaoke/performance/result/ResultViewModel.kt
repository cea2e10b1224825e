/*
 * Drives the result screen shown after a performance. Construction asks the sound player to load
 * the score, applause and star sounds; once they are loaded, a score pair is fetched and the
 * screen either counts up the score and picks a star rating from config thresholds, or shows a
 * random percentage with full stars. Timers schedule the count-up, the star sounds aligned to
 * animation frames and the info button animation. Hiding the screen stops the sound, and returning
 * from the background asks the view to seek its animations. Continue saves any better star count,
 * logs the click and routes on with record, which must be set before continue and before a score
 * is logged.
 */
package com.dradario.karaoke.performance.result

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.R
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.features.stars
import com.dradario.karaoke.performance.analytics.PerformanceAnalyticsContract
import com.dradario.karaoke.performance.recording.entities.TempRecord
import com.dradario.karaoke.performance.result.di.ResultCompletionRouter
import com.dradario.karaoke.performance.result.usecase.GetScoreUseCase
import com.dradario.karaoke.services.db.SongsDbService
import com.dradario.karaoke.services.sound.SoundPlayer
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt

internal class ResultViewModel(
        private val getScoreUseCase: GetScoreUseCase,
        resultCompletionRouter: ResultCompletionRouter,
        private val soundPlayer: SoundPlayer,
        private val performanceAnalytics: PerformanceAnalyticsContract,
        private val configHelper: ConfigHelper,
        private val songsDbService: SongsDbService
) : ResultContract.ViewModel() {

    override val showStars: PublishRelay<Int> = PublishRelay.create()
    override val animateInfoButton: PublishRelay<Unit> = PublishRelay.create()
    override val seekStarsAnimation: PublishRelay<Int> = PublishRelay.create()
    override val seekInfoButtonAnimation: PublishRelay<Unit> = PublishRelay.create()
    /**
     * Defaults to 0 because the count-up adds each step to the current value.
     */
    override val scoreObs: BehaviorRelay<Int> = BehaviorRelay.createDefault(0)
    override val percentsObs: BehaviorRelay<String> = BehaviorRelay.create()
    override val showPercentGroup: BehaviorRelay<Unit> = BehaviorRelay.create()
    override val showScoreGroup: BehaviorRelay<Unit> = BehaviorRelay.create()
    override val onSoundsLoaded: BehaviorRelay<Unit> = BehaviorRelay.create()

    override val continueButtonClicked: Consumer<Unit> = Consumer {
        // Only raises the saved rating; a worse result leaves it as stored.
        if (record.song.info.stars < stars) {
            record.song.info.stars = stars
            songsDbService.updateSongStars(record.song.info.id, stars)
        }
        soundPlayer.stop()
        performanceAnalytics.resultScreenContinueClick(record.song)
        resultCompletionRouter.invoke(record)
    }

    override val infoButtonClicked: Consumer<Unit> = Consumer {
        performanceAnalytics.voiceFactClick(record.song)
    }

    /**
     * Set once the screen is hidden and never cleared, so later star sounds are filtered out and
     * every return seeks the animations.
     */
    private var wasAtBackground = false

    /**
     * Starts at MAX_STARS, so the no-score path and the seeks use the last frames; handleScore may
     * lower it.
     */
    private var stars = MAX_STARS

    override lateinit var record: TempRecord

    init {
        // The ready callback runs onSoundsReady, so no result is shown until the sounds are
        // loaded.
        soundPlayer.init { onSoundsReady() }
        prepareSounds()
        screenVisibilityRelay.safetySubscribe { visible ->
            if (visible) {
                soundPlayer.start()
                if (wasAtBackground) {
                    seekInfoButtonAnimation.accept()
                    // Seeks to the frame of the last earned star sound, e.g. 2 stars gives frame
                    // 190.
                    seekStarsAnimation.accept(soundFrames[stars - 1])
                }
            } else {
                wasAtBackground = true
                soundPlayer.stop()
            }
        }
    }

    private fun handleNoScore() {
        showPercentGroup.accept()
        // nextInt(15) gives 0 to 14, so the text runs from 65% to 79%.
        percentsObs.accept("${Random().nextInt(PERCENTS_AMOUNT) + PERCENTS_MIN}%")
        showStars.accept(starsFrames.last())
        startInfoButtonAnimation((starsFrames.last() / FPMS).toLong())
        playStarsSound(STARS_SOUNDS_PATHS.size)
        soundPlayer.playSound(APPLAUSE_SOUND_PATH)
    }

    private fun handleScore(score: Int, maxScore: Int) {
        configHelper
                .stars
                .firstOrError()
                .subscribeTillDestroy { feature ->
                    val list = feature.stars.map {
                        it.getMaxPercent()
                    }
                    // An empty star list in config falls back to the default thresholds.
                    val starsPercents = if (list.isEmpty()) defaultStarsPercents else list
                    val progress = score / maxScore.toFloat()
                    showScoreGroup.accept()

                    // Scores below 45 are shown at once, without counting.
                    if (score < SCORE_STEPS) {
                        scoreObs.accept(score)
                        soundPlayer.playSound(APPLAUSE_SOUND_PATH)
                    } else {
                        // Count the shown score up step by step, then settle on the exact value
                        val step = (score / SCORE_STEPS.toFloat()).roundToInt()

                        soundPlayer.playSound(SCORE_SOUND_PATH)
                        Observable.timer(SCORE_TIME_STEP_MS, TimeUnit.MILLISECONDS)
                                .repeat(SCORE_STEPS + 1)
                                .doOnComplete {
                                    soundPlayer.playSound(APPLAUSE_SOUND_PATH)
                                    scoreObs.accept(score)
                                }
                                .subscribeTillDestroy {
                                    val currentScore = (scoreObs.value ?: 0) + step
                                    scoreObs.accept(
                                            if (currentScore >= score || abs(currentScore - score) < step) {
                                                score
                                            } else {
                                                currentScore
                                            }
                                    )
                                }
                    }

                    // Takes the first threshold at or above progress, e.g. 0.6 with the defaults
                    // gives 2 stars; above every threshold, stars keeps its earlier value.
                    // starsPercents needs as many entries as starsFrames.
                    for (i in starsFrames.indices) {
                        if (progress <= starsPercents[i]) {
                            stars = i + 1
                            break
                        }
                    }

                    val currentStarsFrame = starsFrames[stars - 1]
                    showStars.accept(currentStarsFrame)
                    startInfoButtonAnimation((currentStarsFrame / FPMS).toLong())
                    playStarsSound(stars)
                    // Progress is logged as a whole percent, e.g. 0.6 becomes 60.
                    performanceAnalytics.logSingingScore(record.song, score, stars, (progress * MAX_PROGRESS).roundToInt())
                }
    }

    internal fun onSoundsReady() {
        onSoundsLoaded.accept()
        val scoreInfo = getScoreUseCase.execute(Unit)

        // A score of -1 or a max of 0 is treated as no score.
        if (scoreInfo.first != -1 && scoreInfo.second != 0) {
            handleScore(scoreInfo.first, scoreInfo.second)
        } else {
            handleNoScore()
        }
    }

    internal fun playStarsSound(stars: Int) {
        // One timer per earned star, each firing at that star's sound frame, e.g. 160 / 0.03 gives
        // about 5333 ms.
        for (index in 0 until stars) {
            Observable.timer((soundFrames[index] / FPMS).toLong(), TimeUnit.MILLISECONDS)
                    .filter { !wasAtBackground }
                    .subscribeTillDestroy {
                        soundPlayer.playSound(STARS_SOUNDS_PATHS[index])
                    }
        }
    }

    private fun prepareSounds() {
        soundPlayer.prepareSound(SCORE_SOUND_PATH)
        soundPlayer.prepareSound(APPLAUSE_SOUND_PATH)
        STARS_SOUNDS_PATHS.forEach {
            soundPlayer.prepareSound(it)
        }
    }

    internal fun startInfoButtonAnimation(delay: Long) {
        // Emits Unit into animateInfoButton after the delay.
        Observable.timer(delay, TimeUnit.MILLISECONDS)
                .map {
                }
                .subscribeTillDestroy(animateInfoButton)
    }

    override fun dispose() {
        // Releases the player before the base class disposes its subscriptions.
        soundPlayer.dispose()
        super.dispose()
    }

    companion object {

        private const val SCORE_SOUND_PATH = R.raw.score
        private const val APPLAUSE_SOUND_PATH = R.raw.applause
        private val STARS_SOUNDS_PATHS = listOf(R.raw.star1, R.raw.star2, R.raw.star3)
        /**
         * Dividing a frame number by this gives a delay in milliseconds, e.g. 180 / 0.03 = 6000
         * ms.
         */
        const val FPMS: Float = 0.03F

        private const val MAX_STARS = 3
        private const val PERCENTS_MIN = 65
        private const val PERCENTS_AMOUNT = 15
        private const val SCORE_STEPS = 45L
        private const val SCORE_TIME_STEP_MS = 60L
        private const val MAX_PROGRESS = 100

        /**
         * Frame at which each star's sound plays, in star order.
         */
        private val soundFrames = listOf(160, 190, 220)

        /**
         * End frame of the star animation for 1, 2 and 3 stars.
         */
        val starsFrames = listOf(180, 210, 230)

        /**
         * Progress thresholds for 1, 2 and 3 stars when config gives none.
         */
        val defaultStarsPercents = listOf(0.49F, 0.74F, 1.0F)
    }
}
