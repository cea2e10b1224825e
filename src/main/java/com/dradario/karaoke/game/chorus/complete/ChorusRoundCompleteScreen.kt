/*
 * Shows the result of a finished chorus round. It reads three parcelable configs from its
 * arguments and reports the chorus config to the view model. It counts the score label up from the
 * previous total to the new one, then sets the title and segmented progress from the injected
 * rounds keeper. The next button swaps this screen for the drum screen with the same configs, and
 * the close button hands the router to the view model. The running animator is kept so onDestroy
 * can detach its listeners and stop it.
 */
package com.dradario.karaoke.game.chorus.complete

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.conductor_dagger.HasControllerInjector
import com.dradario.karaoke.game.R
import com.dradario.karaoke.game.chorus.ChorusProgressHandler
import com.dradario.karaoke.game.chorus.RoundsKeeper
import com.dradario.karaoke.game.chorus.drum.ChorusDrumScreen
import com.dradario.karaoke.game.config.ChorusConfig
import com.dradario.karaoke.game.config.ChorusRoundConfig
import com.dradario.karaoke.game.config.GameCompleteConfig
import com.dradario.karaoke.game.env.GameType
import com.jakewharton.rxbinding2.view.clicks
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

class ChorusRoundCompleteScreen : ChorusRoundCompleteContract.View, HasControllerInjector {

    constructor(bundle: Bundle) : super(bundle)

    constructor() : super()

    /**
     * Returned by controllerInjector so child controllers can be injected.
     */
    @Inject
    lateinit var childrenInjector: DispatchingAndroidInjector<Controller>

    /**
     * totalScore must already include this round's score, since the count-up starts from
     * totalScore minus roundScore.
     */
    @Inject
    lateinit var roundsKeeper: RoundsKeeper

    /**
     * Created in postInject before updateRoundInfo uses it; reading it earlier throws.
     */
    lateinit var progressHandler: ChorusProgressHandler

    override val viewId = R.layout.game_chorus_round_complete_screen

    /**
     * The template has no format specifier, so the result equals the template text.
     */
    override val screenName: String? = SCREEN_NAME_TEMPLATE.format(GameType.SING.name)

    /**
     * Each config is read on first access, and checkNotNull throws if its key is absent, so the
     * screen needs all three keys.
     */
    override val gameCompleteConfig: GameCompleteConfig by lazy {
        checkNotNull(args.getParcelable<GameCompleteConfig>("KEY_GAME_COMPLETE_CONFIG"))
    }

    private val roundConfig: ChorusRoundConfig by lazy {
        checkNotNull(args.getParcelable<ChorusRoundConfig>("KEY_CHORUS_ROUND_CONFIG"))
    }

    private val chorusConfig: ChorusConfig by lazy {
        checkNotNull(args.getParcelable<ChorusConfig>("KEY_CHORUS_CONFIG"))
    }
    /**
     * Stays null when the round scored zero.
     */
    private var pointsAnimator: ValueAnimator? = null

    /**
     * Built anew on each access, passing on the same three configs this screen read.
     */
    private val nextScreen: Controller
        get() {
            return ChorusDrumScreen(
                bundleOf(
                    "KEY_CHORUS_ROUND_CONFIG" to roundConfig,
                    "KEY_CHORUS_CONFIG" to chorusConfig,
                    "KEY_GAME_COMPLETE_CONFIG" to gameCompleteConfig
                )
            )
        }

    private fun createPointsValueAnimator(view: View) {
        // With total 150 and round score 40, the label starts at 110 and counts to 150.
        val startScore = roundsKeeper.totalScore - roundsKeeper.roundScore
        view.findViewById<TextView>(R.id.tv_score_game_complete).text = startScore.toString()

        // A zero round score skips the count-up and plays applause at once.
        if (roundsKeeper.roundScore == 0) {
            viewModel.playApplauseSoundConsumer.accept()
            return
        }

        val animator = ValueAnimator.ofInt(startScore, roundsKeeper.totalScore).apply {
            startDelay = POINTS_ANIM_START_DELAY_MS
            duration = POINTS_ANIM_DURATION_MS
            interpolator = DecelerateInterpolator()
            // The safe cast ignores a non-Int animated value instead of throwing.
            addUpdateListener {
                (it.animatedValue as? Int)?.let {
                    view.findViewById<TextView>(R.id.tv_score_game_complete).text = it.toString()
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                // On pause the count is cancelled and the label jumps to the final total;
                // Android's cancel also fires onAnimationEnd, so applause still plays.
                override fun onAnimationPause(animation: Animator?) {
                    super.onAnimationPause(animation)
                    pointsAnimator?.cancel()
                    view.findViewById<TextView>(R.id.tv_score_game_complete).text = roundsKeeper.totalScore.toString()
                }

                override fun onAnimationEnd(animation: Animator?) {
                    viewModel.playApplauseSoundConsumer.accept()
                }
            })
        }
        // The counter sound begins as the animator starts, while the numbers wait out the 300 ms
        // start delay.
        viewModel.playCounterSoundConsumer.accept()
        animator.start()
        pointsAnimator = animator
    }

    /**
     * Repeats the song and artist labels set in postInject and feeds the keeper's round and total
     * to the progress bar.
     */
    private fun updateRoundInfo(view: View) {
        view.findViewById<TextView>(R.id.tv_title).text =
            view.context.getString(R.string.game_unlock_round_text, roundsKeeper.round)
        view.findViewById<TextView>(R.id.game_chorus_album_song_name_tv).text = roundConfig.songName
        view.findViewById<TextView>(R.id.game_chorus_album_artist_name_tv).text = roundConfig.artistName
        progressHandler.updateProgress(roundsKeeper.round, roundsKeeper.totalRounds)
    }

    /**
     * Close clicks carry this router to viewModel.onCloseClick.
     */
    override fun bindToVM(view: View) = listOf(
        view.findViewById<ImageView>(R.id.iv_close)
            .clicks()
            .map { router }
            .subscribe(viewModel.onCloseClick),
        view.findViewById<TextView>(R.id.game_chorus_round_complete_next_btn)
            .clicks()
            .subscribe {
                // Replacing the top controller drops this screen from the back stack.
                router.replaceTopController(RouterTransaction.with(nextScreen))
            }
    )


    override fun controllerInjector() = childrenInjector

    override fun onDestroy() {
        // Listeners go first so the following cancel does not fire onAnimationEnd and play
        // applause on a destroyed screen.
        pointsAnimator?.removeAllListeners()
        pointsAnimator?.cancel()
        super.onDestroy()
    }

    /**
     * progressHandler must exist before updateRoundInfo runs, and the score label is filled by
     * createPointsValueAnimator.
     */
    override fun postInject(view: View) {
        super.postInject(view)
        progressHandler = ChorusProgressHandler(view)
        viewModel.onConfigReady.accept(chorusConfig)
        view.findViewById<TextView>(R.id.game_chorus_album_song_name_tv).text = roundConfig.songName
        view.findViewById<TextView>(R.id.game_chorus_album_artist_name_tv).text = roundConfig.artistName

        createPointsValueAnimator(view)
        updateRoundInfo(view)
    }

    companion object {
        private const val SCREEN_NAME_TEMPLATE = "COMPLETE CHORUS ROUND"
        /**
         * Delay before the count-up and its length, in milliseconds.
         */
        private const val POINTS_ANIM_START_DELAY_MS = 300L
        private const val POINTS_ANIM_DURATION_MS = 3200L
    }
}
