/*
 * Shows the result of a finished game, saves it, and animates a points counter together with a
 * Lottie star animation. postInject hands the argument config to the view model. The content
 * config the view model emits then passes through calculateStars, which turns it into a star
 * count, a title and a points range. While the counter's ValueAnimator runs, one listener holds
 * the Lottie view paused before the stars. When the counter ends, onPointAnimationEnd swaps in a
 * listener that plays star sounds and resumes the animation. The shared flag
 * animationPointsFinished survives recreation through instance state, so a restored screen jumps
 * straight to the final frame, and Next clicks are routed to an unlock screen, the next game or
 * the map.
 */
package com.dradario.karaoke.game.complete

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.airbnb.lottie.LottieAnimationView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.conductor_dagger.HasControllerInjector
import com.dradario.karaoke.game.GameStartScreenRouter
import com.dradario.karaoke.game.R
import com.dradario.karaoke.game.config.GameCompleteConfig
import com.dradario.karaoke.game.env.GameCompleteContentConfig
import com.dradario.karaoke.game.env.GameCompleteValueConfig
import com.dradario.karaoke.game.env.GameType
import com.dradario.karaoke.game.extensions.popToRootWithAnimation
import com.dradario.karaoke.game.unlock.UnlockLevelScreen
import com.dradario.karaoke.game.usecase.SaveGameCompletedInDbUseCase
import com.dradario.karaoke.game.usecase.unlock.CheckAfterGameCompleteUseCase
import com.jakewharton.rxbinding2.view.clicks
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Implements HasControllerInjector by exposing childrenInjector, so child controllers can be
 * injected from this screen.
 */
class GameCompleteScreen : GameCompleteContract.View, HasControllerInjector {

    /**
     * Conductor recreates controllers through a Bundle constructor, and args must hold the config
     * under KEY_GAME_COMPLETE_CONFIG.
     */
    constructor(bundle: Bundle) : super(bundle)

    constructor()

    /**
     * checkNotNull throws IllegalStateException when the args lack the config; screenName reads
     * this value during construction, so the bundle must already hold it when the screen is
     * created.
     */
    override val gameCompleteConfig: GameCompleteConfig by lazy {
        checkNotNull(args.getParcelable<GameCompleteConfig>(KEY_GAME_COMPLETE_CONFIG))
    }

    /**
     * Kept so a running counter can be cancelled before a new one starts, and again in onDestroy.
     */
    private var pointsAnimator: ValueAnimator? = null

    /**
     * Kept so onPointAnimationEnd can detach exactly this listener from the Lottie view.
     */
    private var pointsBeforeStartValueAnimatorListener: PointsBeforeStartValueAnimatorListener? = null

    //region Injection
    @Inject lateinit var childrenInjector: DispatchingAndroidInjector<Controller>
    /**
     * Used only to open the start screen of the next uncompleted game, replacing this screen.
     */
    @Inject lateinit var gameStartScreenRouter: GameStartScreenRouter
    //endregion

    private var animationPointsFinished = false

    /**
     * For example, a SING game gives "COMPLETE GAME SING".
     */
    override val screenName: String = SCREEN_NAME_TEMPLATE.format(
        gameCompleteConfig.gameType.name
    )

    override val viewId: Int = R.layout.game_complete_screen

    /**
     * Derives the score range and a percent, then maps the percent to stars and the stars to a
     * title; any percent outside the configured ranges makes mapPercentToStars throw.
     */
    private fun calculateStars(config: GameCompleteValueConfig): GameCompleteContentConfig {
        var pointsStart = 0
        val pointsEnd: Int
        val percent: Int
        if (gameCompleteConfig.gameType == GameType.SING) {
            // For singing, the pair gives both ends of the counter: chorusPoints (40, 70) with
            // chorusMaxPoints 100 counts 40 to 70 and gives percent 70.
            pointsStart = config.chorusPoints.first
            pointsEnd = config.chorusPoints.second
            percent = (pointsEnd.toFloat() / config.chorusMaxPoints * 100).toInt()
        } else {
            // Other games count up from 0: 10 points per round with 3 successes and 1 failure give
            // pointsEnd 30 and percent 30 / 40 * 100 = 75. With no rounds at all, 0f / 0 is NaN,
            // and toInt turns that into 0.
            pointsEnd = config.pointsPerRound * gameCompleteConfig.successRoundsNumber
            percent = (pointsEnd.toFloat() / (config.pointsPerRound * gameCompleteConfig.successRoundsNumber + config.pointsPerRound * gameCompleteConfig.failureRoundsNumber) * 100).toInt()
        }
        val stars = mapPercentToStars(config, percent)
        val title = getTitle(stars)
        return GameCompleteContentConfig(
            stars = stars,
            pointsStart = pointsStart,
            pointsEnd = pointsEnd,
            title = title
        )
    }

