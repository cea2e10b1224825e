/*
 * Drives a karaoke recording screen where a backing track plays through the player service while
 * audio is recorded, along with camera video when the model asks for it. Rx relays tie player
 * events, pause state, screen visibility and headphone changes together. BUFFERED clears
 * pauseState, clearing it runs a countdown and then resumes playback and recording, and setting it
 * pauses all of them. The shared pauseState relay and the currentRecordingState mode decide which
 * clicks are acted on. Saving stops the recording services, wraps the temp file in a TempRecord
 * and routes to the result screen with the MIDI score and its maximum.
 */
package com.dradario.karaoke.performance.recording

import android.Manifest
import android.annotation.SuppressLint

import androidx.lifecycle.LifecycleOwner

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.R
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.base.extensions.skipFirst
import com.dradario.karaoke.base.file.CombinedTempFile
import com.dradario.karaoke.base.file.ITempFile
import com.dradario.karaoke.dashboard.playback.entities.ModeChangedEvent
import com.dradario.karaoke.dashboard.playback.entities.PlaybackMenuMode
import com.dradario.karaoke.entities.PlayerEvent
import com.dradario.karaoke.entities.RecordingSetup
import com.dradario.karaoke.entities.songs.getNameForAnalyst
import com.dradario.karaoke.performance.PerformanceSource
import com.dradario.karaoke.performance.analytics.MidiGuideStatus
import com.dradario.karaoke.performance.analytics.PerformanceAnalyticsContract
import com.dradario.karaoke.performance.camera_setup.CameraSetupContract
import com.dradario.karaoke.performance.recording.di.PauseMenuAction
import com.dradario.karaoke.performance.recording.di.PauseMenuRouter
import com.dradario.karaoke.performance.recording.di.RecordingBackToCameraSetupRouter
import com.dradario.karaoke.performance.recording.di.RecordingResultRouter
import com.dradario.karaoke.performance.recording.entities.TempRecord
import com.dradario.karaoke.performance.recording.portrait.RecordingContract
import com.dradario.karaoke.performance.recording.usecase.SaveScoreUseCase
import com.dradario.karaoke.performance.services.IPermissionService
import com.dradario.karaoke.performance.services.impls.recording.KaraokeVideoRecordingService
import com.dradario.karaoke.performance.services.media.IPlayerService
import com.dradario.karaoke.performance.tune.TuneContract
import com.dradario.karaoke.services.DelayedEventService
import com.dradario.karaoke.services.HeadphonesService
import com.dradario.karaoke.services.impls.audio.recording.SuperpoweredAudioRecordingService
import com.dradario.karaoke.util.Progress
import com.dradario.karaoke.util.lazyUnsafe
import com.dradario.karaoke.video.KaraokeCameraService
import com.dradario.karaoke.views.ProgressWheel
import com.dradario.segmentation.android.background.VideoBackgroundController
import com.dradario.segmentation.opengl.FiltersProvider
import com.dradario.segmentation.opengl.SegmentationGlView
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * [RecordingContract.ViewModel] implementation for Live Recording
 */
