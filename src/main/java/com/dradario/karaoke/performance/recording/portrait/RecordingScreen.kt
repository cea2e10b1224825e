/*
 * Drives the portrait karaoke recording screen by wiring the layout's widgets to streams on the
 * screen's view model and on a shared tune view model. Its setup comes from a RecordingSetup
 * stored in the controller arguments. After injection, the setup and the injected video and filter
 * providers are pushed into the view models. bindToVM collects the subscriptions from the main
 * screen, the pause menu and the optional TuneView into one list of Disposables. The lifecycle
 * overrides forward attach, detach and destroy to the TuneView. Back presses, taps on the camera
 * or cover, and pause-menu actions all turn into view-model inputs, so the view model decides what
 * each tap does.
 */
package com.dradario.karaoke.performance.recording.portrait

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf

import com.bluelinelabs.conductor.Controller
import com.dradario.analytics.IAnalyst
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.R
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.base.extensions.subscribeUIChanges
import com.dradario.karaoke.entities.RecordingSetup
import com.dradario.karaoke.extensions.bind
import com.dradario.karaoke.extensions.load
import com.dradario.karaoke.performance.recording.Model
import com.dradario.karaoke.performance.recording.Presenters
import com.dradario.karaoke.performance.tune.TuneContract
import com.dradario.karaoke.performance.tune.TuneView
import com.dradario.karaoke.services.lrc.ILyricView
import com.dradario.karaoke.util.lazyUnsafe
import com.dradario.karaoke.views.FixedCameraViewFrameLayout
import com.dradario.karaoke.views.LyricsView
import com.dradario.karaoke.views.MidiGuideHandler
import com.dradario.karaoke.views.MidiGuideStarsContainer
import com.dradario.karaoke.views.MidiGuideView
import com.dradario.karaoke.views.ProgressWheel
import com.dradario.segmentation.android.background.VideoBackgroundController
import com.dradario.segmentation.opengl.FiltersProvider
import com.dradario.segmentation.opengl.SegmentationGlView
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.visibility

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class RecordingScreen : RecordingContract.View {

    override val viewId = R.layout.screen_recording
    override val screenName: String = "recording"
    lateinit var lrcView: ILyricView
    lateinit var midiGuideHandler: MidiGuideHandler

    var tuneView: TuneView? = null
    /**
     * Read lazily from the arguments under the same key the first constructor writes. A missing or
     * null entry throws IllegalArgumentException instead of letting the screen run without a
     * setup.
     */
    val recordingSetup: RecordingSetup by lazyUnsafe {
        args.getParcelable<RecordingSetup>("com.dradario.karaoke.performance.recording.portrait.RecordingScreen.Model")
            ?: throw IllegalArgumentException("RecordingSetup should not be null")
    }
    /**
     * This initializer runs during construction, so it forces the lazy recordingSetup at once. A
     * bundle without the setup therefore fails when the screen is created, not later.
     */
    override var screenSource: String = recordingSetup.source

    @Inject
    lateinit var configHelper: ConfigHelper
    @Inject
    lateinit var tuneViewModel: TuneContract.ViewModel
    @Inject
    lateinit var model: Model
    @Inject
    lateinit var presenters: Presenters
    @Inject
    lateinit var analyst: IAnalyst
    @Inject
    lateinit var videoProvider: VideoBackgroundController.VideoProvider
    @Inject
    lateinit var filtersProvider: FiltersProvider

    /**
     * Builds the argument bundle from a setup. The Bundle constructor below rebuilds the screen
     * from an existing bundle, and both rely on the same key.
     */
    constructor(recordingSetup: RecordingSetup) : super(
        bundleOf("com.dradario.karaoke.performance.recording.portrait.RecordingScreen.Model" to recordingSetup)
    )

    /**
     * Used when the screen is restored from saved arguments. The bundle must still hold the
     * RecordingSetup, or creating screenSource throws.
     */
    constructor(bundle: Bundle) : super(bundle)

    // Back press acts like a tap on the pause button
    private fun bindBackPressedEvents(view: View): Disposable {
        // Assumes the hosting activity is a KaraokeActivity, and the cast fails otherwise. The
        // simulated click sends back presses through the pause button's clicks stream, so they
        // reach pauseRecordingIconClicks like a real tap.
        return (activity as KaraokeActivity).backPressedEvents
            .safetySubscribe {
                view.findViewById<ImageView>(R.id.recordingBtnPause).performClick()
            }
    }

    /**
     * Only shows the pause menu and forwards its four action clicks into view-model relays. What
     * each action does is decided by the view model.
     */
    private fun bindPauseMenu(view: View): List<Disposable> {
        return listOf(
            viewModel.pauseMenuVisibility.safetySubscribe(view.findViewById<View>(R.id.recordingPauseMenuLl).visibility()),
            view.bind({ findViewById<ImageView>(R.id.bottom_sheet_pauseMenuSongImageIv)::load }, viewModel.songImage),
            view.bind({ findViewById<TextView>(R.id.bottom_sheet_pauseMenuSongTitleTv)::setText }, viewModel.songTitle),
            view.bind({ findViewById<TextView>(R.id.bottom_sheet_pauseMenuSongAuthorTv)::setText }, viewModel.songArtist),
            view.findViewById<LinearLayout>(R.id.bottom_sheet_performanceSaveActionLl).clicks()
                .subscribe(viewModel.saveActionClicks::accept),
            view.findViewById<LinearLayout>(R.id.bottom_sheet_performanceRestartActionLl).clicks()
                .subscribe(viewModel.restartActionClicks::accept),
            view.findViewById<LinearLayout>(R.id.bottom_sheet_performanceOpenSongbookActionLl).clicks()
                .subscribe(viewModel.openSongbookActionClicks::accept),
            view.findViewById<LinearLayout>(R.id.bottom_sheet_performanceContinueActionLl).clicks()
                .subscribe(viewModel.continueActionClicks::accept)
        )
    }

    @SuppressLint("SetTextI18n")
    private fun bindScreen(view: View): List<Disposable> {
        // The first entry waits for the first true from cameraInitialization and then hands the GL
        // camera view together with this controller to cameraConsumer once. If the stream ends
        // without a true, firstOrError signals an error instead.
        return mutableListOf(
            viewModel.cameraInitialization.filter { it }.firstOrError()
                .observeOnUI()
                .map { view.findViewById<SegmentationGlView>(R.id.cameraViewSGLV) to this }
                .safetySubscribe(viewModel.cameraConsumer),
            viewModel.onMidiGuideReady.subscribeUIChanges(midiGuideHandler::onMidiGuideReady),
            bindBackPressedEvents(view),
            viewModel.playerSpinnerVisibility.subscribeUIChanges(view.findViewById<FrameLayout>(R.id.performanceProgress).visibility()),
            viewModel.songImage.subscribeUIChanges(view.findViewById<ImageView>(R.id.songDetailsIv)::load),
            viewModel.cameraVisibility.subscribeUIChanges(view.findViewById<SegmentationGlView>(R.id.cameraViewSGLV).visibility()),
            viewModel.coverVisibility.subscribeUIChanges(view.findViewById<FrameLayout>(R.id.recordingCoverLayout).visibility()),
            view.bind({ findViewById<ProgressBar>(R.id.recordingPb)::setProgress }, viewModel.progress),
            viewModel.onCheckSingingNote.doOnNext { viewModel.updateScoreForNote.accept(view.findViewById<MidiGuideView>(R.id.recordingMidiGuideView).currentNote) }
                .subscribeUIChanges(midiGuideHandler::moveCursorToNote),
            view.bind({ view.findViewById<MidiGuideView>(R.id.recordingMidiGuideView)::updateProgress }, viewModel.currentTime),
            viewModel.onScoreChanged.subscribeUIChanges {
                // The score gets a leading space, so a score of 120 shows as " 120". The stars are
                // then drawn for the note currently under the guide cursor.
                view.findViewById<TextView>(R.id.recordingScoreTv).text = " $it"
                midiGuideHandler.showStarsForNote(view.findViewById<MidiGuideView>(R.id.recordingMidiGuideView).currentNote)
            },
            view.bind({ view.findViewById<TextView>(R.id.recordingTwRemainingTime)::setText }, viewModel.remainingTime.map(presenters.timeFormat)),
            view.bind({ view.findViewById<ImageView>(R.id.recordingBtnPause)::setActivated }, viewModel.pausePlayActivated),
            viewModel.showDurationDialog.observeOn(AndroidSchedulers.mainThread()).subscribe { showMinDurationDialog() },
            viewModel.timeoutDialogVisibility.flatMap(presenters.timeoutDialog).subscribeUIChanges(viewModel.timeoutDialogClicks),
            viewModel.recordingControllerState.map(presenters.menuState).observeOnUI()
                .flatMapCompletable { it(view.findViewById<View>(R.id.recordingPauseAnimation)) }.safetySubscribe(),
            view.findViewById<ImageView>(R.id.recordingBtnPause).clicks()
                .subscribe(viewModel.pauseRecordingIconClicks::accept),
            viewModel.videoProcessingProgressVisibility.subscribeUIChanges(view.findViewById<FrameLayout>(R.id.performanceProgress).visibility()),
            viewModel.midiNoteMatchObs.distinctUntilChanged().subscribeUIChanges {
                // distinctUntilChanged makes these alpha updates run only when the match flag
                // flips. A match gives full alpha 1 and a miss gives 0.3. The subscription below
                // still passes every emission to the guide view.
                view.findViewById<ImageView>(R.id.recordingMidiGuideNoteHighlight).alpha = if (it) 1f else 0.3f
                view.findViewById<MidiGuideStarsContainer>(R.id.recordMidiGuideStarsContainer).changeAlpha(it)
            },
            viewModel.midiNoteMatchObs.subscribeUIChanges {
                view.findViewById<MidiGuideView>(R.id.recordingMidiGuideView).noteMatch = it
            },
            viewModel.midiGuideHintVisibility.safetySubscribe {
                // True shows the "no MIDI guide" text and hides the guide container, and false
                // does the reverse. Because this changes the layout, the camera container is then
                // resized against its parent container.
                view.findViewById<View>(R.id.recordingMidiGuideNoGuideTv).visibility = if (it) View.VISIBLE else View.GONE
                view.findViewById<View>(R.id.recordingMidiGuideContainer).visibility = if (it) View.GONE else View.VISIBLE
                view.findViewById<FixedCameraViewFrameLayout>(R.id.cameraContainerFL)
                    .updateSize(view.findViewById(R.id.recordingCameraContainerFL))
            },
            view.bind({ findViewById<ProgressWheel>(R.id.recordingCountDownPw)::update }, viewModel.countDownUpdate),
            tuneViewModel.selectedVideoBgPosition.safetySubscribe(viewModel.tuneVideoBgClicked),
            viewModel.countDownUpdate.map { it.progress > 0f }
                .subscribeUIChanges(view.findViewById<LinearLayout>(R.id.recordingCountDownFl).visibility()),
            viewModel.redDotVisibility.subscribeUIChanges { view.findViewById<View>(R.id.recordingRedDot).visibility = if (it) View.VISIBLE else View.INVISIBLE },
            viewModel.pauseMenuVisibility.subscribeUIChanges(view.findViewById<View>(R.id.pauseMenuDimBackground).visibility()),
            view.findViewById<FrameLayout>(R.id.recordingCoverLayout).clicks().safetySubscribe(viewModel.quickPauseClicks),
            view.findViewById<SegmentationGlView>(R.id.cameraViewSGLV).clicks().safetySubscribe(viewModel.quickPauseClicks),
            tuneViewModel.selectedVideoFilterPosition.safetySubscribe(viewModel.tuneFilterClicked)
        )
    }

    /**
     * The dialog's only button does nothing beyond the default dismissal, so the dialog just
     * informs the user.
     */
    private fun showMinDurationDialog() {
        AlertDialog.Builder(context, R.style.Dradario_CustomizableDialog)
            .setMessage(R.string.recording_duration_dialog)
            .setPositiveButton(android.R.string.ok) { _, _ -> Unit }
            .show()
    }

    /**
     * midiGuideHandler must exist before bindScreen runs, because bindScreen takes bound
     * references to its methods. Accessing the lateinit field earlier would throw. When tuneView
     * is null, only the screen and pause-menu bindings are returned.
     */
    override fun bindToVM(view: View): List<Disposable> {
        midiGuideHandler = MidiGuideHandler(viewModel, view)
        return bindScreen(view) + bindPauseMenu(view) + (tuneView?.bindToVM(view) ?: emptyList())
    }

    override fun setRetainMode() {
        // RELEASE_DETACH lets Conductor drop the view when the screen detaches. The bindings are
        // rebuilt through bindToVM on the next view.
        retainViewMode = Controller.RetainViewMode.RELEASE_DETACH
    }

    /**
     * TuneView is given the setup's withCamera flag, and the second flag is fixed to false here.
     * The camera container gets its first size now, and the MIDI-hint subscription resizes it
     * again later.
     */
    override fun initViews(view: View) {
        tuneView = TuneView(context, recordingSetup.withCamera, false)
        lrcView = view.findViewById<LyricsView>(R.id.recordingLyricsText)
        view.findViewById<TextView>(R.id.recordingMidiGuideNoGuideTv)
            .text = view.context.getString(R.string.recording_no_midi_guide)
        view.findViewById<FixedCameraViewFrameLayout>(R.id.cameraContainerFL)
            .updateSize(view.findViewById(R.id.recordingCameraContainerFL))
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // This is set before tuneView.onAttach, so the tune panel sees whether video editing
        // applies to this recording. Latency adjustment is turned off each time the screen
        // attaches.
        tuneViewModel.canVideoBeenEdited = recordingSetup.withCamera
        tuneView?.onAttach(view)
        tuneViewModel.latencyAdjustActivated.accept(false)
    }

    override fun onDestroy() {
        // The tune view is torn down before the controller's own destroy runs.
        tuneView?.onDestroy()
        super.onDestroy()
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        tuneView?.onDetach(view)
    }

    override fun onInject() {
        super.onInject()
        // The TuneView only receives the shared view model if it already exists at this point.
        // Otherwise this assignment is skipped, because tuneView is null.
        tuneViewModel.isVipPreviewAllowed = false
        tuneView?.viewModel = tuneViewModel
        // The source string taken from the setup at construction is passed on to the view model.
        viewModel.source.accept(screenSource)
    }

    override fun postInject(view: View) {
        super.postInject(view)
        // The setup and both providers are pushed only after injection, because the view models
        // are injected fields and cannot be used before then. The pitch-shift control is made
        // visible from outside the tune view.
        viewModel.recordingSetupConsumer.accept(recordingSetup)
        tuneViewModel.tuneVideoBgReadyConsumer.accept(videoProvider)
        tuneViewModel.tuneFiltersReadyConsumer.accept(filtersProvider)
        tuneViewModel.pitchShiftExternalVisibilityConsumer.accept(true)
    }

    /**
     * Activity results are ignored by this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
