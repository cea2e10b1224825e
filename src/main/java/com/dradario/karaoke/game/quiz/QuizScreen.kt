/*
 * Runs a multi-round quiz screen whose rounds, game type and styling all come from a QuizConfig in
 * the controller args. postInject binds clicks and view-model streams, applies the optional
 * styling, preloads the sounds, then hands the round count to the view model; its roundObservable
 * then drives nextRound or finishQuiz. Each round fills the answers view and lays out the top
 * image by game type, and answer-view events flow back into the view model's counters and the
 * segmented progress bar. bindToVmComplete, reset in onDetach, keeps subscriptions to one set per
 * attach, and placeholdersResIds tracks which cover placeholders have been shown.
 */
package com.dradario.karaoke.game.quiz

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.conductor_dagger.HasControllerInjector
import com.dradario.karaoke.game.R
import com.dradario.karaoke.game.complete.GameCompleteScreen
import com.dradario.karaoke.game.config.GameCompleteConfig
import com.dradario.karaoke.game.config.QuizConfig
import com.dradario.karaoke.game.config.QuizRoundConfig
import com.dradario.karaoke.game.env.GameType
import com.dradario.karaoke.game.env.getDrawableFromString
import com.dradario.karaoke.game.env.rawResIdByName
import com.dradario.karaoke.game.views.QuizAnswersView
import com.dradario.karaoke.game.views.SegmentedProgressBar
import com.jakewharton.rxbinding2.view.clicks
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.quiz_screen.view.*
import kotlin.random.Random

/**
 * Quiz game, can use with different configs
 */
class QuizScreen : QuizContract.View, HasControllerInjector {

    override val viewId = R.layout.quiz_screen

    /**
     * Returned from controllerInjector so child controllers can be injected through this screen.
     */
    @Inject
    lateinit var childrenInjector: DispatchingAndroidInjector<Controller>
    /**
     * Guard that makes bindToVM subscribe only once until onDetach clears it.
     */
    private var bindToVmComplete = false
    /**
     * Placeholder cover ids mapped to whether a round has already shown them; entries are only set
     * to true here, in getRandomPlaceholderResId.
     */
    private val placeholdersResIds: MutableMap<Int, Boolean> = mutableMapOf(
        R.drawable.song_cover_placeholder_2 to false,
        R.drawable.song_cover_placeholder_3 to false,
        R.drawable.song_cover_placeholder_4 to false,
        R.drawable.song_cover_placeholder_5 to false
    )

    /**
     * Seeded with the current nanoTime, so placeholder shuffles differ between instances.
     */
    private val random = Random(System.nanoTime())

    /**
     * checkNotNull throws IllegalStateException on first access if the args have no config under
     * KEY_QUIZ_CONFIG.
     */
    internal val quizConfig: QuizConfig by lazy { checkNotNull(args.getParcelable<QuizConfig>(KEY_QUIZ_CONFIG)) }

    /**
     * Initialized eagerly, so quizConfig is read from the args as soon as the instance is built.
     */
    override val screenName: String? = quizConfig.gameType.name

    /**
     * Read from the same key string that finishQuiz uses when passing the config on to
     * GameCompleteScreen.
     */
    override val gameCompleteConfig: GameCompleteConfig by lazy {
        checkNotNull(
            args.getParcelable<GameCompleteConfig>(
                "KEY_GAME_COMPLETE_CONFIG"
            )
        )
    }

