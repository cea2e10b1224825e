/*
 * Conductor controller for karaoke recording in landscape: it forces landscape orientation while
 * its view exists, reads the RecordingSetup from its arguments and passes it and its source to the
 * ViewModel during injection. Each attach binds widgets to ViewModel streams through bindToVM and
 * bindPauseMenu. Pressing start, or a start signal from the ViewModel, calls start, which
 * initializes recording and adds the tap-to-toggle bindings. A set of header views fades in and
 * out as the ViewModel's hidden-UI visibility changes, and lifecycle callbacks are forwarded so
 * the ViewModel can run the background video player.
 */
package com.dradario.karaoke.performance.recording.landscape

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.dradario.analytics.IAnalyst
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.R
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.base.extensions.subscribeUIChanges
import com.dradario.karaoke.entities.RecordingSetup
import com.dradario.karaoke.extensions.childrenClickable
import com.dradario.karaoke.extensions.load
import com.dradario.karaoke.performance.PerformanceActivityOrientationChanger
import com.dradario.karaoke.performance.recording.Model
import com.dradario.karaoke.performance.recording.Presenters
import com.dradario.karaoke.performance.recording.di.RecordingBackToCameraSetupRouter
import com.dradario.karaoke.services.lrc.ILyricView
import com.dradario.karaoke.util.lazyUnsafe
import com.dradario.karaoke.views.BackPressedHandler
import com.dradario.karaoke.views.LyricsView
import com.dradario.karaoke.views.ProgressWheel
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Touches must pause for this long before a tap is reported, so the stream of motion events from
 * one gesture counts as a single tap.
 */
private const val THROTTLE_WITH_TIMEOUT_MS = 100L

/**
 * Length of the fade of the hidden views, in either direction.
 */
private const val HIDDEN_UI_DURATION_MS = 256L

class RecordingLandscapeScreen(bundle: Bundle) : RecordingLandscapeContract.View(bundle) {

    @Inject
    lateinit var model: Model

    @Inject
    lateinit var presenters: Presenters

    @Inject
    lateinit var analyst: IAnalyst

    @Inject
    lateinit var configHelper: ConfigHelper

    @Inject
    lateinit var backPressedHandler: BackPressedHandler

    @Inject
    lateinit var cameraSetupRouter: RecordingBackToCameraSetupRouter

    override val viewId: Int = R.layout.screen_recording_land
    override val screenName = "recording_landscape"

    /**
     * Parcelled under the key the portrait screen uses; missing data throws rather than letting
     * the screen run without a setup.
     */
    val recordingSetup by lazyUnsafe {
        args.getParcelable<RecordingSetup>("com.dradario.karaoke.performance.recording.portrait.RecordingScreen.Model")
            ?: throw IllegalArgumentException("RecordingSetup should not be null")
    }

    /**
     * Initialized during construction, so reading it forces recordingSetup at once, and a
     * controller built without a setup fails right away instead of later.
     */
    val source = recordingSetup.source

    lateinit var lrcView: ILyricView

    /**
     * Stores the setup under the same key recordingSetup reads, so a controller recreated from its
     * bundle finds it again.
     */
    constructor(recordingSetup: RecordingSetup) : this(
        bundleOf("com.dradario.karaoke.performance.recording.portrait.RecordingScreen.Model" to recordingSetup)
    )

    /**
     * RELEASE_DETACH makes Conductor drop the view on detach, which is why views are looked up
     * again on each attach.
     */
    override fun setRetainMode() {
        retainViewMode = Controller.RetainViewMode.RELEASE_DETACH
    }

    /**
     * Pause menu bindings, appended to bindToVM's list. The menu's visibility also toggles whether
     * its children take clicks, so a hidden menu cannot be tapped, and the system back button is
     * routed to pauseClicks rather than leaving the screen.
     */
    private fun bindPauseMenu(view: View): List<Disposable> = listOf(
        viewModel.pauseMenuVisibility
            .subscribeUIChanges((view.findViewById<View>(R.id.recording_land_recording_pause_menu_ll) as ViewGroup)::childrenClickable),
        viewModel.pauseMenuVisibility
            .subscribeUIChanges(RxView.visibility(view.findViewById<View>(R.id.recording_land_recording_pause_menu_ll))),
        viewModel.songImage.observeOnUI()
            .safetySubscribe(view.findViewById<ImageView>(R.id.bottom_sheet_pauseMenuSongImageIv)::load),
        viewModel.songTitle.observeOnUI()
            .safetySubscribe(view.findViewById<TextView>(R.id.bottom_sheet_pauseMenuSongTitleTv)::setText),
        viewModel.songArtist.observeOnUI()
            .safetySubscribe(view.findViewById<TextView>(R.id.bottom_sheet_pauseMenuSongAuthorTv)::setText),
        RxView.clicks(view.findViewById<LinearLayout>(R.id.bottom_sheet_performanceSaveActionLl))
            .map(VoidToUnit)
            .subscribeUIChanges(viewModel.saveActionClicks),
        RxView.clicks(view.findViewById<LinearLayout>(R.id.bottom_sheet_performanceRestartActionLl))
            .map(VoidToUnit)
            .subscribeUIChanges(viewModel.restartActionClicks),
        RxView.clicks(view.findViewById<LinearLayout>(R.id.bottom_sheet_performanceOpenSongbookActionLl))
            .map(VoidToUnit)
            .subscribeUIChanges(viewModel.openSongbookActionClicks),
        RxView.clicks(view.findViewById<LinearLayout>(R.id.bottom_sheet_performanceContinueActionLl))
            .map(VoidToUnit)
            .subscribeUIChanges(viewModel.continueActionClicks),
        backPressedHandler.backPressedEvents.safetySubscribe(viewModel.pauseClicks)
    )

