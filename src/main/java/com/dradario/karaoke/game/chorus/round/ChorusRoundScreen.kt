/*
 * Runs one chorus round of the karaoke game as a Conductor controller. It reads the game-complete,
 * round and chorus configs from its arguments and pushes the round and chorus configs to the view
 * model when attached. After injection it hands the view model a lyric processor and a camera
 * service built on this screen's views. bindToVM then mirrors view model streams into the progress
 * bar, timer, MIDI guide, score, camera and countdown views. When the view model signals the round
 * is over, this screen replaces itself with either a round-complete screen or the final
 * game-complete screen.
 */
package com.dradario.karaoke.game.chorus.round

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.conductor_dagger.HasControllerInjector
import com.dradario.karaoke.extensions.bind
import com.dradario.karaoke.extensions.changeVisibilityWithGone
import com.dradario.karaoke.game.R
import com.dradario.karaoke.game.chorus.RoundsKeeper
import com.dradario.karaoke.game.chorus.complete.ChorusRoundCompleteScreen
import com.dradario.karaoke.game.complete.GameCompleteScreen
import com.dradario.karaoke.game.config.ChorusConfig
import com.dradario.karaoke.game.config.ChorusRoundConfig
import com.dradario.karaoke.game.config.GameCompleteConfig
import com.dradario.karaoke.performance.services.media.lrc.LyricProcessor
import com.dradario.karaoke.video.KaraokeCameraService
import com.dradario.karaoke.views.FixedCameraViewFrameLayout
import com.dradario.karaoke.views.MidiGuideHandler
import com.dradario.karaoke.views.MidiGuideStarsContainer
import com.dradario.karaoke.views.MidiGuideView
import com.dradario.karaoke.views.ProgressWheel
import com.dradario.segmentation.android.background.VideoBackgroundController
import com.dradario.segmentation.opengl.FiltersProvider
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.visibility
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ChorusRoundScreen : ChorusRoundContract.View, HasControllerInjector {

    constructor(bundle: Bundle) : super(bundle)

    constructor() : super()

    companion object {
        // Bundle key for the round config, used both to read this screen's arguments and to build
        // the next screen's bundle in getNextScreen.
        const val KEY_CHORUS_ROUND_CONFIG = "KEY_CHORUS_ROUND_CONFIG"
    }

    override val viewId: Int get() = R.layout.game_chorus_round_screen

    override val screenName: String = "chorus_round"

    /**
     * Lazily read from the arguments; checkNotNull throws IllegalStateException on first access if
     * the bundle lacks this entry.
     */
    override val gameCompleteConfig by lazy {
        checkNotNull(args.getParcelable<GameCompleteConfig>("KEY_GAME_COMPLETE_CONFIG"))
    }
    private val roundConfig by lazy {
        checkNotNull(args.getParcelable<ChorusRoundConfig>(KEY_CHORUS_ROUND_CONFIG))
    }
    private val chorusConfig by lazy {
        checkNotNull(args.getParcelable<ChorusConfig>("KEY_CHORUS_CONFIG"))
    }

    @Inject
    lateinit var childrenInjector: DispatchingAndroidInjector<Controller>
    @Inject
    lateinit var videoProvider: VideoBackgroundController.VideoProvider
    @Inject
    lateinit var filtersProvider: FiltersProvider
    @Inject
    lateinit var presenters: ChorusRoundContract.Presenters
    @Inject
    lateinit var roundsKeeper: RoundsKeeper
    /**
     * Assigned in initViews; the subscriptions in bindToVM reference it, so reading it before
     * initViews has run throws UninitializedPropertyAccessException.
     */
    lateinit var midiGuideHandler: MidiGuideHandler

    override fun initViews(view: View) {
        super.initViews(view)
        view.findViewById<View>(R.id.recordingMidiGuideBt).changeVisibilityWithGone(false)

        // The cover is optional; when present it is a path inside the app's assets, and use closes
        // the stream after the drawable is decoded.
        roundConfig.albumCover?.let { path ->
            val albumCover = view.context.assets.open(path).use { Drawable.createFromStream(it, null) }
            view.findViewById<ImageView>(R.id.game_chorus_album_cover_iv).setImageDrawable(albumCover)
        }
        view.findViewById<TextView>(R.id.game_chorus_album_song_name_tv).text = roundConfig.songName
        view.findViewById<TextView>(R.id.game_chorus_album_artist_name_tv).text = roundConfig.artistName

        midiGuideHandler = MidiGuideHandler(view = view)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        viewModel.onConfigReady.accept(chorusConfig)
        viewModel.onRoundConfigReady.accept(roundConfig)
    }

    /**
     * Tells the view model the activity is paused (false) so it can react while the app is in the
     * background; onActivityResumed sends true.
     */
    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        viewModel.resumePauseConsumer.accept(false)
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        viewModel.resumePauseConsumer.accept(true)
    }

    override fun postInject(view: View) {
        super.postInject(view)
        // Signals readiness first, then supplies the lyric processor and camera service bound to
        // this screen's views.
        viewModel.onScreenReady.accept()
        viewModel.lyricProcessorConsumer.accept(LyricProcessor(view.findViewById(R.id.gameChorusLyricsText)))
        viewModel.cameraConsumer.accept(KaraokeCameraService(view.findViewById(R.id.chorusCameraViewSGLV), videoProvider, filtersProvider, this))
        // Hides the pause button during an intro round.
        handleIntroElementsVisibility(view, chorusConfig.isIntro)
    }

    override fun controllerInjector(): DispatchingAndroidInjector<Controller> = childrenInjector

    @SuppressLint("SetTextI18n")
    override fun bindToVM(view: View): List<Disposable> = mutableListOf<Disposable>().apply {
        // Each pause-button tap emits the current router so the view model's close handler can
        // navigate with it.
        add(
            view.findViewById<View>(R.id.recordingBtnPause)
                .clicks()
                .map { router }
                .subscribe(viewModel.onCloseClick)
        )
        add(
            onScreenFocusChangeListener
                .onScreenFocusChanged
                .subscribe { if (it) viewModel.screenVisibilityRelay.accept(true) else viewModel.screenVisibilityRelay.accept(false) }
        )
        add(view.bind({ findViewById<ProgressBar>(R.id.gameChorusRoundPb)::setProgress }, viewModel.progress))
        add(view.bind({
            // Remaining time arrives as Int, is widened to Long and formatted by the injected
            // timeFormat before being shown.
            view.findViewById<TextView>(R.id.recordingTwRemainingTime)::setText
        }, viewModel.remainingTime.map { it.toLong() }.map(presenters.timeFormat::invoke)))

        add(
            viewModel.onMidiGuideReady
                .observeOnUI()
                .safetySubscribe(midiGuideHandler::onMidiGuideReady)
        )

        add(
            viewModel.onCheckSingingNote
                .observeOnUI()
                .doOnNext {
                    // Runs before moveCursorToNote, so the score update uses the note under the
                    // guide before the cursor moves on.
                    viewModel.updateScoreForNote.accept(view.findViewById<MidiGuideView>(R.id.recordingMidiGuideView).currentNote)
                }
                .safetySubscribe(midiGuideHandler::moveCursorToNote)
        )

        add(
            viewModel.onScoreChanged
                .observeOnUI()
                .safetySubscribe {
                    // The leading space is part of the displayed text.
                    view.findViewById<TextView>(R.id.recordingScoreTv).text = " $it"
                    midiGuideHandler.showStarsForNote(view.findViewById<MidiGuideView>(R.id.recordingMidiGuideView).currentNote)
                }
        )

        add(
            viewModel.midiNoteMatchObs
                .distinctUntilChanged()
                .observeOnUI()
                .subscribe {
                    view.findViewById<ImageView>(R.id.recordingMidiGuideNoteHighlight).alpha =
                        if (it) 1f else 0.3f
                    view.findViewById<MidiGuideStarsContainer>(R.id.recordMidiGuideStarsContainer)
                        .changeAlpha(it)
                }
        )

        // Unlike the subscription above, this one is not deduplicated, so noteMatch is set on
        // every emission.
        add(
            viewModel.midiNoteMatchObs
                .observeOnUI()
                .subscribe { view.findViewById<MidiGuideView>(R.id.recordingMidiGuideView).noteMatch = it }
        )

        add(view.bind({
            // Track position is widened from Int to Long for updateProgress.
            view.findViewById<MidiGuideView>(R.id.recordingMidiGuideView)::updateProgress
        }, viewModel.trackPosition.map(Int::toLong)))

        add(
            viewModel.cameraVisibility
                .observeOnUI()
                .subscribe(view.findViewById<FrameLayout>(R.id.cameraContainerSourceFL).visibility())
        )
        add(
            viewModel.cameraCoverVisibility
                .observeOnUI()
                .subscribe(view.findViewById<View>(R.id.chorusCameraCoverView).visibility())
        )
        add(
            viewModel.cameraVisibility
                .observeOnUI()
                .subscribe {
                    // Subscribes to the same camera visibility stream so the displayed camera
                    // frame is resized to the source container on each change.
                    view.findViewById<FixedCameraViewFrameLayout>(R.id.cameraContainerFL)
                        .updateSize(view.findViewById<FrameLayout>(R.id.cameraContainerSourceFL))
                }
        )

        add(
            viewModel.onRoundFinished
                .observeOnUI()
                .subscribe {
                    // replaceTopController swaps this screen out rather than pushing on top of it,
                    // so back navigation does not return to the finished round.
                    router.replaceTopController(RouterTransaction.with(getNextScreen()))
                }
        )

        add(
            viewModel.countDownVisibilityObs
                .observeOnUI()
                .subscribe(view.findViewById<LinearLayout>(R.id.gameChorusRoundCountDownFl).visibility())
        )
        add(
            viewModel.countDownUpdate
                .observeOnUI()
                .subscribe(view.findViewById<ProgressWheel>(R.id.gameChorusRoundCountDownPw)::update)
        )
    }

    private fun handleIntroElementsVisibility(view:View, isIntro : Boolean ){
        // INVISIBLE rather than GONE keeps the button's space in the top bar, so the layout does
        // not shift between intro and normal rounds.
        view.findViewById<View>(R.id.gameChorusRoundTopBarContainer)?.findViewById<View>(R.id.recordingBtnPause)?.visibility = if(isIntro) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Chooses the follow-up screen from the round counter: with round 3 of totalRounds 3 it
     * returns GameCompleteScreen, and with round 1 of 3 it returns ChorusRoundCompleteScreen. Only
     * an exact equality counts as the last round.
     */
    private fun getNextScreen(): Controller =
        if (roundsKeeper.round == roundsKeeper.totalRounds) {
            GameCompleteScreen(
                bundleOf(
                    "KEY_GAME_COMPLETE_CONFIG" to gameCompleteConfig
                )
            )
        } else {
            // Passes all three configs along under the same keys this screen reads them from.
            ChorusRoundCompleteScreen(
                bundleOf(
                    KEY_CHORUS_ROUND_CONFIG to roundConfig,
                    "KEY_CHORUS_CONFIG" to chorusConfig,
                    "KEY_GAME_COMPLETE_CONFIG" to gameCompleteConfig
                )
            )
        }
}