    /**
     * Connects view clicks to view-model consumers and renders view-model streams; a second call
     * before onDetach returns an empty list and subscribes nothing.
     */
    override fun bindToVM(view: View): List<Disposable> {
        if (bindToVmComplete) return emptyList()
        bindToVmComplete = true
        val disposables = mutableListOf<Disposable>()

        disposables += view.iv_close.clicks()
            .map { router }
            .subscribe(viewModel.onCloseClick)

        // Sends the total round count so the view model can choose between the next round and
        // finishing.
        disposables += view.btn_action.clicks()
            .map { quizConfig.rounds.size }
            .subscribe(viewModel.nextRoundOrFinishConsumer)

        disposables += view.iv_play.clicks()
            .subscribe(viewModel.playCurrentRoundAdditionalConsumer)

        // Both outcomes stop the main sound of the round just played before leaving it.
        disposables += viewModel.roundObservable.observeOnUI().safetySubscribe { roundData ->
            when (roundData) {
                is QuizViewModel.RoundData.FinishData -> {
                    stopMainSoundForRound(roundData.currentRound)
                    finishQuiz(roundData)
                }
                is QuizViewModel.RoundData.NextRoundData -> {
                    stopMainSoundForRound(roundData.currentRound)
                    nextRound(roundData.nextRound)
                }
            }
        }

        // The emitted value is passed on as the index of the segment whose progress is shown.
        disposables += viewModel.initProgressBarObservable.observeOnUI().safetySubscribe { roundsNumber ->
            initProgressBar(view, roundsNumber)
        }

        disposables += viewModel.updateProgressSegmentStateObservable.observeOnUI().safetySubscribe { progressData ->
            view.pb_segmented.updateSegmentState(
                progressData.currentRound,
                progressData.state
            )
        }

        // roundNumber indexes rounds directly, so an out-of-range number throws; nothing plays for
        // rounds without an additional sound.
        disposables += viewModel.playCurrentRoundAdditionalObservable.observeOnUI().safetySubscribe { roundNumber ->
            val roundConfig = quizConfig.rounds[roundNumber]
            val additionalSound = roundConfig.additionalSound
            if (additionalSound != null) {
                view.iv_play.visibility = View.GONE
                viewModel.playMusicConsumer.accept(context.rawResIdByName(additionalSound))
            }
        }

        // The play button shows only in LYRICS games, and only while the action button is not
        // visible.
        disposables += viewModel.playButtonVisibleObservable.observeOnUI().safetySubscribe {
            view.iv_play.visibility = if ((quizConfig.gameType != GameType.LYRICS) || (view.btn_action.visibility == View.VISIBLE)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        return disposables
    }

    /**
     * apply writes the counts into the lazily cached gameCompleteConfig itself;
     * replaceTopController swaps this screen out instead of stacking the result screen on top of
     * it.
     */
    private fun finishQuiz(finishData: QuizViewModel.RoundData.FinishData) {
        router.replaceTopController(
            RouterTransaction.with(
                GameCompleteScreen(
                    bundleOf(
                        "KEY_GAME_COMPLETE_CONFIG" to gameCompleteConfig.apply {
                            successRoundsNumber = finishData.successRoundsNumber
                            failureRoundsNumber = finishData.failureRoundsNumber
                        }
                    )
                )
            )
        )
    }

    @DrawableRes
    private fun getRandomPlaceholderResId(): Int {
        // Example: if placeholders 2 and 3 are marked used, the pick is shuffled between 4 and 5;
        // once all are used, the fallback is the first map entry, placeholder 2, because
        // mutableMapOf keeps insertion order.
        val notUsedPlaceholders = placeholdersResIds.filterValues { isUsed -> !isUsed }
        val keyList = notUsedPlaceholders
            .toList()
            .shuffled(random)
            .firstOrNull()?.first
            ?: placeholdersResIds.toList().first().first

        placeholdersResIds[keyList] = true
        return keyList
    }

    /**
     * Hides the play button and plays the round's main sound.
     */
    private fun handleAnswerCorrected(view: View, roundConfig: QuizRoundConfig) {
        view.iv_play.visibility = View.GONE
        playCorrectAnswerMusic(roundConfig)
    }

    /**
     * Reveals the round's answer content, updates the view-model counters and the progress
     * segment, and plays the main sound if the answer was right.
     */
    private fun handleAnswerProcessed(
        view: View,
        answerProcessed: QuizAnswersView.QuizEvent.AnswerProcessed,
        roundConfig: QuizRoundConfig
    ) {
        view.iv_play.visibility = View.GONE
        // Stops whatever is playing first, so the answer sound does not overlap the round's sound.
        viewModel.stopLastMusicConsumer.accept()
        showCoverIfNeeded(roundConfig, view)
        showDescriptionIfNeeded(roundConfig, view)
        val progressBarSegmentState: SegmentedProgressBar.SegmentState
        if (answerProcessed.answer.isRightAnswer) {
            viewModel.incrementSuccessRoundNumberConsumer.accept()
            progressBarSegmentState = SegmentedProgressBar.SegmentState.SUCCESS
        } else {
            viewModel.incrementFailureRoundNumberConsumer.accept()
            progressBarSegmentState = SegmentedProgressBar.SegmentState.FAILURE
        }
        // The segment state mirrors the correctness already counted above, so the progress bar and
        // the counters stay in step.
        viewModel.updateProgressSegmentStateConsumer.accept(progressBarSegmentState)
        viewModel.answerProcessedConsumer.accept(answerProcessed.answer.isRightAnswer)

        if (answerProcessed.answer.isRightAnswer) {
            playCorrectAnswerMusic(roundConfig)
        }
    }

    private fun handleAnswerSelected(view: View, answer: QuizAnswersView.QuizAnswer) {
        viewModel.answerSelectedConsumer.accept(answer)
        view.iv_play.visibility = View.GONE
    }

    /**
     * Shows the action button once the correct-answer animation ends; its visibility also decides
     * the play button in bindToVM.
     */
    private fun handleCorrectAnimationFinished(view: View) {
        view.iv_play.visibility = View.GONE
        view.btn_action.visibility = View.VISIBLE
    }

    /**
     * Emoji rounds show their image unscaled in iv_top_image and hide the transformable image
     * view.
     */
    private fun handleEmoji(roundConfig: QuizRoundConfig, view: View) {
        with(roundConfig) {
            image?.let {
                view.iv_top_image.setImageDrawable(view.context.getDrawableFromString(it))
            }
        }
        view.iv_top_image_transform.visibility = View.INVISIBLE
        view.iv_top_image.visibility = View.VISIBLE
        view.iv_top_image_transform.scaleType = ImageView.ScaleType.CENTER_INSIDE

        view.tv_clarification.visibility = View.VISIBLE
    }

    /**
     * Lyrics rounds show a circular image, switch to lyrics-specific margins and height, and show
     * messageFirst with a "..." line that showDescriptionIfNeeded replaces after the answer.
     */
    private fun handleLyricsGame(roundConfig: QuizRoundConfig, view: View) {
        roundConfig.image?.let {
            Glide.with(view)
                .load(view.context.getDrawableFromString(it))
                .transition(withCrossFade())
                .circleCrop()
                .into(view.iv_top_image_transform)
        }
        view.iv_top_image_transform.run {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin =
                    resources.getDimensionPixelOffset(R.dimen.quiz_screen_album_margin_vertical)
                height = resources.getDimensionPixelOffset(R.dimen.iv_top_image_transform_height_lyrics)
            }
        }
        view.qav_variants.run {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin =
                    resources.getDimensionPixelOffset(R.dimen.quiz_screen_answers_margin_top_lyrics)
            }
        }

        val topText = roundConfig.messageFirst + "\n" + "..."

        view.tv_description.visibility = View.VISIBLE
        view.tv_description.text = topText

        view.iv_top_image_transform.visibility = View.VISIBLE
        view.iv_top_image.visibility = View.GONE
        view.iv_top_image_transform.scaleType = ImageView.ScaleType.FIT_CENTER
    }

