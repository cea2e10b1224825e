/*
 * Hosts the completion screen. It carries the TempRecord in its arguments, finds the player and
 * waveform views, creates a TuneView bound to an injected tune view model, and binds the widgets
 * to the view model's streams. Attach, detach and destroy calls are forwarded to the TuneView
 * after the base class handles them. onInject configures the tune view model; postInject then
 * hands it the video and filter providers. bindToVM returns every subscription, the TuneView's
 * included.
 */
package com.dradario.karaoke.performance.completion

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.R
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.dashboard.playback.entities.ModeChangedEvent
import com.dradario.karaoke.dashboard.playback.entities.PlaybackMenuMode
import com.dradario.karaoke.extensions.bind
import com.dradario.karaoke.extensions.load
import com.dradario.karaoke.extensions.visibility
import com.dradario.karaoke.performance.recording.entities.TempRecord
import com.dradario.karaoke.performance.tune.TuneContract
import com.dradario.karaoke.performance.tune.TuneView
import com.dradario.karaoke.views.WaveformProgressBar
import com.dradario.segmentation.android.background.VideoBackgroundController
import com.dradario.segmentation.opengl.FiltersProvider
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.visibility
import com.jakewharton.rxbinding2.widget.text
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Bundle key for the TempRecord; the record constructor writes it and temp reads it.
 */
private const val TEMP_RECORD_KEY = "com.dradario.karaoke.performance.completion.CompletionScreen.Model"

/**
 * Screen shown for a finished recording; the TempRecord travels in the Bundle under TEMP_RECORD_KEY.
 */
class CompletionScreen(bundle: Bundle) : CompletionContract.View(bundle) {

    override val viewId: Int = R.layout.screen_completion
    override val screenName: String = "complete"
    @Inject
    lateinit var presenters: CompletionContract.Presenters

    /**
     * Wraps the record in a fresh Bundle, so the screen can be rebuilt later from its arguments
     * alone.
     */
    constructor(record: TempRecord) : this(Bundle().apply {
        putParcelable(TEMP_RECORD_KEY, record)
    })

    /**
     * Assigned in initViews; reading it before then throws.
     */
    lateinit var videoView: StyledPlayerView
    /**
     * Stays null until initViews creates it; the lifecycle methods and bindToVM skip it while it
     * is null.
     */
    private var tuneView: TuneView? = null

    val temp: TempRecord
        get() {
            // Throws if the arguments hold no TempRecord under TEMP_RECORD_KEY; the record constructor is
            // what puts one there.
            return args.getParcelable<TempRecord>(TEMP_RECORD_KEY)!!
        }

