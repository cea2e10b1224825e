/*
 * Runs the screen for a voice-controlled ball game by turning view-model streams into view updates
 * and sending user and lifecycle events back to the view model. postInject reads the screen
 * arguments, prepares the view model for the song and hands it a lyric processor. bindToVM
 * subscribes each stream to its view and returns the disposables. On each horizontal position
 * update, both level maps scroll, the ball is tested against them and any hit goes back to the
 * view model. Attach, detach and destroy are forwarded to the view model as controller events.
 */
package com.dradario.karaoke.game.voice.ui.game

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.base.extensions.subscribeUIChanges
import com.dradario.karaoke.conductor_dagger.HasControllerInjector
import com.dradario.karaoke.dashboard.PagerItemChangeObs
import com.dradario.karaoke.dashboard.TabBarHandler
import com.dradario.karaoke.game.voice.R
import com.dradario.karaoke.game.voice.VoiceGameRouter
import com.dradario.karaoke.game.voice.repository.VoiceGameSong
import com.dradario.karaoke.game.voice.ui.game.presenter.GameHeadphonesDialogPresenter
import com.dradario.karaoke.game.voice.view.VoiceGameBodyView
import com.dradario.karaoke.game.voice.view.VoiceLevelView
import com.dradario.karaoke.performance.services.media.lrc.LyricProcessor
import com.dradario.karaoke.prefs.GamePreferences
import com.dradario.karaoke.services.screen.ScreenService
import com.dradario.karaoke.util.OnScreenFocusChangeHandler
import com.dradario.karaoke.views.BackPressedHandler
import com.dradario.karaoke.views.LyricsView
import com.dradario.karaoke.views.ProgressWheel
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.jakewharton.rxbinding2.view.clicks
import dagger.android.DispatchingAndroidInjector
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class VoiceGameScreen : VoiceGameContract.View, PagerItemChangeObs, HasControllerInjector {

    companion object {
        /**
         * Argument key for the song; postInject casts its value to VoiceGameSong, so it must hold
         * one.
         */
        const val KEY_SONG = "voice_game_song"
        /**
         * Argument key for god mode; if it is absent, god mode is off.
         */
        const val KEY_GOD_MODE = "voice_game_god_mode"
    }

    override val viewId: Int = R.layout.layout_voice_game

    override val screenName: String = "flying_ball_game"

    @Inject
    lateinit var backPressedHandler: BackPressedHandler

    @Inject
    lateinit var screenRouter: VoiceGameRouter

    @Inject
    lateinit var gamePreferences: GamePreferences

    @Inject
    lateinit var screenService: ScreenService

    @Inject
    lateinit var childrenInjector: DispatchingAndroidInjector<Controller>

    @Inject
    lateinit var tabBarHandler: TabBarHandler

    @Inject
    lateinit var onScreenFocusChangeHandler: OnScreenFocusChangeHandler

    /**
     * Set in postInject and read when a round finishes, so it must not be used earlier.
     */
    private lateinit var song: VoiceGameSong

    constructor(bundle: Bundle) : super(bundle)

    constructor() : super()

    override fun initViews(view: View) {
        super.initViews(view)
        // The score label is hidden by default in the layout and shown here, so later score
        // updates are visible.
        view.findViewById<TextView>(R.id.recordingScoreTv).visibility = View.VISIBLE
    }

    /**
     * Remaining seconds are formatted as minutes and zero-padded seconds, so 125 becomes "2:05".
     * The score text gets a leading space.
     */
    override fun bindToVM(view: View): List<Disposable> = listOf(
        subscribeUIChanges(
            viewModel.headPhonesDialogVisibility.switchMap(GameHeadphonesDialogPresenter(context, gamePreferences)),
            viewModel.headPhonesDialogClicks
        ),
        viewModel.countDownVisibility.safetySubscribe { visible ->
            view.findViewById<ConstraintLayout>(R.id.voiceGameCountDownContainerCL).isVisible = visible
        },
        viewModel.progress.safetySubscribe(view.findViewById<ProgressBar>(R.id.VoiceGameProgressPb)::setProgress),
        viewModel.remainingTime.observeOnUI()
            .map(Int::toLong)
            .map { seconds: Long -> "%d:%02d".format(seconds / 60, seconds % 60) }
            .safetySubscribe(view.findViewById<TextView>(R.id.recordingTwRemainingTime)::setText),
        viewModel.onScoreChanged.observeOnUI().safetySubscribe { score: Int ->
            view.findViewById<TextView>(R.id.recordingScoreTv).text = " $score"
        },
        viewModel.countDownUpdate.safetySubscribe(view.findViewById<ProgressWheel>(R.id.voiceGameCountDownPw)::update),
        Single.just(view.findViewById<StyledPlayerView>(R.id.gameStartBgVideoPV))
            .safetySubscribe(viewModel.playerViewConsumer),
        viewModel.topMapObservable.observeOnUI().safetySubscribe { events ->
            if (view.findViewById<VoiceLevelView>(R.id.voiceGameTopMapVLV).updateLevelForm(events, true)) {
                // Only the top map's updateLevelForm, called with true, can start level setup.
                // When it returns true, its pixels-per-second rate sizes the level in the view
                // model, and the ball gets its particle container.
                val pixelsPerSecond = view.findViewById<VoiceLevelView>(R.id.voiceGameTopMapVLV).getPixelsPerSecond()
                viewModel.prepareLevel(pixelsPerSecond)
                view.findViewById<VoiceGameBodyView>(R.id.voiceGameCircleBodyVGV)
                    .setContainer(view.findViewById<FrameLayout>(R.id.voiceGameCircleParticlesContainer))
            }
        },
        viewModel.bottomMapObservable.observeOnUI().safetySubscribe { events ->
            view.findViewById<VoiceLevelView>(R.id.voiceGameBottomMapVLV).updateLevelForm(events, false)
        },
        viewModel.removeFromCollision.safetySubscribe(
            view.findViewById<VoiceGameBodyView>(R.id.voiceGameCircleBodyVGV)::removeFromCollision
        ),
        viewModel.setBodyAlpha.safetySubscribe(
            view.findViewById<VoiceGameBodyView>(R.id.voiceGameCircleBodyVGV)::setAlpha
        ),
        viewModel.updateXObservable.observeOnUI().safetySubscribe { x: Float ->
            val ballRadius = view.findViewById<VoiceGameBodyView>(R.id.voiceGameCircleBodyVGV).getCircleRadius()

            // The ball's position is read on every update because the body view moves it between
            // frames.
            val ballX = view.findViewById<VoiceGameBodyView>(R.id.voiceGameCircleBodyVGV).getCircleX()
            val ballY = view.findViewById<VoiceGameBodyView>(R.id.voiceGameCircleBodyVGV).getCircleY()

            // Both maps scroll to the same x before the collision checks, so the checks use the
            // new offset.
            view.findViewById<VoiceLevelView>(R.id.voiceGameTopMapVLV).updatePosition(x)
            view.findViewById<VoiceLevelView>(R.id.voiceGameBottomMapVLV).updatePosition(x)

            // Each map tests the ball's circle, given by centre and radius, against its own
            // shapes.
            val bottomCollision = view.findViewById<VoiceLevelView>(R.id.voiceGameBottomMapVLV)
                .checkCollisionsWithBody(ballX, ballY, ballRadius)
            val topCollision = view.findViewById<VoiceLevelView>(R.id.voiceGameTopMapVLV)
                .checkCollisionsWithBody(ballX, ballY, ballRadius)
            // A bottom hit is reported as false and a top hit as true. If both maps hit, only the
            // bottom one is reported. With no hit, nothing is sent.
            when {
                bottomCollision -> viewModel.onCollisionDetected.accept(false)
                topCollision -> viewModel.onCollisionDetected.accept(true)
            }
        },
        viewModel.updateAmplitudeObservable.observeOnUI().safetySubscribe { amplitude: Double ->
            view.findViewById<VoiceGameBodyView>(R.id.voiceGameCircleBodyVGV).setVoicePushAmplitude(amplitude)
        },
        viewModel.drawNextFrameObservable.observeOnUI().safetySubscribe { frameTime: Long ->
            view.findViewById<VoiceGameBodyView>(R.id.voiceGameCircleBodyVGV).drawNextFrame(frameTime)
        },
        backPressedHandler.backPressedEvents.safetySubscribe {
            // Back press and the pause button both end the game the same way: the view model is
            // told first, then the screen returns to song selection.
            viewModel.onExit()
            screenRouter.backToChooseScreen(router)
        },
        viewModel.onRoundFinished.safetySubscribe { config ->
            screenRouter.openCompleteScreen(router, song, config)
        },
        view.findViewById<View>(R.id.recordingBtnPause).clicks().safetySubscribe {
            // The pause button exits rather than pausing, the same way as a back press.
            viewModel.onExit()
            screenRouter.backToChooseScreen(router)
        }
    )

    /**
     * God mode is set before prepare, and the song is stored before prepare, so the round-finished
     * handler can pass it on.
     */
    override fun postInject(view: View) {
        super.postInject(view)
        viewModel.enableGodMode(args.getBoolean(KEY_GOD_MODE, false))
        song = args.get(KEY_SONG) as VoiceGameSong
        viewModel.prepare(context, song)
        // The lyric processor draws into the lyrics view, so it needs the inflated view at this
        // point.
        viewModel.lyricProcessorConsumer.accept(LyricProcessor(view.findViewById<LyricsView>(R.id.voiceGameLyricsText)))
    }

    /**
     * Child controllers of this screen are injected through this injector.
     */
    override fun controllerInjector(): DispatchingAndroidInjector<Controller> = childrenInjector

    /**
     * Pager show and hide events are accepted but trigger nothing.
     */
    override fun onItemShown() {
    }

    override fun onItemHidden() {
    }

    override fun onAttach(view: View) {
        // The tab bar is hidden before the base attach, so the game screen never shows it.
        tabBarHandler.hideTabBar()

        super.onAttach(view)

        // The view model receives ATTACH only after the base attach has run.
        viewModel.lifecycleConsumer.accept(ControllerEvent.ATTACH)
    }

    override fun onDestroy() {
        super.onDestroy()
        // DESTROY is sent after the base teardown, so it is the last lifecycle event the view
        // model receives.
        viewModel.lifecycleConsumer.accept(ControllerEvent.DESTROY)
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        viewModel.lifecycleConsumer.accept(ControllerEvent.DETACH)
    }

    /**
     * Stubs out the touch-tracking callbacks, so a subclass only has to implement
     * onProgressChanged.
     */
    private abstract class ProgressListener : SeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit
        override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
    }

}
