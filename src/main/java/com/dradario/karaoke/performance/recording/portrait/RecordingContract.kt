/*
 * Defines the contract between the portrait recording screen and its view model as RxJava streams.
 * The view pushes user actions and inputs into the Consumer fields, and reads screen state from
 * the Observable and Single fields. The ViewModel also implements
 * MidiGuideHandler.OnMidiGuideHandleListener, so it takes MIDI guide callbacks as well as its own
 * streams. The contract holds no state or logic; each concrete ViewModel must supply every
 * abstract member.
 */
package com.dradario.karaoke.performance.recording.portrait

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.dradario.karaoke.base.BaseView
import com.dradario.karaoke.base.BaseViewModel
import com.dradario.karaoke.dashboard.playback.entities.ModeChangedEvent
import com.dradario.karaoke.entities.RecordingSetup
import com.dradario.karaoke.services.midi.event.MidiGuideEvent
import com.dradario.karaoke.views.MidiGuideHandler
import com.dradario.karaoke.views.ProgressWheel
import com.dradario.segmentation.opengl.SegmentationGlView
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer

interface RecordingContract {

    /**
     * The view is typed to this contract's ViewModel and built from a Bundle passed straight to
     * BaseView.
     */
    abstract class View(bundle: Bundle) : BaseView<ViewModel>(bundle)

    abstract class ViewModel : BaseViewModel(), MidiGuideHandler.OnMidiGuideHandleListener {
        /**
         * Input side: the view pushes the chosen RecordingSetup and its click events through these
         * Consumers, with each Unit value standing for one tap.
         */
        abstract val recordingSetupConsumer: Consumer<RecordingSetup>
        abstract val timeoutDialogVisibility: Observable<Boolean>
        abstract val timeoutDialogClicks: Consumer<Unit>
        abstract val continueActionClicks: Consumer<Unit>
        abstract val restartActionClicks: Consumer<Unit>
        abstract val openSongbookActionClicks: Consumer<Unit>
        /**
         * Takes an Int per note for scoring, while onScoreChanged and onCheckSingingNote carry Int
         * results back out.
         */
        abstract val updateScoreForNote: Consumer<Int>

        /**
         * Output side: Observables the view subscribes to for visibility flags, times, progress
         * and dialog triggers.
         */
        abstract val redDotVisibility: Observable<Boolean>
        abstract val currentTime: Observable<Long>
        abstract val saveActionClicks: Consumer<Unit>
        abstract val pauseClicks: Consumer<Unit>
        abstract val quickPauseClicks: Consumer<Unit>
        abstract val source: Consumer<String>
        abstract val onSaveResult: Observable<Unit>
        abstract val pauseRecordingIconClicks: Consumer<Unit>
        abstract val pauseMenuVisibility: Observable<Boolean>
        abstract val videoProcessingProgressVisibility: Observable<Boolean>
        abstract val progress: Observable<Int>
        abstract val remainingTime: Observable<Long>
        abstract val playerSpinnerVisibility: Observable<Boolean>
        /**
         * Song title, artist and image are Single, so each yields one value and then completes
         * instead of updating over time.
         */
        abstract val songTitle: Single<String>
        abstract val songArtist: Single<String>
        abstract val songImage: Single<String>
        abstract val pausePlayActivated: Observable<Boolean>
        /**
         * Emits ProgressWheel.ProgressState values that drive the countdown wheel.
         */
        abstract val countDownUpdate: Observable<ProgressWheel.ProgressState>
        abstract val coverVisibility: Observable<Boolean>
        abstract val headphonesConnected: Observable<Boolean>
        abstract val timeDuration: Observable<Int>
        abstract val showDurationDialog: Observable<Unit>
        abstract val onScoreChanged: Observable<Int>
        abstract val onCheckSingingNote: Observable<Int>
        abstract val midiGuideHintVisibility: Observable<Boolean>
        abstract val tuneFilterClicked: Consumer<Int>
        abstract val tuneVideoBgClicked: Consumer<Int>
        abstract val midiNoteMatchObs: Observable<Boolean>
        abstract val recordingControllerState: Observable<ModeChangedEvent>
        abstract val cameraVisibility: Observable<Boolean>
        abstract val cameraInitialization: Observable<Boolean>
        /**
         * Receives the segmentation GL view paired with a LifecycleOwner in a single value.
         */
        abstract val cameraConsumer: Consumer<Pair<SegmentationGlView, LifecycleOwner>>
        /**
         * The only plain function here; lead vocal is switched by a direct call rather than
         * through a stream.
         */
        abstract fun setLeadVocalEnabled(enabled: Boolean)
        /**
         * Each concrete ViewModel supplies the stream; the screen hands it to MidiGuideHandler.
         */
        abstract val onMidiGuideReady: Observable<List<MidiGuideEvent>>
    }
}