    /**
     * Fills the answer choices, lays out the top area for the game type, then starts the round's
     * additional sound if it has one.
     */
    private fun handleRound(view: View, roundConfig: QuizRoundConfig) {
        initQuizAnswerView(roundConfig, view)

        // Any game type other than these four throws IllegalStateException through error.
        when (quizConfig.gameType) {
            GameType.SONGS,
            GameType.ARTISTS -> handleSongOrArtistsGame(view)
            GameType.EMOJI -> handleEmoji(roundConfig, view)
            GameType.LYRICS -> handleLyricsGame(roundConfig, view)
            else -> error("Unknown game")
        }

        val additionalSound = roundConfig.additionalSound
        if (additionalSound != null) {
            // In lyrics games the additional sound is the clip itself, so it plays at once and the
            // play button is hidden; other game types play it as background music.
            if (quizConfig.gameType == GameType.LYRICS) {
                view.iv_play.visibility = View.GONE
                viewModel.playMusicConsumer.accept(view.context.rawResIdByName(additionalSound))
            } else {
                viewModel.playBackgroundMusicConsumer.accept(
                    view.context.rawResIdByName(
                        additionalSound
                    )
                )
            }
        }
    }

    /**
     * Song and artist rounds start with a random placeholder cover; showCoverIfNeeded swaps in the
     * real image after the answer.
     */
    private fun handleSongOrArtistsGame(view: View) {
        view.iv_top_image_transform.run {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                height =
                    resources.getDimensionPixelOffset(R.dimen.iv_top_image_transform_height_song)
            }
        }