    override fun initViews(view: View) {
        videoView = view.findViewById(R.id.videoPlaybackSource)
        // A new TuneView is created on every initViews call, replacing any earlier one.
        tuneView = TuneView(context, false, true, false, true)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        tuneView?.onAttach(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // No activity results are handled on this screen.
    }

    @Inject
    lateinit var configHelper: ConfigHelper
    @Inject
    lateinit var videoProvider: VideoBackgroundController.VideoProvider
    @Inject
    lateinit var tuneViewModel: TuneContract.ViewModel
    @Inject
    lateinit var filtersProvider: FiltersProvider
    /**
     * Turns on VIP preview and latency adjustment and passes false to the external pitch shift
     * visibility consumer. It attaches the view model to the TuneView only if initViews has
     * already created one.
     */
    override fun onInject() {
        super.onInject()

        tuneViewModel.apply {
            isVipPreviewAllowed = true
            latencyAdjustActivated.accept(true)
            pitchShiftExternalVisibilityConsumer.accept(false)
            tuneView?.viewModel = this
        }
    }

    /**
     * The video and filter providers are handed to the tune view model only here, after injection.
     */
    override fun postInject(view: View) {
        super.postInject(view)

        tuneViewModel.apply {
            tuneVideoBgReadyConsumer.accept(videoProvider)
            tuneFiltersReadyConsumer.accept(filtersProvider)
        }
    }


    override fun onDetach(view: View) {
        super.onDetach(view)
        tuneView?.onDetach(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        tuneView?.onDestroy()
    }

    /**
     * Returns one Disposable per binding. Each mode change is mapped to a presenter transition,
     * which runs on completionMenuLl on the UI thread. The waveform bar shows progress, duration
     * and lock state, and reports seeks, crop ranges and crop seeks back to the view model.
     */
    override fun bindToVM(view: View): List<Disposable> = listOf(
        tuneViewModel.cropActivatedObserver.safetySubscribe(view.findViewById<WaveformProgressBar>(R.id.completionWaves).visibility()),
        viewModel.videoVisibility.safetySubscribe(view.findViewById<StyledPlayerView>(R.id.videoPlaybackSource).visibility()),
        viewModel.coverVisibility.safetySubscribe(view.findViewById<View>(R.id.completionSongDetails).visibility()),
        viewModel.coverUrl.safetySubscribe(view.findViewById<ImageView>(R.id.songDetailsIv)::load),
        (viewModel.playerButtonModeChanged
            .map(presenters.playbackMenuMode)
            .observeOnUI()
            .flatMapCompletable { it(view.findViewById(R.id.completionMenuLl)) }
            .subscribe()),
        viewModel.playbackProgress
            .observeOnUI()
            .safetySubscribe { view.findViewById<WaveformProgressBar>(R.id.completionWaves).setPosition(it) },
        viewModel.duration.observeOnUI()
            .safetySubscribe { view.findViewById<WaveformProgressBar>(R.id.completionWaves).maxPosition = it },
        viewModel.timeDuration.map(presenters.timeFormat)
            .observeOnUI().safetySubscribe(view.findViewById<TextView>(R.id.completionTwFullTime).text()),
        viewModel.playerButtonModeChanged
            .map(ModeChangedEvent::next)
            .switchMap {
                // While the next mode is PLAY, taps on the menu go to pauseClicks. switchMap drops
                // that click stream as soon as another mode arrives, so in other modes taps on the
                // menu do nothing here.
                when (it) {
                    PlaybackMenuMode.PLAY -> {
                        view.findViewById<View>(R.id.completionMenuLl)
                            .clicks()
                    }
                    else -> Observable.empty<Unit>()
                }
            }
            .subscribe(viewModel.pauseClicks),
        view.bind(SongNameBinding, viewModel.songName),
        view.bind(ArtistNameBinding, viewModel.artistName),
        view.bind(WaveformAudioBinding, viewModel.waveExtremesFilePath),
        (activity as KaraokeActivity).backPressedEvents.safetySubscribe(viewModel.backPressed),
        visibility().safetySubscribe(viewModel.visibilityObserver::accept),
        view.findViewById<FrameLayout>(R.id.playbackPlayFl).clicks().safetySubscribe(viewModel.playClicks),
        view.findViewById<FrameLayout>(R.id.playbackReplayFl).clicks().safetySubscribe(viewModel.replayClicks),
        view.findViewById<View>(R.id.completionExitMenuTouchView).clicks().map { false }.safetySubscribe(view.findViewById<View>(R.id.completionExitMenu).visibility()),
        viewModel.exitMenuVisibility.observeOnUI().safetySubscribe(view.findViewById<View>(R.id.completionExitMenu).visibility()),
        view.findViewById<LinearLayout>(R.id.completionExitContinueActionLl).clicks().safetySubscribe(viewModel.continueClicks),
        view.findViewById<LinearLayout>(R.id.completionExitSaveActionLl).clicks().safetySubscribe(viewModel.saveClicks),
        view.findViewById<LinearLayout>(R.id.completionExitRestartActionLl).clicks().safetySubscribe(viewModel.restartRecordingClicks),
        view.findViewById<LinearLayout>(R.id.completionExitOpenSongbookActionLl).clicks().safetySubscribe(viewModel.goToSongbookClicks),
        view.findViewById<ImageButton>(R.id.completionBack).clicks().safetySubscribe(viewModel.exitMenuClicks),
        view.findViewById<TextView>(R.id.completionSaveBt).clicks().safetySubscribe(viewModel.saveClicks),
        viewModel.lockProgressObservable.safetySubscribe(view.findViewById<WaveformProgressBar>(R.id.completionWaves).lockConsumer),
        view.findViewById<WaveformProgressBar>(R.id.completionWaves).observePositionUpdates().safetySubscribe(viewModel.seek),
        view.findViewById<WaveformProgressBar>(R.id.completionWaves).observerCropUpdates().safetySubscribe(viewModel.cropObserver),
        view.findViewById<WaveformProgressBar>(R.id.completionWaves).observerCropSeekUpdates().safetySubscribe(viewModel.cropSeekObserver),
        viewModel.savingProgressBarVisibility
            .observeOnUI()
            .safetySubscribe(view.findViewById<View>(R.id.completionProgress).visibility()),
        viewModel.nextButtonText
            .observeOnUI()
            .safetySubscribe(view.findViewById<TextView>(R.id.completionSaveBt)::setText),
        CompositeDisposable().also { dialogs ->
            dialogs.add(viewModel.successDialogVisibility.observeOnUI().safetySubscribe {
                // Each visibility value, including the view model's initial false, opens a success
                // dialog stream with that value as its argument, and its emissions go to
                // goToSongbookClicks. Adding it to the same composite ties its lifetime to this
                // binding.
                dialogs.add(presenters.successDialog(it).safetySubscribe(viewModel.goToSongbookClicks))
            })
        },
        viewModel.savingErrorsObserver.safetySubscribe { handleSavingError(it) },
        viewModel.videoVisibility.safetySubscribe {
            // Audio-only playback sets usePendingPosition to true; with video it is false.
            view.findViewById<WaveformProgressBar>(R.id.completionWaves).usePendingPosition = !it
        }
    ) + (tuneView?.bindToVM(view) ?: emptyList())

    /**
     * Logs the error and shows a long toast; the view model hides the saving progress itself.
     */
    private fun handleSavingError(t: Throwable) {
        Timber.e(t)
        Toast.makeText(context, R.string.completion_saving_error, Toast.LENGTH_LONG).show()
    }
}