    /**
     * Read from the current view on each use, as the view is inflated again on each attach. With no
     * view, the list is empty.
     */
    private val hiddenViews: List<View> get() = run {
        view?.run {
            listOf(
                findViewById<ImageView>(R.id.recording_land_close),
                findViewById<TextView>(R.id.recording_land_recording_remaining_time),
                findViewById<TextView>(R.id.recording_land_title),
                findViewById<TextView>(R.id.recording_land_description),
                findViewById<MaterialCheckBox>(R.id.recording_land_bg_mode),
                findViewById<ImageView>(R.id.recording_land_recording_red_dot)
            )
        }.orEmpty()
    }

    /**
     * The running fade, kept so that a new visibility change or onDestroy can cancel it first.
     */
    private var animatorHiddenUi: ValueAnimator? = null

    /**
     * Runs once the user starts or the ViewModel signals a start. It swaps the back and start
     * buttons for the recording group and initializes the ViewModel, which does not initialize
     * itself. It then shows the hidden UI, which also arms its auto-hide timer, and adds the
     * bindings that only apply while recording.
     */
    private fun start(view: View) {
        with(view) {
            findViewById<ImageView>(R.id.recording_land_back).visibility = View.INVISIBLE
            findViewById<MaterialButton>(R.id.recording_land_button_start).visibility = View.GONE
            findViewById<Group>(R.id.recording_land_start_group).visibility = View.VISIBLE
        }
        viewModel.initialize()
        viewModel.hiddenUiVisibilityConsumer.accept(true)
        bindStartToVM(view)
    }