abstract class BaseRecordingViewModel(
    audio: HeadphonesService,
    private val recreateRouter: RecordingBackToCameraSetupRouter,
    private val pauseMenuRouter: PauseMenuRouter,
    private val resultRouter: RecordingResultRouter,
    private val permissions: IPermissionService,
    private val audioRecordingService: SuperpoweredAudioRecordingService,
    private val videoRecordingService: KaraokeVideoRecordingService,
    protected val playerService: IPlayerService,
    private val model: Model,
    protected val performanceAnalytics: PerformanceAnalyticsContract,
    private val configHelper: ConfigHelper,
    private val tuneViewModel: TuneContract.ViewModel,
    private val delayedEventsService: DelayedEventService,
    private val saveScoreUseCase: SaveScoreUseCase,
    private val videoProvider: VideoBackgroundController.VideoProvider,
    private val filtersProvider: FiltersProvider
) : RecordingContract.ViewModel() {

    /**
     * The init block calls initialize only while this is true; otherwise nothing is wired until
     * initialize is called, and that method returns early on any later call.
     */
    open val autoInitialize = true

    /**
     * Chosen from model.withCamera and passed to the songRecordingStarted analytics call in
     * initialize.
     */
    open val screenState: CameraSetupContract.ViewModel.ScreenState by lazyUnsafe {
        if (model.withCamera) {
            CameraSetupContract.ViewModel.ScreenState.CAMERA_ON
        } else {
            CameraSetupContract.ViewModel.ScreenState.CAMERA_OFF
        }
    }

    private companion object {
        /**
         * Recordings shorter than this many milliseconds are not saved: saveActionClicks shows the
         * duration dialog and forceFinishRecording goes back to the song list instead.
         */
        private const val MIN_RECORD_DURATION = 10_000L


        /**
         * The countdown runs for 2100 ms in 5 ms ticks, and the digit it shows is derived from the
         * counter of 3; startCountDown traces the arithmetic.
         */
        private const val COUNT_DOWN_FULL_TIME_MS = 2100L
        private const val COUNT_DOWN_UPDATE_TIME_MS = 5L
        private const val COUNT_DOWN_COUNTER = 3

        /**
         * save waits this long on the io scheduler after showing the processing indicator, then
         * stops the services.
         */
        private const val SAVE_DELAY_MS = 50L
        /**
         * Playback position in ms that must be reached after a BUFFERED event before songTracked
         * is reported.
         */
        private const val SONG_TRACKED_THRESHOLD = 30_000L
    }

    override val redDotVisibility: Observable<Boolean> by lazyUnsafe { Observable.just(true) }

    /**
     * Seconds left: each new duration restarts the mapping of currentTime, so duration 180000 with
     * currentTime 45500 gives (180000 - 45500) / 1000 = 134, since Long division truncates.
     */
    override val remainingTime: Observable<Long> by lazyUnsafe {
        playerService.duration
            .switchMap { duration ->
                playerService.currentTime
                    .map { currentTime -> (duration - currentTime) / 1000 }
            }
    }

    override val tuneVideoBgClicked = Consumer<Int> { videoRecordingService.setVideoBg(it) }
    override val tuneFilterClicked = Consumer<Int> { videoRecordingService.setFilter(it) }
    override val timeoutDialogClicks = Consumer<Unit> { backToSongList() }

    @SuppressLint("DefaultLocale")
    private fun backToSongList() {
        videoRecordingService.release()
        delayedEventsService.delaySongAbortedEvent(
            name = model.song.getNameForAnalyst(),
            pitch = audioRecordingService.musicPitchShiftObs.value?.toString(),
            midiGuideStatus = performanceAnalytics.midiGuideStatus.name.toLowerCase(),
            source = source.value ?: PerformanceSource.SONG_BOOK.screen
        )
        pauseMenuRouter(PauseMenuAction.BACK_TO_SONGBOOK)
    }


    override val showDurationDialog = PublishRelay.create<Unit>()
    /**
     * Reads the playback time once: 8000 ms is under the 10000 ms minimum and opens the duration
     * dialog, while 12000 ms goes on to save.
     */
    override val saveActionClicks = Consumer<Unit> {
        playerService.currentTime
            .firstOrError()
            .subscribeTillDestroy { currentTime ->
                if (currentTime < MIN_RECORD_DURATION) {
                    showDurationDialog.accept(Unit)
                } else {
                    save()
                }
            }
    }
    /**
     * Stays true until the first BUFFERED event, when bindPlayerToAudioPlayback hides the spinner.
     */
    override val playerSpinnerVisibility = BehaviorRelay.createDefault(true)
    override val timeoutDialogVisibility = BehaviorRelay.createDefault(false)
    override val restartActionClicks = PublishRelay.create<Unit>()
    override val openSongbookActionClicks = Consumer<Unit> { backToSongList() }


    override val pauseClicks = Consumer<Unit> {
        // Toggles the menu only outside LOADING and FINISHED modes; a null relay value becomes
        // false. The not-ready check below runs even when the gate rejects the click.
        if (canProcessClicks()) {
            pauseMenuVisibilityRelay.accept(pauseMenuVisibilityRelay.value?.not() ?: false)
        }
        forceBackIfNotReady()
    }

    /**
     * Continue in the pause menu shares the toggle, so it hides an open menu and, through
     * pauseState, starts the resume countdown.
     */
    override val continueActionClicks = pauseClicks
    /**
     * Starts with the model's camera choice, then follows distinct cameraVisibility changes once
     * initialize runs.
     */
    override val cameraInitialization = BehaviorRelay.createDefault(model.withCamera)

    override val songTitle: Single<String> = Single.just(model.title)
    override val songArtist: Single<String> = Single.just(model.author)
    override val songImage: Single<String> = Single.just(model.cover)

    override val progress = playerService.progress.map(Long::toInt)
    override val currentTime = playerService.currentTimeSmooth
    /**
     * Duration in whole seconds, truncated before the Int conversion: 185999 ms becomes 185.
     */
    override val timeDuration = playerService.duration
        .map { it / 1_000 }
        .map(Long::toInt)
    override val cameraVisibility = BehaviorRelay.createDefault(model.withCamera)
    /**
     * The cover shows exactly when the camera view does not, so a denied camera permission
     * switches the screen to the cover.
     */
    override val coverVisibility = cameraVisibility.map(Boolean::not)
    override val countDownUpdate = PublishRelay.create<ProgressWheel.ProgressState>()
    override val recordingControllerState = BehaviorRelay.create<ModeChangedEvent>()
    override val onSaveResult: Relay<Unit> = PublishRelay.create<Unit>()

    override val quickPauseClicks = Consumer<Unit> {
        // Flips pauseState directly, without the menu, only while the menu is hidden and clicks
        // are allowed. The mode changes to PAUSE or PLAY before the new pause value is published,
        // so the pause handlers see the updated mode.
        if (pauseMenuVisibilityRelay.value != true && canProcessClicks()) {
            val isPaused = !(pauseState.value ?: false)
            changeRecordingControllerState(if (isPaused) PlaybackMenuMode.PAUSE else PlaybackMenuMode.PLAY)
            pauseState.accept(isPaused)
        }
    }

    /**
     * Single source for menu visibility; handlePauseState copies it into pauseState, so showing
     * the menu pauses and hiding it starts the resume countdown.
     */
    protected val pauseMenuVisibilityRelay = BehaviorRelay.createDefault(false)

    override val pauseMenuVisibility: Observable<Boolean>
        get() = pauseMenuVisibilityRelay
            .distinctUntilChanged()

    /**
     * Exposes the relay itself, without distinctUntilChanged, so repeated equal values also reach
     * observers.
     */
    override val pausePlayActivated: Observable<Boolean> =
        pauseMenuVisibilityRelay
    override val headphonesConnected = audio.headphonesConnection()
    override val videoProcessingProgressVisibility = PublishRelay.create<Boolean>()
    override val pauseRecordingIconClicks = Consumer<Unit> {
        // Reports a pause to analytics only when the menu is currently hidden, meaning this click
        // is about to open it.
        if (pauseMenuVisibilityRelay.value == false) {
            performanceAnalytics.recordingPaused()
        }
        pauseClicks.accept()
    }
    override val onMidiGuideReady = audioRecordingService.midiGuideReadyObs
    override val midiNoteMatchObs = BehaviorRelay.create<Boolean>()
    override val midiGuideHintVisibility = BehaviorRelay.create<Boolean>()
    override val onMidiGuideUnavailable = BehaviorRelay.create<Boolean>()

    override val onMidiGuideClicks = Consumer<Boolean> { isChecked ->
        if (onMidiGuideUnavailable.value != true) {
            if (isChecked) {
                performanceAnalytics.midiGuideOn(model.song)
            } else {
                performanceAnalytics.midiGuideOff(model.song)
            }
        }
    }

    override fun setLeadVocalEnabled(enabled: Boolean) {
        audioRecordingService.setLeadVocalEnabled(enabled)
    }

    override val updateScoreForNote = Consumer<Int> {
        // A note counts only when the expected note is not -1, playback is not paused and
        // countDownSubscription is disposed. The sung note is shifted by an octave toward the
        // expected one when they are 6 or more semitones apart. Then a difference of at most one
        // adds 5. Example: expected 60 and sung 71 give 11, so 71 becomes 59; |59 - 60| = 1, so
        // the score grows by 5.
        if (it != -1 && pauseState.value != true && countDownSubscription.isDisposed) {
            var singingNote = audioRecordingService.singingNote
            // compare notes within the nearest octave
            when {
                (singingNote - it >= 6) -> singingNote -= 12
                (it - singingNote >= 6) -> singingNote += 12
            }
            if (it > 0 && abs(singingNote - it) <= 1) {
                onScoreChanged.accept((onScoreChanged.value ?: 0) + 5)
            }
        }
    }

    override val onCheckSingingNote = BehaviorRelay.create<Int>()
    /**
     * Running MIDI score; starts at 0 and grows in steps of 5 from updateScoreForNote.
     */
    override val onScoreChanged = BehaviorRelay.createDefault(0)
    override val source = BehaviorRelay.create<String>()
    override val recordingSetupConsumer = BehaviorRelay.create<RecordingSetup>()

    /**
     * Builds a camera service from the GL view and lifecycle owner, hands it to the video
     * recording service and initializes it, then switches facing once when the model does not ask
     * for the front camera. Without a camera the service is only released.
     */
    override val cameraConsumer = Consumer<Pair<SegmentationGlView, LifecycleOwner>> {
        videoRecordingService.run {
            if (model.withCamera) {
                val camera = KaraokeCameraService(it.first, videoProvider, filtersProvider, it.second)
                setCamera(camera)
                init()
                if (!model.isFrontCamera) {
                    switchCameraFacing()
                }
            } else {
                release()
            }
        }
    }

    /**
     * Starts paused, so playback waits until BUFFERED sets false and the countdown has finished.
     */
    private val pauseState = BehaviorRelay.createDefault(true)
    /**
     * Starts disposed, so cancelCountDown does nothing before the first countdown and
     * updateScoreForNote can score.
     */
    private var countDownSubscription: Disposable = Disposables.disposed()
    /**
     * Starts at LOADING, which makes canProcessClicks reject pause clicks until BUFFERED switches
     * to PLAY.
     */
    private var currentRecordingState = PlaybackMenuMode.LOADING


    private val playerEventsRelay = BehaviorRelay.create<PlayerEvent>()
    /**
     * Timer that hides the match stars again; it is replaced on every qualifying score change.
     */
    private var starsVisibilityDisposable: Disposable = Disposables.disposed()
    /**
     * Last positive progress value. Stars are gated on it, it is sent with the completion
     * analytics, and it is set to Progress.MAX when the video ends.
     */
    private var progressValue = 0

    protected var initialized = false

    val isInitialized: Boolean
        get() = initialized

    /**
     * Set once save has stopped the services; stops the hide handler from pausing or finishing the
     * recording again.
     */
    private var recordingCompleted = false

    private var maxScore = 0

    init {
        if (autoInitialize) {
            initialize()
        }
    }

    open fun initialize() {
        // The guard makes repeat calls no-ops. With a camera, the permission result drives
        // cameraVisibility, and its distinct changes drive cameraInitialization.
        if (initialized) return


        if (model.withCamera) {
            permissions.observePermission(Manifest.permission.CAMERA, R.string.request_camera_permission, android.R.string.cancel)
                .safetySubscribe(cameraVisibility)

            cameraVisibility
                .distinctUntilChanged()
                .safetySubscribe(cameraInitialization)
        }
        handleHeadphonesState()
        handlePauseState()
        handleRestart()
        loadResources()
        handlePlayerEvents()
        cancelCountDown()
        handleScreenVisibility()
        handleProgressValue()

        // Each true value from attachedRelay may reopen the pause menu; see onAttached.
        attachedRelay
            .filter { it }
            .subscribeTillDestroy { onAttached() }

        // The audio engine is prepared now, but recording starts only when the video service
        // reports it has started or, without a camera, on PLAYING.
        prepareRecordingAudio()
        videoRecordingService.recordingStartedObservable
            .observeOnUI()
            .subscribeTillDestroy { startRecordingAudio() }

        subscribeToRecordingErrors()
        handleMidiGuide()
        // Every source emission reports a recording start with the screen state and the tune view
        // model's media filters.
        source.subscribeTillDestroy {
            performanceAnalytics.songRecordingStarted(model.song, it, screenState, tuneViewModel.mediaFilters)
        }

        initialized = true
    }

    private fun handleMidiGuide() {
        // Polling starts only if the first guide value is non-empty; the singing note is then
        // sampled every 100 ms into onCheckSingingNote.
        onMidiGuideReady.firstElement()
            .filter { it.isNotEmpty() }
            .subscribeTillDestroy {
                Observable.interval(100, TimeUnit.MILLISECONDS)
                    .map { audioRecordingService.singingNote }
                    .subscribeTillDestroy(onCheckSingingNote)
            }
        // Any non-empty guide marks the status ON, which handleStarsVisibility requires before
        // flashing stars.
        onMidiGuideReady
            .filter { it.isNotEmpty() }
            .subscribeTillDestroy { performanceAnalytics.midiGuideStatus = MidiGuideStatus.ON }
        // Every emission, whatever its Boolean value, logs unavailability and shows the hint.
        onMidiGuideUnavailable.subscribeTillDestroy {
            performanceAnalytics.midiGuideUnavailable()
            midiGuideHintVisibility.accept(true)
        }
        handleStarsVisibility()
        calculateMaxScore()
    }

    private fun bindPlayerToAudioPlayback() {
        playerEventsRelay
            .filter { it == PlayerEvent.BUFFERED }
            .subscribeTillDestroy {
                // Once buffered, the spinner hides and the mode moves to PLAY, which lets pause
                // clicks through.
                playerSpinnerVisibility.accept(false)
                changeRecordingControllerState(PlaybackMenuMode.PLAY)
            }

        handlePlayerErrors()
    }

    override fun dispose() {
        super.dispose()
        starsVisibilityDisposable.dispose()
        // Audio is stopped and its temp files removed only if the engine was started; video is
        // released only in camera mode.
        if (audioRecordingService.isStarted) {
            audioRecordingService.stop()
            audioRecordingService.deleteTempFiles()
        }
        if (model.withCamera) {
            videoRecordingService.release()
        }
    }

    private fun prepareRecordingAudio() {
        // Skipped when recording is already under way, so a running session is not prepared again.
        if (!audioRecordingService.isRecordingStarted) {
            audioRecordingService.prepare()
            audioRecordingService.prepareRecording()
            audioRecordingService.start()
        }
    }

    private fun startRecordingAudio() {
        if (!audioRecordingService.isRecordingStarted) {
            audioRecordingService.startRecording()
        }
    }

    private fun handleStarsVisibility() {
        // A qualifying score change shows the stars and restarts a 500 ms timer, so they hide 500
        // ms after the last match.
        onScoreChanged
            .filter { performanceAnalytics.midiGuideStatus == MidiGuideStatus.ON }
            .filter { progressValue > 0 }
            .subscribeTillDestroy {
                midiNoteMatchObs.accept(true)
                starsVisibilityDisposable.dispose()
                starsVisibilityDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                    .safetySubscribe { midiNoteMatchObs.accept(false) }
            }
    }

    private fun calculateMaxScore() {
        onMidiGuideReady
            .firstElement()
            .subscribeTillDestroy {
                // Each guide event is worth 5 points per 100 ms, rounded: an event from 1000 to
                // 1450 gives 450 / 100 * 5 = 22.5, which roundToInt makes 23. A null list leaves
                // the maximum at 0.
                maxScore = 0
                it?.forEach { event ->
                    maxScore += ((event.timeFinish - event.timeStart) / 100f * 5f).roundToInt()
                }
            }
    }

    private fun handleProgressValue() {
        // Keeps the last positive distinct value, so a zero reading never overwrites it.
        progress
            .distinctUntilChanged()
            .filter { it > 0 }
            .subscribeTillDestroy { progressValue = it }
    }

    private fun handleScreenVisibility() {
        // When the screen is hidden, the countdown stops, an unloaded player leaves for the song
        // list, and showing the menu pauses through pauseState; camera recordings are then
        // finished or abandoned.
        screenVisibilityRelay
            .filter { !it }
            .subscribeTillDestroy {
                cancelCountDown()
                forceBackIfNotReady()
                pauseMenuVisibilityRelay.accept(true)

                if (!recordingCompleted) {
                    quickPauseClicks.accept()
                }

                forceFinishRecording()
            }
    }

    private fun forceFinishRecording() {
        // Runs only in camera mode and before completion: at 10000 ms or more the take is saved,
        // otherwise the screen goes back to the song list.
        if (model.withCamera && !recordingCompleted) {
            playerService.currentTime.firstOrError().subscribeTillDestroy { currentTime ->
                if (currentTime < MIN_RECORD_DURATION) {
                    backToSongList()
                } else {
                    save()
                }
            }
        }
    }

    /**
     * Open so subclasses can change what happens when clicks or hiding arrive before the player
     * has loaded resources.
     */
    protected open fun forceBackIfNotReady() {
        if (!playerService.isResourceLoaded) {
            backToSongList()
        }
    }

    /**
     * forward song [PlayerEvent]s from [IPlayerService], save the recording when the video ends
     * and track the song once playback passes [SONG_TRACKED_THRESHOLD]
     */
    private fun handlePlayerEvents() {
        // Player events are copied into a relay that keeps the latest one, which the progress
        // filter in handlePauseState reads.
        playerService.events.subscribeTillDestroy(playerEventsRelay)

        // Every event first goes through processPlayerEvent. VIDEO_ENDED then pins progress to
        // Progress.MAX before save, so the completion analytics report a full run.
        playerEventsRelay
            .observeOnUI()
            .doOnNext(::processPlayerEvent)
            .filter { it == PlayerEvent.VIDEO_ENDED }
            .doOnNext { progressValue = Progress.MAX.value }
            // save recording and open result on video completing
            .map { save() }
            .subscribeTillDestroy()

        // switchMapSingle restarts the wait on each BUFFERED, so songTracked fires once the time
        // reaches 30000 ms after the latest buffering.
        playerEventsRelay
            .filter { it == PlayerEvent.BUFFERED }
            .switchMapSingle { playerService.currentTime.filter { it >= SONG_TRACKED_THRESHOLD }.firstOrError() }
            .subscribeTillDestroy { performanceAnalytics.songTracked(model.song) }

        bindPlayerToAudioPlayback()
    }


    private fun handleRestart() {
        // Releases video first, then sends the latest recording setup, and any later one, to the
        // recreate router with cameraSavedState set.
        restartActionClicks
            .doOnNext { videoRecordingService.release() }
            .observeOnUI()
            .flatMap { recordingSetupConsumer }
            .map {
                it.cameraSavedState = true
                it
            }
            .subscribeTillDestroy(recreateRouter)
    }

    /**
     * initialize the player once the song resources are loaded and the screen is visible
     */
    private fun loadResources() {
        // isEmpty emits true only if the resources stream completes with no item, which shows the
        // timeout dialog; an item makes it emit false.
        model.resourceLoadedObs.isEmpty.subscribeTillDestroy(timeoutDialogVisibility)
        if (model.withCamera) {
            // In camera mode, loading waits for the first preview-started value, which must be
            // true while the screen is visible; otherwise this path never loads the player.
            videoRecordingService.previewStartedObservable
                .firstOrError()
                .filter { it }
                .filter { screenVisibilityRelay.value == true }
                .flatMap { model.resourceLoadedObs }
                .subscribeTillDestroy { resources ->
                    playerService.load(resources)
                }
        } else {
            model.resourceLoadedObs
                .filter { screenVisibilityRelay.value == true }
                .subscribeTillDestroy { resources ->
                    playerService.load(resources)
                }
        }
        // Starts loading; the subscriptions above must already exist to receive the resources.
        model.load().addTo(disposable)
    }

    /**
     * open pause menu if video was paused before
     */
    private fun onAttached() {
        // Reopens the menu on attach when playback is paused and the menu is known to be hidden,
        // not unset.
        if (pauseState.value == true && pauseMenuVisibilityRelay.value != null && pauseMenuVisibilityRelay.value != true) {
            pauseMenuVisibilityRelay.accept(true)
        }
    }

    private fun canProcessClicks(): Boolean {
        // Clicks are rejected only in the LOADING and FINISHED modes.
        return !(currentRecordingState == PlaybackMenuMode.LOADING || currentRecordingState == PlaybackMenuMode.FINISHED)
    }

    private fun handlePauseState() {
        // pauseState mirrors menu visibility, so the menu is the main way to pause and resume.
        pauseMenuVisibility.subscribeTillDestroy(pauseState)
        pauseState.filter { !it }
            .subscribeTillDestroy {
                // Unpausing starts a countdown. When it finishes, and the screen is visible and
                // attached, video resumes if it was recording, then audio, then the player. The
                // handle is kept so pausing can cancel it and scoring can wait for it.
                countDownSubscription = startCountDown()
                    .observeOnUI()
                    .firstOrError()
                    .filter { screenVisibilityRelay.value == true && attachedRelay.value == true }
                    .safetySubscribe {
                        if (videoRecordingService.isRecording) {
                            videoRecordingService.resumeRecording()
                        }
                        audioRecordingService.resume()
                        playerService.play()
                    }
            }
        pauseState.filter { it }
            .observeOnUI()
            .subscribeTillDestroy {
                cancelCountDown()
                audioRecordingService.pause()
                videoRecordingService.pauseRecording()
                playerService.pause()
            }
        // Progress ticks that arrive while the player reports PAUSED, or while the mode is PAUSE,
        // set pauseState to true again.
        progress
            .filter {
                PlayerEvent.PAUSED == playerEventsRelay.value ||
                        PlaybackMenuMode.PAUSE == currentRecordingState
            }
            .map { true }
            .subscribeTillDestroy(pauseState)
    }

    /**
     * start recording or leave the pause depending on the player event
     *
     * @param event current player event
     */
    private fun processPlayerEvent(event: PlayerEvent) {
        // PLAYING starts video recording, and audio follows through recordingStartedObservable;
        // without a camera, audio starts directly. BUFFERED clears the pause to begin the
        // countdown.
        when (event) {
            PlayerEvent.PLAYING -> {
                if (model.withCamera) {
                    videoRecordingService.startRecording()
                } else {
                    startRecordingAudio()
                }
            }
            PlayerEvent.BUFFERED -> {
                pauseState.accept(false)
            }
            else -> Unit
        }
    }

    /**
     * on the first player error pause and show the timeout dialog
     */
    private fun handlePlayerErrors() {
        // Only the first ERROR event pauses playback and shows the timeout dialog; later errors
        // are ignored.
        playerEventsRelay
            .filter { it == PlayerEvent.ERROR }
            .firstOrError()
            .subscribeTillDestroy {
                pauseState.accept(true)
                timeoutDialogVisibility.accept(true)
            }
    }

    /**
     * open pause menu on headphones changes and enable playback according to the headphones state
     */
    private fun handleHeadphonesState() {
        // skipFirst keeps the initial headphone state from opening the menu, while each later
        // change does. Playback is enabled for every state, the first one included.
        headphonesConnected.skipFirst()
            .subscribeTillDestroy { pauseMenuVisibilityRelay.accept(true) }
        headphonesConnected.subscribeTillDestroy {
            audioRecordingService.enablePlayback(it)
        }
    }

    private fun subscribeToRecordingErrors() {
        if (model.withCamera) {
            // A video recording error pauses playback and shows the same timeout dialog as a
            // player error.
            videoRecordingService.recordingErrorObservable.subscribeTillDestroy {
                pauseState.accept(true)
                timeoutDialogVisibility.accept(true)
            }
        }
    }

    /**
     * animation for recording count down
     */
    private fun startCountDown(): Observable<Unit> {
        cancelCountDown()
        // Elapsed ms is tick × 5, and the progress falls from 1 to 0. At 0 ms the digit is 1 × 3 +
        // 1 = 4; at 1050 ms the progress is 0.5, so 2.5 becomes 2; at 2100 ms it is 1. The 2100 ms
        // tick (the 420th) is the first to pass the filter.
        return Observable.interval(0, COUNT_DOWN_UPDATE_TIME_MS, TimeUnit.MILLISECONDS)
            .map { it * COUNT_DOWN_UPDATE_TIME_MS }
            .doOnNext {
                val progress = 1 - (it.toFloat() / COUNT_DOWN_FULL_TIME_MS)
                countDownUpdate.accept(
                    ProgressWheel.ProgressState(
                        progress,
                        (progress * COUNT_DOWN_COUNTER + 1).toInt()
                    )
                )
            }
            .filter { it >= COUNT_DOWN_FULL_TIME_MS }
            .map { Unit }
    }

    /**
     * cancel the count down subscription and reset [countDownUpdate]
     */
    private fun cancelCountDown() {
        // Resets only an active countdown, sending zero progress and a zero counter so the wheel
        // clears.
        if (!countDownSubscription.isDisposed) {
            countDownSubscription.dispose()
            countDownUpdate.accept(ProgressWheel.ProgressState(0f, 0))
        }
    }

    private fun save() {
        // After the delay, FINISHED blocks clicks and the services stop; completion is then
        // flagged. The result is paired with the first source value, and on the UI thread
        // analytics run, onSaveResult fires and the result screen opens.
        videoProcessingProgressVisibility.accept(true)
        Observable.timer(SAVE_DELAY_MS, TimeUnit.MILLISECONDS, Schedulers.io())
            .subscribeTillDestroy {
                changeRecordingControllerState(PlaybackMenuMode.FINISHED)

                stopRecordingServices()
                    .doOnSuccess { recordingCompleted = true }
                    .map { TempRecord(model.song, it) }
                    .zipWith(source.firstOrError()) { t1, t2 ->
                        Pair(t2, t1)
                    }
                    .observeOnUI()
                    .subscribeTillDestroy {
                        performanceAnalytics.songRecordingCompleted(model.song, progressValue, it.first)
                        onSaveResult.accept()
                        goToResultScreen(it.second)
                    }
            }
    }

    private fun stopRecordingServices(): Single<ITempFile> {
        // Audio is stopped and its temp file created. In camera mode, zip subscribes in argument
        // order, so the finish stream is being listened to before stopRecording and stop are
        // called. Its file is combined with the audio file, and the indicator hides after success.
        return Single.fromCallable {
            audioRecordingService.stop()
            audioRecordingService.createTempFile()
        }
            .observeOnUI()
            .flatMap { audioTempFile ->
                val recordingFinishedSingle = if (model.withCamera) {
                    videoProcessingProgressVisibility.accept(true)
                    Singles.zip(
                        videoRecordingService.recordingFinishedObservable.firstOrError(),
                        Single.fromCallable {
                            videoRecordingService.stopRecording()
                            videoRecordingService.stop()
                        }
                    ) { videoTempFile, _ -> CombinedTempFile(audioTempFile, videoTempFile) }
                } else {
                    Single.just(audioTempFile)
                }
                recordingFinishedSingle
            }
            .doAfterSuccess { videoProcessingProgressVisibility.accept(false) }
    }

    private fun goToResultScreen(record: TempRecord) {
        videoRecordingService.release()
        // -1 marks an unavailable guide; otherwise the score is sent paired with maxScore, for
        // example 85 to 120.
        val midiScore = if (onMidiGuideUnavailable.value == true) -1 else onScoreChanged.value ?: 0
        saveScoreUseCase.execute(midiScore to maxScore)
        resultRouter(record)
    }

    /**
     * change current [recording mode][PlaybackMenuMode] and cast [ModeChangedEvent]
     *
     * @param newMode new mode for recording controller
     */
    private fun changeRecordingControllerState(newMode: PlaybackMenuMode) {
        // also runs before accept, so the event holds the previous and new modes (for example
        // LOADING to PLAY) and currentRecordingState is already updated when subscribers receive
        // it.
        recordingControllerState.accept(ModeChangedEvent(currentRecordingState, newMode).also {
            currentRecordingState = newMode
        })
    }
}
