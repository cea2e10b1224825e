/*
 * Shows the end-of-game result: it turns the earned points into one to three stars and a title,
 * counts the score up on screen, and drives a Lottie star animation with matching sounds. After
 * injection, postInject loads star ranges, computes the result with calculateStars, then on the UI
 * thread starts the clip (initAnimation) and the counter (setPointsAndStars). The clip is held
 * paused while the counter runs, and onPointAnimationEnd resumes it when the count ends. The flag
 * animationPointsFinished is shared by these steps and survives state restore, so a recreated
 * screen jumps straight to the final score and frame.
 */
package com.dradario.karaoke.game.voice.ui.complete

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.airbnb.lottie.LottieAnimationView
import com.bluelinelabs.conductor.Controller
import com.dradario.karaoke.analytics.VoiceGameAnalyst
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.base.extensions.shortThrottleFirst
import com.dradario.karaoke.conductor_dagger.HasControllerInjector
import com.dradario.karaoke.game.voice.R
import com.dradario.karaoke.game.voice.VoiceGameRouter
import com.dradario.karaoke.game.voice.repository.VoiceGameSong
import com.dradario.karaoke.game.voice.usecase.GameStarsConfig
import com.dradario.karaoke.game.voice.usecase.GetGameStarsRangeUseCase
import com.jakewharton.rxbinding2.view.clicks
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.layout_voice_game_complete.view.*