    /**
     * These subscriptions go into disposable rather than into the list returned by bindToVM, and
     * onActivityResumed calls this again when the ViewModel is already initialized.
     */
    private fun bindStartToVM(view: View) {
        with(view) {
            viewModel.redDotVisibility
                .subscribeUIChanges { isVisible ->
                    findViewById<ImageView>(R.id.recording_land_recording_red_dot).visibility =
                        if (isVisible) View.VISIBLE else View.INVISIBLE
                }
                .addTo(disposable)
            // The helper layer consumes every touch, and throttleWithTimeout emits only after 100
            // ms of quiet; for example, touch events at 0, 30 and 60 ms yield one tap at about 160
            // ms.
            RxView.touches(findViewById<FrameLayout>(R.id.recording_land_hidden_ui_helper)) { true }
                .throttleWithTimeout(THROTTLE_WITH_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .map { Unit }
                .subscribeUIChanges(viewModel.changeHiddenUiVisibilityConsumer)
                .addTo(disposable)
        }
    }

    /**
     * Dialog with only a message and an OK button that dismisses it; shown when the ViewModel
     * signals showDurationDialog.
     */
    private fun showMinDurationDialog() {
        AlertDialog.Builder(context, R.style.Dradario_CustomizableDialog)
            .setMessage(R.string.recording_duration_dialog)
            .setPositiveButton(android.R.string.ok, { _, _ -> })
            .show()
    }

    /**
     * Returns the bindings made on each attach. Back and close both route to camera setup with the
     * same setup, and close also reports pauseRecordingIconClicks through a second subscription
     * further down. The checkbox shows or hides the player and its dark layer and forwards its
     * state to backgroundConsumer. The countdown layout shows only while progress is above 0, and
     * a save result switches the activity to portrait.
     */
    override fun bindToVM(view: View): List<Disposable> = listOf(
        RxView.clicks(view.findViewById<ImageView>(R.id.recording_land_back))
            .map(VoidToUnit)
            .subscribeUIChanges { cameraSetupRouter(recordingSetup) },
        RxView.clicks(view.findViewById<ImageView>(R.id.recording_land_close))
            .map(VoidToUnit)
            .subscribeUIChanges { cameraSetupRouter(recordingSetup) },
        RxCompoundButton.checkedChanges(view.findViewById<MaterialCheckBox>(R.id.recording_land_bg_mode))
            .observeOnUI()
            .doOnNext(RxView.visibility(view.findViewById<StyledPlayerView>(R.id.recording_land_player)))
            .doOnNext(RxView.visibility(view.findViewById<FrameLayout>(R.id.recording_land_player_dark_layer)))
            .safetySubscribe(viewModel.backgroundConsumer),
        Single
            .just(view.findViewById<StyledPlayerView>(R.id.recording_land_player))
            .safetySubscribe(viewModel.playerViewConsumer),
        RxView.clicks(view.findViewById<MaterialButton>(R.id.recording_land_button_start))
            .map(VoidToUnit)
            .subscribeUIChanges { start(view) },

        viewModel.recordingStartObservable.subscribeUIChanges { start(view) },
        viewModel.remainingTime
            .observeOnUI()
            .map(presenters.timeFormat)
            .safetySubscribe(view.findViewById<TextView>(R.id.recording_land_recording_remaining_time)::setText),
        viewModel.hiddenUiVisibilityObservable.subscribeUIChanges { isVisible ->
            animatorHiddenUi?.cancel()
            // Target state is either fully opaque and visible, or transparent and INVISIBLE, so
            // the views keep their layout space while hidden.
            val finalAlpha = if (isVisible) 1f else 0f
            val visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
            // Starts from the first hidden view's current alpha, so a reversal mid-fade continues
            // smoothly; for example, a fade cancelled at 0.4 animates from 0.4 to 1 instead of
            // jumping first.
            animatorHiddenUi = ValueAnimator.ofFloat(hiddenViews.first().alpha, finalAlpha).apply {
                duration = HIDDEN_UI_DURATION_MS
                addUpdateListener {
                    // On every frame the same alpha is applied to all hidden views, which are
                    // looked up again from the current view.
                    hiddenViews.forEach { view ->
                        view.alpha = it.animatedValue as Float
                    }
                }
                // Visibility changes only after the fade ends. Cancelling a running ValueAnimator
                // also calls onAnimationEnd, so a cancelled fade still applies its own visibility
                // before the next fade starts.
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        hiddenViews.forEach { view ->
                            view.visibility = visibility
                        }
                    }
                })
            }
            animatorHiddenUi?.start()
        },
        viewModel.showDurationDialog.subscribeUIChanges { showMinDurationDialog() },
        viewModel.timeoutDialogVisibility
            .flatMap(presenters.timeoutDialog)
            .subscribeUIChanges(viewModel.timeoutDialogClicks),
        RxView.clicks(view.findViewById<ImageView>(R.id.recording_land_close))
            .map(VoidToUnit)
            .subscribe(viewModel.pauseRecordingIconClicks::accept),
        viewModel.progress.subscribeUIChanges(view.findViewById<ProgressBar>(R.id.recording_land_pb)::setProgress),
        viewModel.countDownUpdate
            .subscribeUIChanges(view.findViewById<ProgressWheel>(R.id.recording_land_countdown_progress_wheel)::update),
        viewModel.countDownUpdate
            .map { it.progress > 0 }
            .subscribeUIChanges(RxView.visibility(view.findViewById<LinearLayout>(R.id.recording_land_countdown_layout))),
        viewModel.pauseMenuVisibility
            .subscribeUIChanges(RxView.visibility(view.findViewById<FrameLayout>(R.id.recording_land_pause_menu_dim_background))),
        viewModel.onSaveResult
            .observeOnUI()
            .map { ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }
            .safetySubscribe((activity as PerformanceActivityOrientationChanger)::setOrientation)
    ) + bindPauseMenu(view)

    /**
     * After the activity resumes, re-adds the recording-only bindings if start has already
     * initialized the ViewModel; before start there is nothing to restore.
     */
    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        if (viewModel.isInitialized) {
            view?.run(::bindStartToVM)
        }
    }

    /**
     * Runs once per inflation; it keeps the lyrics view and fills the header with the song's title
     * and author from the setup.
     */
    override fun initViews(view: View) {
        super.initViews(view)
        lrcView = view.findViewById<LyricsView>(R.id.recording_land_lyrics)
        view.findViewById<TextView>(R.id.recording_land_title).text = recordingSetup.song.title
        view.findViewById<TextView>(R.id.recording_land_description).text = recordingSetup.song.author
    }

    /**
     * Requests landscape before inflating, and onDestroyView restores portrait; the safe cast
     * skips this for a host activity that cannot change orientation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        (activity as? PerformanceActivityOrientationChanger)?.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        return super.onCreateView(inflater, container, savedViewState)
    }

    override fun onDestroyView(view: View) {
        (activity as? PerformanceActivityOrientationChanger)?.setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        super.onDestroyView(view)
    }

    /**
     * Pushes the source as soon as injection completes; postInject then pushes the whole setup
     * once a view exists.
     */
    override fun onInject() {
        super.onInject()
        viewModel.source.accept(source)
    }

    override fun postInject(view: View) {
        super.postInject(view)
        viewModel.recordingSetupConsumer.accept(recordingSetup)
    }

    /**
     * Attach, detach and destroy are forwarded to the ViewModel, which starts, stops and releases
     * the background video player on them.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        viewModel.lifecycleConsumer.accept(ControllerEvent.ATTACH)
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        viewModel.lifecycleConsumer.accept(ControllerEvent.DETACH)
    }

    /**
     * Cancels any running fade before the ViewModel is told to release its player.
     */
    override fun onDestroy() {
        super.onDestroy()
        animatorHiddenUi?.cancel()
        viewModel.lifecycleConsumer.accept(ControllerEvent.DESTROY)
    }
}