        view.iv_top_image_transform.setCoverWithRoundedCorners(ContextCompat.getDrawable(view.context, getRandomPlaceholderResId()))

        view.iv_album_top.visibility = View.VISIBLE
        view.iv_top_image_transform.visibility = View.VISIBLE
        view.iv_top_image.visibility = View.GONE
        view.iv_top_image_transform.scaleType = ImageView.ScaleType.FIT_CENTER
    }

    override fun controllerInjector() = childrenInjector

    /**
     * Clears the guard so the next attach binds to the view model again.
     */
    override fun onDetach(view: View) {
        bindToVmComplete = false
        super.onDetach(view)
    }

    /**
     * Order matters here: bindings come first so the view model's emissions triggered below reach
     * the view, then styling, sound preloading, the first round and the progress bar.
     */
    override fun postInject(view: View) {
        bindToVM(view)

        // -1 means "not set" for each style resource, and the layout's default stays.
        quizConfig.backgroundColorRes.takeIf { it != -1 }?.let {
            view.cl_quiz_container.setBackgroundColor(view.context.getColor(it))
        }

        quizConfig.backgroundTopDrawableRes.takeIf { it != -1 }?.let {
            view.iv_top_background.setImageResource(it)
        }

        quizConfig.backgroundBottomDrawableRes.takeIf { it != -1 }?.let {
            view.iv_bottom_background.setImageResource(it)
        }

        quizConfig.titleRes.takeIf { it != -1 }?.let {
            view.tv_title.setText(it)
        }

        quizConfig.imageBackgroundDrawableRes.takeIf { it != -1 }?.let {
            view.iv_top_image_background.setImageResource(it)
        }

        quizConfig.buttonBackgroundDrawableRes.takeIf { it != -1 }?.let {
            view.btn_action.setBackgroundResource(it)
        }

        quizConfig.buttonTitleRes.takeIf { it != -1 }?.let {
            view.btn_action.setText(it)
        }

        quizConfig.buttonTitleColorRes.takeIf { it != -1 }?.let {
            view.btn_action.setTextColor(view.context.getColor(it))
        }

        // Collects every round's additional and main sound names, resolves them to raw ids, drops
        // 0 and -1 as unresolved, and removes duplicates; two rounds sharing one main sound give a
        // single id.
        viewModel.prepareSoundsConsumer.accept(
            quizConfig.rounds
                .asSequence()
                .map { listOf(it.additionalSound, it.mainSound) }
                .flatten()
                .filterNotNull()
                .map(view.context::rawResIdByName)
                .filter { it != 0 && it != -1 }
                .distinct()
                .toList()
        )
        // Same signal as the action button, used here to start the first round.
        viewModel.nextRoundOrFinishConsumer.accept(quizConfig.rounds.size)
        viewModel.initProgressBarConsumer.accept()

        viewModel.onConfigReady.accept(quizConfig)
    }

    /**
     * Example: 4 rounds give step 25 and segments [25, 50, 75, 100]; with no rounds the array is
     * empty and the progress is left unchanged.
     */
    private fun initProgressBar(view: View, currentRound: Int) {
        val step = when {
            quizConfig.rounds.isNotEmpty() -> MAX_PROGRESS / quizConfig.rounds.size
            else -> 0f
        }
        val segments = IntArray(quizConfig.rounds.size) { index -> ((index + 1) * step).toInt() }
        view.pb_segmented.segments = segments
        // getOrNull leaves the progress unchanged when currentRound is outside the segments.
        view.pb_segmented.segments.getOrNull(currentRound)?.let { view.pb_segmented.progress = it }
    }

    /**
     * A new listener replaces the old one each round, so the events below always see the current
     * roundConfig.
     */
    private fun initQuizAnswerView(
        roundConfig: QuizRoundConfig,
        view: View
    ) {
        view.qav_variants.fillWithAnswers(roundConfig.quizAnswersConfig)
        view.qav_variants.setQuizAnswersEventListener(object :
            QuizAnswersView.QuizAnswersEventListener {
            override fun onEvent(quizEvent: QuizAnswersView.QuizEvent) {
                when {
                    quizEvent is QuizAnswersView.QuizEvent.AnswerProcessed -> handleAnswerProcessed(
                        view,
                        quizEvent,
                        roundConfig
                    )
                    quizEvent is QuizAnswersView.QuizEvent.AnswerSelected -> handleAnswerSelected(
                        view,
                        quizEvent.answer
                    )
                    quizEvent == QuizAnswersView.QuizEvent.AnswerCorrected -> handleAnswerCorrected(
                        view,
                        roundConfig
                    )
                    quizEvent == QuizAnswersView.QuizEvent.AnswerCorrectAnimationFinished -> handleCorrectAnimationFinished(
                        view
                    )
                }
            }
        })
    }

    /**
     * Does nothing when the view is detached; an out-of-range round number skips the layout and
     * leaves the progress and buttons unchanged.
     */
    private fun nextRound(nextRoundNumber: Int) {
        view?.let { view ->
            val roundConfig = quizConfig.rounds.getOrNull(nextRoundNumber)
            roundConfig?.let { handleRound(view, it) }

            view.pb_segmented.segments.getOrNull(nextRoundNumber)?.let { progress ->
                view.pb_segmented.progress = progress
                // Hides the action button again until the next correct-answer animation ends.
                view.btn_action.visibility = View.INVISIBLE
                view.iv_play.visibility = View.GONE
            }
        }
    }

    /**
     * Rounds without a main sound play nothing.
     */
    private fun playCorrectAnswerMusic(roundConfig: QuizRoundConfig) {
        roundConfig.mainSound?.let { mainSound ->
            viewModel.playAnswerMusicConsumer.accept(context.rawResIdByName(mainSound))
        }
    }

    /**
     * A null drawable is ignored; otherwise the image is sized to the song image height dimension
     * and loaded with a cross-fade and rounded corners.
     */
    private fun ImageView.setCoverWithRoundedCorners(drawable: Drawable?) = drawable?.let {
        Glide.with(this)
            .load(drawable)
            .override(this.resources.getDimensionPixelOffset(R.dimen.iv_top_image_transform_height_song))
            .transition(withCrossFade())
            .transform(
                RoundedCornersTransformation(
                    this.resources.getDimensionPixelOffset(R.dimen.quiz_image_card_view_corner_radius), 0
                )
            )
            .into(this)
    }

    /**
     * Only song and artist games swap the placeholder for the round's real cover once the answer
     * is processed.
     */
    private fun showCoverIfNeeded(roundConfig: QuizRoundConfig, view: View) {
        if (quizConfig.gameType == GameType.SONGS || quizConfig.gameType == GameType.ARTISTS) {
            roundConfig.image?.let {
                view.iv_top_image_transform.setCoverWithRoundedCorners(
                    context.getDrawableFromString(
                        it
                    )
                )
            }
        }
    }

    /**
     * Replaces the "..." line set in handleLyricsGame with the second message, but only when both
     * messages exist.
     */
    private fun showDescriptionIfNeeded(roundConfig: QuizRoundConfig, view: View) {
        if (quizConfig.gameType == GameType.LYRICS && roundConfig.messageFirst != null && roundConfig.messageSecond != null) {
            view.tv_description.text = "${roundConfig.messageFirst}\n${roundConfig.messageSecond}"
        }
    }

    /**
     * An out-of-range round or a round without a main sound is ignored.
     */
    private fun stopMainSoundForRound(currentRound: Int) {
        quizConfig.rounds.getOrNull(currentRound)?.mainSound
            ?.let { mainSound ->
                viewModel.stopMusicConsumer.accept(context.rawResIdByName(mainSound))
            }
    }

    companion object {
        const val KEY_QUIZ_CONFIG = "KEY_QUIZ_CONFIG"
        /**
         * Full scale of the segmented progress bar; initProgressBar divides it evenly among the
         * rounds.
         */
        private const val MAX_PROGRESS = 100.0f
    }

    constructor() : super()
    /**
     * The bundle passed here must hold the QuizConfig under KEY_QUIZ_CONFIG and the
     * GameCompleteConfig under "KEY_GAME_COMPLETE_CONFIG".
     */
    constructor(bundle: Bundle) : super(bundle)
}
