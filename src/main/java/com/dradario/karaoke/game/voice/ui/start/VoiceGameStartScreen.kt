/*
 * Controller for the voice game start screen that connects layout widgets to
 * VoiceGameStartContract.ViewModel and forwards lifecycle events to it. bindToVM subscribes to the
 * navigation and score streams, hands the background StyledPlayerView to the view model, and
 * routes throttled start-button clicks to it, returning every subscription. ATTACH and DETACH come
 * both from Conductor callbacks and from pager visibility callbacks, so the view model can receive
 * either event more than once for a single attachment.
 */
package com.dradario.karaoke.game.voice.ui.start

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.dradario.karaoke.base.extensions.longThrottleFirst
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.conductor_dagger.HasControllerInjector
import com.dradario.karaoke.dashboard.PagerItemChangeObs
import com.dradario.karaoke.dashboard.TabBarHandler
import com.dradario.karaoke.game.voice.R
import com.dradario.karaoke.game.voice.VoiceGameRouter
import com.dradario.karaoke.prefs.GamePreferences
import com.dradario.karaoke.services.screen.ScreenService
import com.dradario.karaoke.util.OnScreenFocusChangeHandler
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.clicks
import dagger.android.DispatchingAndroidInjector
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class VoiceGameStartScreen : VoiceGameStartContract.View,
    PagerItemChangeObs,
    HasControllerInjector {
    @Inject
    lateinit var gamePreferences: GamePreferences

    @Inject
    lateinit var screenService: ScreenService

    @Inject
    lateinit var screenRouter: VoiceGameRouter

    @Inject
    lateinit var childrenInjector: DispatchingAndroidInjector<Controller>

    @Inject
    lateinit var tabBarHandler: TabBarHandler

    @Inject
    lateinit var onScreenFocusChangeHandler: OnScreenFocusChangeHandler

    override val viewId: Int = R.layout.layout_voice_game_start

    override val screenName: String = "flying_ball_start"

    constructor(bundle: Bundle) : super(bundle)

    constructor() : super()

    override fun bindToVM(view: android.view.View): List<Disposable> {
        // Passes this controller's own Conductor router to VoiceGameRouter, which uses it to open
        // the choose screen.
        val openChooseScreen = safetySubscribe(
            observable = viewModel.goToChooseScreen,
            onNext = { screenRouter.openChooseScreen(this@VoiceGameStartScreen.router) }
        )

        // The score TextView is looked up on each emission and shows the score as a plain decimal
        // string.
        val score = safetySubscribe(
            observable = viewModel.scoreObservable,
            onNext = { score ->
                view.findViewById<AppCompatTextView>(R.id.gameScoreTV)
                    .text = score.toString()
            }
        )

        // Wrapping the player view in Single.just delivers it to the view model's consumer exactly
        // once per binding, through the same safetySubscribe path as the streams.
        val player: Disposable = safetySubscribe(
            observable = Single.just(view.findViewById<StyledPlayerView>(R.id.gameStartBgVideoPV)),
            onNext = viewModel.playerViewConsumer
        )

        // longThrottleFirst drops quick repeat taps, so one burst of clicks doesn't call
        // onStartClicked several times.
        val play = safetySubscribe(
            observable = view.findViewById<MaterialButton>(R.id.gameStartButtonMB)
                .clicks()
                .longThrottleFirst(),
            onNext = { viewModel.onStartClicked() }
        )

        return listOf(openChooseScreen, score, player, play)
    }

    override fun onAttach(view: android.view.View) {
        super.onAttach(view)
        tabBarHandler.showTabBar()
        viewModel.lifecycleConsumer.accept(ControllerEvent.ATTACH)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.lifecycleConsumer.accept(ControllerEvent.DESTROY)
    }

    override fun onDetach(view: android.view.View) {
        super.onDetach(view)
        viewModel.lifecycleConsumer.accept(ControllerEvent.DETACH)
    }

    /**
     * Pager visibility changes reuse ATTACH and DETACH. Posting to the view queues the event as a
     * later main-thread message, and nothing is sent while the view is null.
     */
    override fun onItemShown() {
        view?.post {
            viewModel.lifecycleConsumer.accept(ControllerEvent.ATTACH)
        }
    }

    override fun onItemHidden() {
        view?.post {
            viewModel.lifecycleConsumer.accept(ControllerEvent.DETACH)
        }
    }

    /**
     * Child controllers take their injector from this screen's injected dispatching injector.
     */
    override fun controllerInjector(): DispatchingAndroidInjector<Controller> {
        return childrenInjector
    }
}
