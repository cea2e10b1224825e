/*
 * Shows the game start screen from configs passed in its argument bundle, styles it, starts
 * background music and, once the view model says so, swaps itself for the chorus or quiz screen.
 * postInject runs first: it updates preferences and pushes configs into the view model, then
 * applies the optional visuals. bindToVM feeds close and start clicks into the view model and
 * listens on startGameObs to navigate. Each config is read lazily from args, and checkNotNull
 * throws IllegalStateException when its key is absent.
 */
package com.dradario.karaoke.game.start

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.dradario.karaoke.base.Screen
import com.dradario.karaoke.conductor_dagger.HasControllerInjector
import com.dradario.karaoke.game.R
import com.dradario.karaoke.game.chorus.drum.ChorusDrumScreen
import com.dradario.karaoke.game.config.ChorusConfig
import com.dradario.karaoke.game.config.GameCompleteConfig
import com.dradario.karaoke.game.config.GameStartConfig
import com.dradario.karaoke.game.config.QuizConfig
import com.dradario.karaoke.game.env.GameType
import com.dradario.karaoke.game.quiz.QuizScreen
import com.dradario.karaoke.prefs.GamePreferences
import com.jakewharton.rxbinding2.view.clicks
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.game_start_screen.view.*
import javax.inject.Inject

class GameStartScreen : GameStartContract.View, HasControllerInjector {

    companion object {

        private const val SCREEN_NAME_TEMPLATE = "START GAME %s"
        const val KEY_GAME_START_CONFIG = "KEY_GAME_START_CONFIG"
    }

    override val viewId: Int = R.layout.game_start_screen

    override val gameCompleteConfig: GameCompleteConfig
            by lazy { checkNotNull(args.getParcelable<GameCompleteConfig>("KEY_GAME_COMPLETE_CONFIG")) }

    /**
     * Read only on the non-SING route, so a SING bundle may omit this key.
     */
    private val quizConfig: QuizConfig
            by lazy { checkNotNull(args.getParcelable<QuizConfig>("KEY_QUIZ_CONFIG")) }

    /**
     * Read only for SING, in postInject and routing, so other game types may omit it.
     */
    private val chorusConfig: ChorusConfig
            by lazy { checkNotNull(args.getParcelable<ChorusConfig>("KEY_CHORUS_CONFIG")) }

    private val gameStartConfig: GameStartConfig
            by lazy { checkNotNull(args.getParcelable<GameStartConfig>(KEY_GAME_START_CONFIG)) }

    /**
     * Evaluated during construction, which forces the lazy gameStartConfig to read args
     * immediately; for example, gameType SING yields "START GAME SING".
     */
    @Suppress("LeakingThis")
    override val screenName: String = SCREEN_NAME_TEMPLATE.format(gameStartConfig.gameType.name)

    @Inject
    lateinit var childrenInjector: DispatchingAndroidInjector<Controller>

    @Inject
    lateinit var gamePreferences: GamePreferences

    /**
     * SING leads to the drum chorus screen; every other game type goes to the quiz screen, each
     * receiving the completion config.
     */
    private fun getScreenRouter(gameType: GameType): Screen = when (gameType) {
        GameType.SING -> ChorusDrumScreen(
            bundleOf(
                "KEY_CHORUS_CONFIG" to chorusConfig,
                "KEY_GAME_COMPLETE_CONFIG" to gameCompleteConfig
            )
        )
        else -> QuizScreen(
            bundleOf(
                "KEY_QUIZ_CONFIG" to quizConfig,
                "KEY_GAME_COMPLETE_CONFIG" to gameCompleteConfig
            )
        )
    }

    /**
     * Intro mode hides the close icon, so the player cannot leave from this screen.
     */
    private fun handleIntroElementsVisibility(view: View, isIntro: Boolean) {
        view.iv_close_game_start.visibility = if (isIntro) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun bindToVM(view: android.view.View): List<Disposable> =
        listOf(
            view.iv_close_game_start.clicks()
                .map { router }
                .subscribe(viewModel.onCloseClick),

            view.lav_start.clicks()
                .map { gameStartConfig }
                .subscribe(viewModel.onStartClickedConsumer),

            viewModel.startGameObs.subscribe {
                // replaceTopController pops this screen before pushing the game, so pressing back
                // from the game does not return here.
                router.replaceTopController(RouterTransaction.with(getScreenRouter(gameStartConfig.gameType)))
            }
        )


    override fun postInject(view: View) {
        super.postInject(view)

        // Only a non-intro start clears the welcome hint flag; an intro start leaves it as it was.
        if (gameStartConfig.isIntro.not()) {
            gamePreferences.needToShowWelcomeHint = false
        }

        gamePreferences.lastPlayedLevel = gameStartConfig.levelId


        // The chorus config is pushed before onConfigReady, so the view model already holds it
        // when the general config arrives.
        if (gameStartConfig.gameType == GameType.SING) {
            viewModel.onChorusConfigReady.accept(chorusConfig)
        }

        viewModel.onConfigReady.accept(gameStartConfig)

        with(gameStartConfig) {
            // -1 marks an absent resource; each visual below is applied only when its id is set.
            if (backgroundColorRes != -1) {
                view.cl_game_start_container.setBackgroundColor(ContextCompat.getColor(view.context, backgroundColorRes))
            }
            if (backgroundDrawableRes != -1) {
                view.iv_background_game_start.setImageResource(backgroundDrawableRes)
            }
            if (titleRes != -1) {
                var title = view.resources.getString(titleRes)
                // Quiz titles get a trailing "!" when missing, so "Guess the song" becomes "Guess
                // the song!"; SING titles stay as written.
                if (gameStartConfig.gameType != GameType.SING && !title.endsWith('!', true)) {
                    title += "!"
                }
                // Intro replaces the title entirely, but only when titleRes is set, since this
                // sits inside that check.
                if (isIntro) {
                    title = view.resources.getString(R.string.intro_song_title)
                }
                view.tv_title_game_start.text = title
            }
            if (descriptionRes != -1) {
                view.tv_description_game_start.setText(
                    if (isIntro) {
                        R.string.intro_song_description
                    } else {
                        descriptionRes
                    }
                )
            }

            view.lav_start.playAnimation()

            // The track is handed to prepareSoundsConsumer before playBackgroundMusicConsumer, so
            // it is prepared before the play request.
            if (backgroundMusicRes != -1) {
                viewModel.prepareSoundsConsumer.accept(listOf(backgroundMusicRes))
                viewModel.playBackgroundMusicConsumer.accept(backgroundMusicRes)
            }

            handleIntroElementsVisibility(view, isIntro)
        }

    }

    override fun controllerInjector(): DispatchingAndroidInjector<Controller> = childrenInjector

    constructor(bundle: Bundle) : super(bundle)
    constructor()
}
