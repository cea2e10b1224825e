/*
 * Runs the pre-round drum and countdown screen of the chorus game and then hands off to the round
 * itself. ChorusConfig and GameCompleteConfig are read from the arguments. postInject builds the
 * progress handler and pushes the config to the view model, and bindToVM connects the widgets to
 * the view model's streams. When the view model emits a round number on openRoundScreenObs, this
 * screen is replaced by ChorusRoundScreen for that round. Rounds are numbered from 1.
 * progressHandler is lateinit and only set in postInject, so roundObs must not emit before
 * postInject has run.
 */
package com.dradario.karaoke.game.chorus.drum

import android.animation.LayoutTransition
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf

import com.airbnb.lottie.LottieAnimationView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.conductor_dagger.HasControllerInjector
import com.dradario.karaoke.extensions.changeVisibility
import com.dradario.karaoke.extensions.changeVisibilityWithGone
import com.dradario.karaoke.game.R
import com.dradario.karaoke.game.chorus.ChorusProgressHandler
import com.dradario.karaoke.game.chorus.round.ChorusRoundScreen
import com.dradario.karaoke.game.config.ChorusConfig
import com.dradario.karaoke.game.config.GameCompleteConfig
import com.dradario.karaoke.game.views.DrumView
import com.dradario.karaoke.views.ProgressWheel
import com.jakewharton.rxbinding2.view.clicks

import dagger.android.DispatchingAndroidInjector

import io.reactivex.disposables.Disposable

import javax.inject.Inject

/**
 * Takes part in dependency injection for its child controllers through HasControllerInjector.
 */
class ChorusDrumScreen : ChorusDrumContract.View, HasControllerInjector {

    /**
     * Conductor recreates controllers through this Bundle constructor, which keeps args available
     * after a restore.
     */
    constructor(bundle: Bundle) : super(bundle)

    constructor() : super()

    companion object {
        // The same key reads this screen's config and passes that config on to ChorusRoundScreen.
        const val KEY_CHORUS_CONFIG = "KEY_CHORUS_CONFIG"
    }

    /**
     * Returned by controllerInjector so that child controllers can be injected.
     */
    @Inject
    lateinit var childrenInjector: DispatchingAndroidInjector<Controller>
    /**
     * Assigned in postInject from the inflated view and then used by updateRoundInfo.
     */
    lateinit var progressHandler: ChorusProgressHandler

    override val viewId: Int = R.layout.game_chorus_drum_screen
    override val screenName: String = "chorus_drum"

    /**
     * Lazy, so it is read on first use, and checkNotNull throws IllegalStateException if the
     * argument is missing.
     */
    override val gameCompleteConfig: GameCompleteConfig by lazy { checkNotNull(args.getParcelable<GameCompleteConfig>("KEY_GAME_COMPLETE_CONFIG")) }

    /**
     * Fails the same way as gameCompleteConfig when the argument is absent.
     */
    private val chorusConfig: ChorusConfig by lazy { checkNotNull(args.getParcelable<ChorusConfig>(KEY_CHORUS_CONFIG)) }

    override fun bindToVM(view: View): List<Disposable> {
        // Each subscription is returned in this list. A close click is mapped to the router so the
        // view model can navigate with it.
        return listOf(
                view.findViewById<ImageView>(R.id.iv_close)
                        .clicks()
                        .map { router }
                        .subscribe(viewModel.onCloseClick),

                onScreenFocusChangeListener
                        .onScreenFocusChanged
                        .subscribe {
                            // A focus gain resumes the drum and reports the screen as visible. A
                            // focus loss pauses the drum and reports it as hidden.
                            if (it) {
                                view.findViewById<DrumView>(R.id.game_chorus_drum_dv).resume()
                                viewModel.screenVisibilityRelay.accept(true)
                            } else {
                                view.findViewById<DrumView>(R.id.game_chorus_drum_dv).pause()
                                viewModel.screenVisibilityRelay.accept(false)
                            }
                        },


                view.findViewById<DrumView>(R.id.game_chorus_drum_dv)
                        .start()
                        .subscribe { viewModel.onDrumAnimationFinished.accept() },

                viewModel
                        .countDownVisibilityObs
                        .observeOnUI()
                        .subscribe(view.findViewById<View>(R.id.game_chorus_count_down_container_cl)::changeVisibilityWithGone),

                viewModel
                        .drumVisibilityObs
                        .observeOnUI()
                        .subscribe(view.findViewById<DrumView>(R.id.game_chorus_drum_dv)::changeVisibilityWithGone),

                viewModel
                        .countDownUpdate
                        .observeOnUI()
                        .subscribe(view.findViewById<ProgressWheel>(R.id.game_chorus_progress_countdown_pw)::update),

                viewModel
                        .coverScaleObs
                        .observeOnUI()
                        .subscribe {
                            // Both axes get the same factor, so the cover keeps its aspect ratio.
                            // For example, 0.5 halves its width and height.
                            with(view.findViewById<FrameLayout>(R.id.game_chorus_album_cover_fl)) {
                                scaleX = it
                                scaleY = it
                            }
                        },

                viewModel
                        .roundObs
                        .observeOnUI()
                        .subscribe {
                            // updateRoundInfo forces the progress container visible, so intro
                            // visibility is applied again afterwards to hide it in intro mode.
                            updateRoundInfo(view, it)
                            handleIntroElementsVisibility(view, chorusConfig.isIntro)
                        },

                viewModel
                        .openRoundScreenObs
                        .observeOnUI()
                        .subscribe {
                            // The round screen takes this screen's place at the top of the stack.
                            // For a 1-based round of 2 it gets rounds[1]. A round of 0 or one
                            // above rounds.size throws IndexOutOfBoundsException.
                            router.replaceTopController(
                                    RouterTransaction.with(
                                            ChorusRoundScreen(bundleOf(
                                                    Pair(KEY_CHORUS_CONFIG, chorusConfig),
                                                    Pair("KEY_CHORUS_ROUND_CONFIG", chorusConfig.rounds[it-1]),
                                                    Pair("KEY_GAME_COMPLETE_CONFIG", gameCompleteConfig)
                                            ))
                                    )
                            )
                        }
        )
    }

