/*
 * Runs a karaoke recording session screen. Its state is a RecordingSetup stored in the Bundle
 * args. onViewInflated builds the tune overlay, pause sheet behaviour, camera surface and lyrics
 * renderer. onViewCreated turns on fullscreen, starts recording and hands the surface holder to
 * the view model. createSubscriptions then binds presenter streams to view setters and sends view
 * clicks back to presenter relays. Hiding the view stops recording, destroying it clears
 * fullscreen, and activity pause or resume toggles the microphone relay while attached.
 */
package com.dradario.karaoke.performance.recording

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.v7.app.AlertDialog
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.dradario.karaoke.R.id as ViewIds
import com.dradario.karaoke.R
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.entities.RecordingSetup
import com.dradario.karaoke.extensions2.bindObservable
import com.dradario.karaoke.extensions2.bindSingle
import com.dradario.karaoke.extensions.childrenClickable
import com.dradario.karaoke.extensions.load
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.performance.services.impls.playback.PlayerView
import com.dradario.karaoke.performance.tune.PitchTuneContract
import com.dradario.karaoke.performance.tune.TuneView
import com.dradario.karaoke.views.ProgressWheel
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Both constructors end with the RecordingSetup under RECORDING_KEY in the Bundle handed to the
 * base class. The view model is cast to RecordingContract.Presenter wherever its streams or relays
 * are needed.
 */
class RecordingScreen : RecordingContract.BundleViewModel {
    @Inject lateinit var presenters: RecordingContract.RecordingFunctionFactory
    @Inject lateinit var tuneViewModel: PitchTuneContract.TuneViewModel
    /**
     * Stays null until onViewInflated builds it, so every use goes through a safe call and is
     * skipped if inflation has not run.
     */
    private var tuneView: TuneView? = null
    /**
     * Assigned in onViewInflated and driven by bindPauseMenu, so subscriptions must be created
     * only after inflation.
     */
    private lateinit var pauseMenu: BottomSheetBehavior<*>
    lateinit var surfaceView: SurfaceView
    lateinit var lrcView: PlayerView

    /**
     * Marks the tune view model inactive after injection. tuneView is bound here only if
     * onViewInflated already ran; otherwise the safe call does nothing.
     */
    override fun injectDependencies() {
        super.injectDependencies()
        tuneViewModel.setActive(false)
        tuneView?.bindToggleSource(tuneViewModel)
    }

    /**
     * Read from args on every access, so the Bundle-only constructor relies on the caller having
     * stored a RecordingSetup under RECORDING_KEY.
     */
    val recordingSetup: RecordingSetup
        get() = args.getParcelable(RECORDING_KEY)

    override val layoutId = R.layout.screen_recording
    override val screenName = "recording"

    companion object {
        /**
         * The fully qualified key keeps this parcel apart from other entries in the args Bundle.
         */
        private const val RECORDING_KEY = "com.dradario.karaoke.performance.recording.RecordingScreen.Model"
    }

    constructor(bundle: Bundle) : super(bundle)
    constructor(recordingSetup: RecordingSetup) : super(Bundle().apply { putParcelable(RECORDING_KEY, recordingSetup) })

    /**
     * surfaceView must already be assigned by onViewInflated before its holder is passed to the
     * view model here.
     */
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        viewModel.startRecording()
        tuneView?.onViewAttached(view)
        viewModel.setSurfaceHolder(surfaceView.holder)