    /**
     * Counts from pointsStart to pointsEnd for 3200 ms after a 300 ms delay, slowing toward the
     * end, and writes each value into the score text.
     */
    private fun createPointsValueAnimator(
        pointsStart: Int,
        pointsEnd: Int,
        view: View
    ): ValueAnimator {
        return ValueAnimator.ofInt(pointsStart, pointsEnd).apply {
            startDelay = POINTS_ANIM_START_DELAY_MS
            duration = POINTS_ANIM_DURATION_MS
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                (it.animatedValue as? Int)?.let {
                    view.findViewById<TextView>(R.id.tv_score_game_complete)
                        .text = it.toString()
                }
            }
            // onAnimationEnd also fires on cancel(), so callers remove the listeners before
            // cancelling when onPointAnimationEnd must not run.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    onPointAnimationEnd(view)
                }
            })
        }
    }

    /**
     * Star counts 1, 2 and 3 pick the bad-luck, good and amazing titles, and any other value
     * throws IllegalStateException.
     */
    private fun getTitle(stars: Int) = context.getString(
        when (stars) {
            FIRST_STAR_NUMBER -> R.string.game_complete_title_bad_luck
            SECOND_STAR_NUMBER -> R.string.game_complete_title_good
            THIRD_STAR_NUMBER -> R.string.game_complete_title_amazing
            else -> error("Check percent of game completing")
        }
    )

    /**
     * replaceTopController swaps this screen for the next game's start screen instead of stacking
     * it on top.
     */
    private fun handleUncompletedGamesData(data: CheckAfterGameCompleteUseCase.OutputData.StartNextUncompletedGame) {
        gameStartScreenRouter.openStartScreen(
            router = router,
            gameModel = data.gameItemModel,
            replaceTopController = true
        )
    }

    /**
     * Replaces this screen with the unlock screen, passing the level id under the key
     * "KEY_LEVEL_NUMBER_TO_UNLOCK".
     */
    private fun handleUnlockLevelData(data: CheckAfterGameCompleteUseCase.OutputData.GoToUnlockLevelScreen) {
        router.replaceTopController(
            RouterTransaction.with(
                UnlockLevelScreen(
                    bundleOf("KEY_LEVEL_NUMBER_TO_UNLOCK" to data.levelId)
                )
            )
        )
    }

    /**
     * Asset paths are applied only when non-empty, so an empty path leaves the view's existing
     * animation or image folder in place.
     */
    private fun initAnimation(view: View) {
        view.findViewById<LottieAnimationView>(R.id.lav_image_game_complete)
            .apply {
                if (gameCompleteConfig.animationJsonFilePath.isNotEmpty()) {
                    setAnimation(gameCompleteConfig.animationJsonFilePath)
                }
                if (gameCompleteConfig.animationImagesPath.isNotEmpty()) {
                    imageAssetsFolder = gameCompleteConfig.animationImagesPath
                }

                // On a restored screen with the counter already done, nothing plays here, and
                // setPointsAndStars jumps to the final frame instead. Otherwise the pause listener
                // is attached before playAnimation, so no frame goes unchecked.
                if (!animationPointsFinished) {
                    pointsBeforeStartValueAnimatorListener =
                            PointsBeforeStartValueAnimatorListener(
                                lottieAnimationView = findViewById(R.id.lav_image_game_complete)
                            ).apply {
                                addAnimatorUpdateListener(this)
                            }
                    playAnimation()
                }
            }
    }

    /**
     * Ranges are tried from one star to three, and the first match wins, so a percent inside two
     * overlapping ranges gets the lower star count. Only the first and last bounds of each range
     * are used. With 0..49, 50..79 and 80..100, a percent of 75 gives 2 stars, and 120 throws.
     */
    private fun mapPercentToStars(
        config: GameCompleteValueConfig,
        percent: Int
    ): Int {

        val firstStartRating = config.firstStartRange
        val firstStartLowerBound = firstStartRating.first
        val firstStartUpperBound = firstStartRating.last

        if (percent in firstStartLowerBound..firstStartUpperBound) {
            return FIRST_STAR_NUMBER
        }

        val secondStartRating = config.secondStarRange
        val secondStartLowerBound = secondStartRating.first
        val secondStartUpperBound = secondStartRating.last

        if (percent in secondStartLowerBound..secondStartUpperBound) {
            return SECOND_STAR_NUMBER
        }

        val thirdStartRating = config.thirdStartRange
        val thirdStartLowerBound = thirdStartRating.first
        val thirdStartUpperBound = thirdStartRating.last

        if (percent in thirdStartLowerBound..thirdStartUpperBound) {
            return THIRD_STAR_NUMBER
        }

        error("Check percent of game completing")
    }

    /**
     * Runs when the counter ends or, when there is nothing to count, directly from
     * setPointsAndStars. It plays the applause and removes the pause listener so the Lottie view
     * runs past frame 60.
     */
    private fun onPointAnimationEnd(view: View) {
        viewModel.playApplauseSoundConsumer.accept()
        view.findViewById<LottieAnimationView>(R.id.lav_image_game_complete)
            .apply {
                removeUpdateListener(pointsBeforeStartValueAnimatorListener)
                // Plays a sound at each star frame the resumed animation reaches, up to the max
                // frame set for the star count.
                addAnimatorUpdateListener(
                    PointsStartValueAnimatorListener(
                        lottieAnimationView = this
                    )
                )
                resumeAnimation()
                // Saved in onSaveInstanceState, so a recreated screen shows the final state
                // instead of replaying.
                animationPointsFinished = true
            }
    }

    /**
     * Builds four subscriptions and returns them to the caller.
     */
    override fun bindToVM(view: View): List<Disposable> {
        val disposables = mutableListOf<Disposable>()

        // The router itself is sent, so the view model can perform the close navigation.
        disposables.add(
            view.findViewById<ImageView>(R.id.iv_close_game_complete)
                .clicks()
                .map { router }
                .subscribe(viewModel.onCloseClick)
        )

        // The answer to this input arrives later through nextClickObservable.
        disposables.add(
            view.findViewById<TextView>(R.id.btn_next_game_complete)
                .clicks()
                .map {
                    // A game finished on this screen is never a zero-point one.
                    CheckAfterGameCompleteUseCase.InputData(
                        levelId = gameCompleteConfig.levelId,
                        gameId = gameCompleteConfig.gameId,
                        withZeroPoints = false,
                        isIntro = gameCompleteConfig.isIntro
                    )
                }
                .safetySubscribe(viewModel.buttonNextClickConsumer)
        )

        // calculateStars runs on the emitting thread, and observeOnUI moves the result to the UI
        // thread before any view is touched. onContentReady receives the content before it is
        // saved and shown.
        disposables.add(
            viewModel.gameCompleteValueConfigObservable
                .map { calculateStars(it) }
                .observeOnUI()
                .doOnNext(viewModel.onContentReady)
                .safetySubscribe { config ->
                    viewModel.saveGameCompletedConsumer.accept(
                        SaveGameCompletedInDbUseCase.SaveGameCompletedData(
                            gameId = gameCompleteConfig.gameId,
                            stars = config.stars,
                            points = config.pointsEnd
                        )
                    )

                    // initAnimation must run before setPointsAndStars, which may call
                    // onPointAnimationEnd synchronously and remove the pause listener created
                    // here.
                    initAnimation(view = view)
                    setPointsAndStars(
                        view = view,
                        pointsStart = config.pointsStart,
                        pointsEnd = config.pointsEnd,
                        stars = config.stars
                    )
                    view.findViewById<TextView>(R.id.tv_title_game_complete).text = config.title
                }
        )

        disposables.add(
            viewModel.nextClickObservable
                .safetySubscribe {

                    // Each of the three outputs leads somewhere different: the unlock screen, the
                    // next game's start screen, or a pop back to the root.
                    when (it) {
                        is CheckAfterGameCompleteUseCase.OutputData.GoToUnlockLevelScreen -> handleUnlockLevelData(
                            it
                        )
                        is CheckAfterGameCompleteUseCase.OutputData.StartNextUncompletedGame -> handleUncompletedGamesData(
                            it
                        )
                        CheckAfterGameCompleteUseCase.OutputData.BackToMap -> router.popToRootWithAnimation()
                    }
                }
        )

        return disposables
    }

    /**
     * Child controllers get this screen's injected children injector.
     */
    override fun controllerInjector(): DispatchingAndroidInjector<Controller> = childrenInjector

    override fun onDestroy() {
        // The end listener is removed first, so cancel() does not run onPointAnimationEnd from here.
        pointsAnimator?.removeAllListeners()
        pointsAnimator?.cancel()
        super.onDestroy()
    }

    /**
     * A missing key reads as false, so the counter and the animation play again from the start.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        animationPointsFinished =
                savedInstanceState.getBoolean(KEY_ANIMATION_POINTS_FINISHED, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_ANIMATION_POINTS_FINISHED, animationPointsFinished)
    }

    /**
     * A value of -1 means no override for the background color or drawable, so the layout's own
     * background stays.
     */
    override fun postInject(view: View) {
        super.postInject(view)
        gameCompleteConfig.backgroundColorRes.let {
            if (it == -1) {
                return@let
            }

            view.findViewById<ConstraintLayout>(R.id.cl_game_complete_container)
                .setBackgroundColor(ContextCompat.getColor(view.context, it))
        }

        gameCompleteConfig.backgroundDrawableRes.let {
            if (it == -1) {
                return@let
            }

            view.findViewById<ImageView>(R.id.iv_background_game_complete)
                .setImageResource(it)
        }

        // The config goes to the view model only after both backgrounds have been applied.
        viewModel.onConfigReady.accept(gameCompleteConfig)
    }

    /**
     * Each max frame is ten frames past its star's sound frame (1 star 90 over 80, 2 stars 115
     * over 105, 3 stars 149 over 139), so the animation stops just after the last earned star.
     */
    private fun setPointsAndStars(
        view: View,
        pointsStart: Int,
        pointsEnd: Int,
        stars: Int
    ) {
        val maxFrame = when (stars) {
            FIRST_STAR_NUMBER -> POINTS_ANIM_MAX_FRAME_FIRST_STAR
            SECOND_STAR_NUMBER -> POINTS_ANIM_MAX_FRAME_SECOND_STAR
            THIRD_STAR_NUMBER -> POINTS_ANIM_MAX_FRAME_THIRD_STAR
            else -> error("Check percent of game completing")
        }

        if (!animationPointsFinished) {
            view.findViewById<TextView>(R.id.tv_score_game_complete)
                .text = pointsStart.toString()
            view.findViewById<LottieAnimationView>(R.id.lav_image_game_complete)
                .setMaxFrame(maxFrame)

            // The counter runs only when there is something to count. SING chorusPoints (50, 50),
            // or a non-SING game with no successful rounds, skips straight to onPointAnimationEnd.
            if (pointsEnd != 0 && pointsStart != pointsEnd) {

                viewModel.playCounterSoundConsumer.accept()

                // Listeners are removed before cancel, so an earlier counter does not call
                // onPointAnimationEnd when it is replaced.
                pointsAnimator?.removeAllListeners()
                pointsAnimator?.cancel()
                pointsAnimator = createPointsValueAnimator(pointsStart, pointsEnd, view)
                pointsAnimator?.start()
            } else {
                onPointAnimationEnd(view)
            }
        } else {
            // Restored branch: the counter is stopped, the final points are shown, and the Lottie
            // view is set to its max frame, so the earned stars appear at once without sounds.
            pointsAnimator?.cancel()
            pointsAnimator = null
            view.findViewById<LottieAnimationView>(R.id.lav_image_game_complete).cancelAnimation()
            view.findViewById<TextView>(R.id.tv_score_game_complete)
                .text = pointsEnd.toString()
            view.findViewById<LottieAnimationView>(R.id.lav_image_game_complete).setMaxFrame(
                    maxFrame)
            view.findViewById<LottieAnimationView>(R.id.lav_image_game_complete).frame = maxFrame
        }
    }

    // Plays the star sound when the animation reaches the frame of a star.
    private inner class PointsStartValueAnimatorListener constructor(
        private val lottieAnimationView: LottieAnimationView
    ) : ValueAnimator.AnimatorUpdateListener {

        /**
         * Only an exact match with frame 80, 105 or 139 triggers a sound, mapped to stars 1, 2 and
         * 3.
         */
        override fun onAnimationUpdate(animator: ValueAnimator?) {
            lottieAnimationView.frame.let {
                when (it) {
                    POINTS_ANIM_FRAME_FIRST_STAR -> FIRST_STAR_NUMBER
                    POINTS_ANIM_FRAME_SECOND_STAR -> SECOND_STAR_NUMBER
                    POINTS_ANIM_FRAME_THIRD_STAR -> THIRD_STAR_NUMBER
                    else -> null
                }
            }?.apply {
                // Subtracting one turns star numbers 1 to 3 into indexes 0 to 2 for the sound
                // consumer.
                viewModel.playStartSoundConsumer.accept(this - 1)
            }
        }
    }

    // Holds the animation on the frame before the stars until the points counter has finished.
    private class PointsBeforeStartValueAnimatorListener constructor(
        private val lottieAnimationView: LottieAnimationView
    ) : ValueAnimator.AnimatorUpdateListener {

        /**
         * The pause at frame 60 lasts until onPointAnimationEnd removes this listener and resumes
         * the animation.
         */
        override fun onAnimationUpdate(animation: ValueAnimator?) {
            if (lottieAnimationView.frame == POINTS_ANIM_FRAME_BEFORE_STARS) {
                lottieAnimationView.pauseAnimation()
            }
        }
    }

    companion object {
        private const val SCREEN_NAME_TEMPLATE = "COMPLETE GAME %s"
        private const val KEY_ANIMATION_POINTS_FINISHED = "KEY_ANIMATION_POINTS_FINISHED"

        /**
         * Frames where each star's sound plays, each paired with the max frame where the animation
         * stops for that star count.
         */
        private const val POINTS_ANIM_FRAME_FIRST_STAR = 80
        private const val POINTS_ANIM_MAX_FRAME_FIRST_STAR = 90
        private const val POINTS_ANIM_FRAME_SECOND_STAR = 105
        private const val POINTS_ANIM_MAX_FRAME_SECOND_STAR = 115
        private const val POINTS_ANIM_FRAME_THIRD_STAR = 139
        private const val POINTS_ANIM_MAX_FRAME_THIRD_STAR = 149
        /**
         * Frame where the animation waits for the points counter.
         */
        private const val POINTS_ANIM_FRAME_BEFORE_STARS = 60
        /**
         * The counter starts 300 ms after start() and ends 3.5 s after it.
         */
        private const val POINTS_ANIM_START_DELAY_MS = 300L
        private const val POINTS_ANIM_DURATION_MS = 3_200L

        /**
         * Key under which creators of this screen put the GameCompleteConfig.
         */
        const val KEY_GAME_COMPLETE_CONFIG = "KEY_GAME_COMPLETE_CONFIG"

        /**
         * Star counts shared by mapPercentToStars, getTitle, setPointsAndStars and the star-sound
         * listener.
         */
        const val FIRST_STAR_NUMBER = 1
        const val SECOND_STAR_NUMBER = 2
        const val THIRD_STAR_NUMBER = 3
    }
}