    /**
     * A new LayoutTransition is installed on each call, so the visibility changes below animate.
     * The safe calls skip any view that is not in the layout.
     */
    private fun handleIntroElementsVisibility(view: View, isIntro: Boolean) {
        view.findViewById<ConstraintLayout>(R.id.game_chorus_drum_root_cl).layoutTransition = LayoutTransition()
        view.findViewById<View>(R.id.game_chorus_progress_container_cl)?.visibility = if (isIntro) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.gameChorusRoundTopBarContainer)?.visibility = if (isIntro) View.GONE else View.VISIBLE
        view.findViewById<DrumView>(R.id.game_chorus_drum_dv)?.visibility = if (isIntro) View.GONE else View.VISIBLE
    }

    private fun updateRoundInfo(view: View, round: Int) {
        // Round 3 maps to rounds[2]. A round outside 1 to rounds.size throws
        // IndexOutOfBoundsException.
        val roundConfig = chorusConfig.rounds[round - 1]
        with(view) {
            findViewById<TextView>(R.id.tv_title)
                    .text = context.getString(R.string.game_unlock_round_text, round)

            roundConfig.albumCover?.let {
                // albumCover is a path in the app's assets, and use closes the stream even on
                // failure. If albumCover is null, the image view keeps whatever it showed before.
                val cover = context.assets.open(it).use { stream -> Drawable.createFromStream(stream, null) }
                findViewById<ImageView>(R.id.game_chorus_album_cover_iv)
                        .setImageDrawable(cover)
            }

            findViewById<TextView>(R.id.game_chorus_album_song_name_tv).text = roundConfig.songName

            findViewById<TextView>(R.id.game_chorus_album_artist_name_tv).text = roundConfig.artistName

            findViewById<LottieAnimationView>(R.id.game_chorus_stars_lav).changeVisibilityWithGone(true)

            findViewById<View>(R.id.game_chorus_progress_container_cl).changeVisibility(true)

            // For round 2 of a five-round config, the handler receives (2, 5).
            progressHandler.updateProgress(round, chorusConfig.rounds.size)
        }
    }

    override fun initViews(view: View) {
        super.initViews(view)
        // Hides the intro-only elements as soon as the view exists, before any round info arrives.
        handleIntroElementsVisibility(view, chorusConfig.isIntro)
    }

    override fun onDestroyView(view: View) {
        // The drum is disposed while the view still exists, before the base class tears it down.
        view.findViewById<DrumView>(R.id.game_chorus_drum_dv).dispose()
        super.onDestroyView(view)
    }

    override fun postInject(view: View) {
        super.postInject(view)
        progressHandler = ChorusProgressHandler(view)
        // The view model needs the config before it can drive rounds and the countdown.
        viewModel.onConfigReady.accept(chorusConfig)
        // The intro has no drum animation, so report it as finished right away
        if (chorusConfig.isIntro) viewModel.onDrumAnimationFinished.accept()
    }

    /**
     * Returning false leaves back presses unconsumed here, so the router's default handling
     * applies.
     */
    override fun handleBack(): Boolean = false

    /**
     * Gives child controllers the injector that was injected into this screen.
     */
    override fun controllerInjector(): DispatchingAndroidInjector<Controller> = childrenInjector
}