        // Also pushes false through activeRelay, so its subscribers see the inactive state when
        // the view appears.
        tuneViewModel.activeRelay.onNext(false)
    }

    override fun onViewHidden(view: View) {
        super.onViewHidden(view)
        // Pairs with startRecording in onViewCreated, so each shown view starts and stops one
        // recording.
        viewModel.stopRecording()
        tuneView?.onViewDetached(view)
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        // The isAttached check avoids touching the mic relay when the screen has no view. Pausing
        // the activity sends false here, and resuming sends true below.
        if (isAttached()) {
            (viewModel as RecordingContract.Presenter).micStateRelay.accept(false)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        if (isAttached()) {
            (viewModel as RecordingContract.Presenter).micStateRelay.accept(true)
        }
    }

    /**
     * The tune view is torn down before the base teardown. The fullscreen flag added in
     * onViewCreated is removed here.
     */
    override fun onDestroyView() {
        tuneView?.onDestroy()
        super.onDestroyView()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onViewInflated(view: View) {
        // The camera flag from recordingSetup decides how the tune overlay is built, and recording
        // mode is always on for this screen.
        tuneView = TuneView(requireContext(), recordingSetup.withCamera, false, isRecordingMode = true)
        pauseMenu = BottomSheetBehavior.from(view.findViewById<View>(ViewIds.recordingPauseMenuLl))
        surfaceView = view.findViewById(ViewIds.recordingSv)

        // Typed as PlayerView but holds a LyricsRenderer wrapped around the lyrics container.
        lrcView = LyricsRenderer(view.findViewById<LinearLayout>(ViewIds.recordingLyricsView))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    // Back press is routed through the pause button so it opens the pause menu.
    private fun bindBackPress(view: View) = (activity as KaraokeActivity).backPressedEvents.subscribe {
        view.findViewById<ImageView>(ViewIds.recordingBtnPause).performClick()
    }

    /**
     * reduce concatenates the two subscription lists; it cannot fail on an empty list because two
     * lists are always given. The tune view's subscriptions are appended, or nothing is appended
     * when tuneView is null.
     */
    override fun createSubscriptions(view: View): List<Disposable> {
        return listOf(
                bindPlayerSubscriptions(view),
                bindPauseMenu(view)
        ).reduce { accumulator, value -> accumulator + value } + (tuneView?.bindSubscriptions(view) ?: emptyList())
    }

    /**
     * Each entry either binds one presenter stream to one view setter through bindObservable or
     * bindSingle, or subscribes a view's clicks to a presenter relay. The list is mutable so the
     * tune tap subscription can be added at the end.
     */
    private fun bindPlayerSubscriptions(view: View): List<Disposable> {
        val presenter = viewModel as RecordingContract.Presenter
        return mutableListOf(
                bindBackPress(view),
                view.bindObservable(
                        composer = { it.findViewById<ProgressBar>(ViewIds.recordingPlayerPb)::setVisibility },
                        observable = presenter.playerSpinnerVisibility.map(presenters.visibility)
                ),
                view.bindSingle(
                        composer = { rootView -> rootView.findViewById<ImageView>(ViewIds.songDetailsIv)::load },
                        single = presenter.recordingName),
                view.bindObservable(
                        composer = { it.findViewById<SurfaceView>(ViewIds.recordingSv)::setVisibility },
                        observable = presenter.cameraVisibility.map(presenters.visibility)
                ),
                view.bindObservable(
                        composer = { it.findViewById<View>(ViewIds.recordingCoverLayout)::setVisibility },
                        observable = presenter.coverVisibility.map(presenters.invisibility)
                ),
                view.bindObservable(
                        composer = { it.findViewById<ProgressBar>(ViewIds.recordingPb)::setProgress },
                        observable = presenter.progressTicks),
                view.bindObservable(
                        composer = { it.findViewById<TextView>(ViewIds.recordingTwRemainingTime)::setText },
                        observable = presenter.remainingTime.map(presenters.timeFormat)),
                view.bindObservable(
                        composer = { it.findViewById<ImageView>(ViewIds.recordingBtnPause)::setActivated },
                        observable = presenter.isLoading
                ),
                presenter.timeoutEvent
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // observeOn the main thread is needed because the dialog must be built
                            // on the UI thread.
                            showDurationDialog()
                        },
                presenter.isReady
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .flatMap(presenters.playbackBinder)
                        .subscribe(presenter.timeoutFunction),
                presenter.recordingControls
                        .map(presenters.menuState)
                        .observeOnUI()
                        .flatMapCompletable { it(view.findViewById<View>(ViewIds.recordingPauseAnimation)) }
                        .subscribe(),
                (view.findViewById<ImageView>(ViewIds.recordingBtnPause)
                        .clicks()
                        .subscribe(presenter.startAction::accept)),
                view.bindObservable(
                        composer = { it.findViewById<FrameLayout>(ViewIds.performanceProgress)::setVisibility },
                        observable = presenter.videoProcessingVisibility.map(presenters.visibility)
                ),
                view.bindObservable(
                        composer = { it.findViewById<FrameLayout>(ViewIds.recordingCountDownFl)::setVisibility },
                        observable = presenter.countDownVisibility.map(presenters.visibility)
                ),
                view.bindObservable(
                        composer = { it.findViewById<ProgressWheel>(ViewIds.recordingCountDownPw)::setText },
                        observable = presenter.lyricsText
                ),
                view.bindObservable(
                        composer = { it.findViewById<ProgressWheel>(ViewIds.recordingCountDownPw)::setProgress },
                        observable = presenter.timerTicks
                ),
                view.bindObservable(
                        composer = { it.findViewById<View>(ViewIds.recordingRedDot)::setVisibility },
                        observable = presenter.redDotVisibility.map(presenters.visibility))
        ).apply {
            // Single taps on the tune overlay feed exitAction, but only when the overlay exists.
            tuneView?.let {
                add(it.singleTapConsumer.subscribe(presenter.exitAction::accept))
            }
        }
    }

    /**
     * An informational dialog whose OK listener is empty, so the button only dismisses it.
     */
    private fun showDurationDialog() {
        AlertDialog.Builder(requireContext(), R.style.Dradario_CustomizableDialog)
                .setMessage(R.string.recording_duration_dialog)
                .setPositiveButton(android.R.string.ok) { _, _ -> }
                .show()
    }

    private fun bindPauseMenu(view: View): List<Disposable> {
        val presenter = viewModel as RecordingContract.Presenter
        // pauseMenuVisibility drives both the sheet state, via bottomSheetVisibility, and the
        // clickability of the menu's children, so both follow the same value.
        return listOf(
                view.bindObservable({ pauseMenu::setState }, presenter.pauseMenuVisibility.map(presenters.bottomSheetVisibility)),
                presenter.pauseMenuVisibility.subscribe((view.findViewById<View>(ViewIds.recordingPauseMenuLl) as ViewGroup)::childrenClickable),
                view.bindSingle({ rootView -> rootView.findViewById<ImageView>(ViewIds.pauseMenuSongImageIv)::load }, presenter.recordingName),
                view.bindSingle({ rootView -> rootView.findViewById<TextView>(ViewIds.pauseMenuSongTitleTv)::setText }, presenter.songTitle),
                view.bindSingle({ rootView -> rootView.findViewById<TextView>(ViewIds.pauseMenuSongAuthorTv)::setText }, presenter.artistName),
                view.findViewById<LinearLayout>(ViewIds.performanceSaveActionLl).clicks().subscribe(presenter.pauseAction::accept),
                view.findViewById<LinearLayout>(ViewIds.performanceRestartActionLl).clicks().subscribe(presenter.resumeAction::accept),
                view.findViewById<LinearLayout>(ViewIds.performanceOpenSongbookActionLl).clicks().subscribe(presenter.stopAction::accept),
                view.findViewById<LinearLayout>(ViewIds.performanceContinueActionLl).clicks().subscribe(presenter.nextAction::accept)
        )
    }
}