class VoiceGameCompleteScreen :
    VoiceGameCompleteContract.View,
    HasControllerInjector {

    constructor(bundle: Bundle) : super(bundle)

    constructor() : super()

    @Inject
    lateinit var childrenInjector: DispatchingAndroidInjector<Controller>

    @Inject
    lateinit var getGameStarsRangeUseCase: GetGameStarsRangeUseCase

    @Inject
    lateinit var screenRouter: VoiceGameRouter

    @Inject
    lateinit var analyst: VoiceGameAnalyst

    override val screenName = "flying_ball_complete"

    override val viewId: Int = R.layout.layout_voice_game_complete

    // Score counter; it is replaced on each new count-up and cancelled in onDestroy.
    private var pointsAnimator: ValueAnimator? = null
    // Kept so that onPointAnimationEnd can detach the pausing listener before it adds the
    // star-sound listener.
    private var pointsBeforeStartValueAnimatorListener: PointsBeforeStartValueAnimatorListener? = null

    // Set once the count-up has handed off to the clip; it is saved in the instance state so that
    // a restore skips the replay.
    private var animationPointsFinished = false

    private lateinit var song: VoiceGameSong

    override fun controllerInjector(): DispatchingAndroidInjector<Controller> = childrenInjector

    override fun initViews(view: View) {
        super.initViews(view)
        song = args[KEY_SONG] as VoiceGameSong
    }

    // Listeners are removed first because cancelling a ValueAnimator calls onAnimationEnd. That
    // would run onPointAnimationEnd and play the applause sound while the screen is being
    // destroyed.
    override fun onDestroy() {
        pointsAnimator?.removeAllListeners()
        pointsAnimator?.cancel()
        super.onDestroy()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        animationPointsFinished = savedInstanceState.getBoolean(KEY_ANIMATION_POINTS_FINISHED, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_ANIMATION_POINTS_FINISHED, animationPointsFinished)
    }

    // The config argument is read inside map, after the star ranges arrive; the non-null assertion
    // throws if KEY_GAME_CONFIG is missing. The count always starts at 0.
    override fun postInject(view: View) {
        super.postInject(view)
        getGameStarsRangeUseCase.execute(Unit)
            .map { starsConfig ->
                val config = args.getParcelable<GameCompleteConfig>(KEY_GAME_CONFIG)!!
                calculateStars(config, starsConfig)
            }
            .observeOnUI()
            .safetySubscribe { config ->
                initAnimation(view)
                setPointsAndStars(view, 0, config.points, config.stars)
                view.tv_title_game_complete.text = config.title
            }
    }

    private fun calculateStars(config: GameCompleteConfig, starsConfig: GameStarsConfig): GameCompleteConfig {
        val points = config.points
        val maxPoints = config.maxPoints
        // This is a truncated integer percent: 45 of 60 points gives 75.0, so 75. A zero maxPoints
        // makes the division give NaN or Infinity, which toInt turns into 0 or Int.MAX_VALUE.
        val percentCompleting = (points.toFloat() / maxPoints * 100).toInt()
        val stars = percentCompleting.mapPercentToStars(starsConfig)
        val title = getTitle(stars)
        return GameCompleteConfig(stars, points, maxPoints, title)
    }

    // The ranges are checked in order, so the first one that contains the percent wins; a percent
    // in none of them throws.
    private fun Int.mapPercentToStars(config: GameStarsConfig): Int =
        when (this) {
            in config.firstStarRange -> FIRST_STAR_NUMBER
            in config.secondStarRange -> SECOND_STAR_NUMBER
            in config.thirdStarRange -> THIRD_STAR_NUMBER
            else -> throw IllegalStateException("Check percent of game completing")
        }

    // Only star counts 1 to 3 have a title; any other value throws.
    private fun getTitle(stars: Int): String =
        context.getString(
            when (stars) {
                FIRST_STAR_NUMBER -> R.string.voice_game_complete_title_bad_luck
                SECOND_STAR_NUMBER -> R.string.voice_game_complete_title_good
                THIRD_STAR_NUMBER -> R.string.voice_game_complete_title_amazing
                else -> throw IllegalStateException("Check percent of game completing")
            }
        )

    // The star count picks the last Lottie frame that may play. A one-star result stops at frame
    // 90, before the second-star sound frame 105.
    private fun setPointsAndStars(view: View, pointsStart: Int, pointsEnd: Int, stars: Int) {
        val maxFrame = when (stars) {
            FIRST_STAR_NUMBER -> POINTS_ANIM_MAX_FRAME_FIRST_STAR
            SECOND_STAR_NUMBER -> POINTS_ANIM_MAX_FRAME_SECOND_STAR
            THIRD_STAR_NUMBER -> POINTS_ANIM_MAX_FRAME_THIRD_STAR
            else -> throw IllegalStateException("Check percent of game completing")
        }
        if (!animationPointsFinished) {
            view.tv_score_game_complete.text = pointsStart.toString()
            view.lav_image_game_complete.setMaxFrame(maxFrame)
            // There is nothing to count, so the clip resumes at once, without the counter or its
            // sound.
            if (pointsEnd == 0 || pointsStart == pointsEnd) {
                onPointAnimationEnd(view)
            } else {
                viewModel.playCounterSoundConsumer.accept()
                // Cancelling a running earlier counter fires its end listener, and so runs
                // onPointAnimationEnd, before the new counter replaces it.
                pointsAnimator?.cancel()
                pointsAnimator = createPointsValueAnimator(pointsStart, pointsEnd, view)
                pointsAnimator?.start()
            }
        } else {
            pointsAnimator?.cancel()
            pointsAnimator = null
            view.lav_image_game_complete.cancelAnimation()
            view.tv_score_game_complete.text = pointsEnd.toString()
            view.lav_image_game_complete.setMaxFrame(maxFrame)
            view.lav_image_game_complete.frame = maxFrame
        }
    }

    private fun initAnimation(view: View) {
        val animationView: LottieAnimationView = view.findViewById(R.id.lav_image_game_complete)
        if (!animationPointsFinished) {
            pointsBeforeStartValueAnimatorListener = PointsBeforeStartValueAnimatorListener(animationView)
            animationView.addAnimatorUpdateListener(pointsBeforeStartValueAnimatorListener)
            animationView.playAnimation()
        }
    }

    // Counts from pointsStart to pointsEnd over 3.2 s after a 300 ms delay, slowing near the end,
    // and writes each value into the score text.
    private fun createPointsValueAnimator(pointsStart: Int, pointsEnd: Int, view: View): ValueAnimator {
        return ValueAnimator.ofInt(pointsStart, pointsEnd).apply {
            startDelay = POINTS_ANIM_START_DELAY_MS
            duration = POINTS_ANIM_DURATION_MS
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                (it.animatedValue as? Int)?.let { value: Int ->
                    view.tv_score_game_complete.text = value.toString()
                }
            }
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        onPointAnimationEnd(view)
                    }
                }
            )
        }
    }

    // Swaps the pausing listener for the star-sound listener and resumes the clip from its paused
    // frame; after this the flag marks the sequence as done.
    private fun onPointAnimationEnd(view: View) {
        viewModel.playApplauseSoundConsumer.accept()
        view.lav_image_game_complete.apply {
            removeUpdateListener(pointsBeforeStartValueAnimatorListener)
            val listener = PointsStartValueAnimatorListener(this)
            addAnimatorUpdateListener(listener)
            resumeAnimation()
        }
        animationPointsFinished = true
    }

    // Each click stream is throttled so that rapid taps trigger only one navigation; the three
    // subscriptions are returned as disposables.
    override fun bindToVM(view: View): List<Disposable> =
        listOf(
            view.iv_close_game_complete.clicks()
                .shortThrottleFirst()
                .safetySubscribe {
                    analyst.logGameCompleteCrossButton()
                    screenRouter.openStartScreen(router)
                },
            view.btn_next_game_complete.clicks()
                .shortThrottleFirst()
                .safetySubscribe {
                    screenRouter.backToChooseScreen(router)
                },
            view.btn_replay_game_complete.clicks()
                .shortThrottleFirst()
                .safetySubscribe {
                    analyst.logGameCompleteReplayButton()
                    screenRouter.openGameScreen(router, song)
                }
        )

    // Pauses the clip on an update whose current frame equals 60, holding it before the stars
    // until the counter ends.
    private class PointsBeforeStartValueAnimatorListener(
        private val lottieAnimationView: LottieAnimationView
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator?) {
            if (lottieAnimationView.frame == POINTS_ANIM_FRAME_BEFORE_STARS) {
                lottieAnimationView.pauseAnimation()
            }
        }
    }

    // This class is inner so it can reach viewModel. On frames 80, 105 and 139 exactly, it plays
    // the sound for star 1, 2 or 3, passed as the zero-based index stars - 1.
    private inner class PointsStartValueAnimatorListener(
        private val lottieAnimationView: LottieAnimationView
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animator: ValueAnimator?) {
            val stars: Int? = when (lottieAnimationView.frame) {
                POINTS_ANIM_FRAME_FIRST_STAR -> FIRST_STAR_NUMBER
                POINTS_ANIM_FRAME_SECOND_STAR -> SECOND_STAR_NUMBER
                POINTS_ANIM_FRAME_THIRD_STAR -> THIRD_STAR_NUMBER
                else -> null
            }
            if (stars != null) {
                viewModel.playStartSoundConsumer.accept(stars - 1)
            }
        }
    }

    companion object {
        private const val POINTS_ANIM_DURATION_MS = 3200L
        private const val POINTS_ANIM_START_DELAY_MS = 300L
        /**
         * These are frames of the Lottie clip: the pause point, each star's sound frame, and each
         * star count's last allowed frame, which is ten frames after that star's sound frame.
         */
        private const val POINTS_ANIM_FRAME_BEFORE_STARS = 60
        private const val POINTS_ANIM_FRAME_FIRST_STAR = 80
        private const val POINTS_ANIM_FRAME_SECOND_STAR = 105
        private const val POINTS_ANIM_FRAME_THIRD_STAR = 139
        private const val POINTS_ANIM_MAX_FRAME_FIRST_STAR = 90
        private const val POINTS_ANIM_MAX_FRAME_SECOND_STAR = 115
        private const val POINTS_ANIM_MAX_FRAME_THIRD_STAR = 149

        const val FIRST_STAR_NUMBER = 1
        const val SECOND_STAR_NUMBER = 2
        const val THIRD_STAR_NUMBER = 3

        /**
         * Argument keys for the result config and the song; the last key is used only in this
         * screen's saved state.
         */
        const val KEY_GAME_CONFIG = "voice_game_complete_config"
        const val KEY_SONG = "voice_game_complete_song"
        private const val KEY_ANIMATION_POINTS_FINISHED = "KEY_ANIMATION_POINTS_FINISHED"
    }
}
