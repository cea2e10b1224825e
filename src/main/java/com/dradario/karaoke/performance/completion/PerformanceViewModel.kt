/*
 * Drives the screen shown after a karaoke performance: it replays the recorded audio, and a video
 * if there is one, lets the user seek and trim, then saves or discards the take and routes onward.
 * The view pushes input into subjects and relays. Lazy initializers and `init` wire these to the
 * recording service, the video player, preferences and the router. Recording-service track events,
 * filtered to four kinds, set `playerButtonMode`, play or pause the video, reset the take at end
 * of file and re-align audio to video. With video, replay starts only once the player reports
 * INITIALIZED; without video, it starts during construction.
 */
package com.dradario.karaoke.performance.completion

import com.dradario.karaoke.R
import com.dradario.karaoke.dashboard.playback.player.PlaybackControl
import com.dradario.karaoke.dashboard.playback.state.ModeChangedEvent
import com.dradario.karaoke.dashboard.playback.state.PlaybackMode
import com.dradario.karaoke.features.AppParamsFeature
import com.dradario.karaoke.performance.analytics.SongEventListener
import com.dradario.karaoke.performance.prefs.PerformancePrefs
import com.dradario.karaoke.performance.routing.FinishRoute
import com.dradario.karaoke.performance.routing.PremiumCompletionRoute
import com.dradario.karaoke.performance.routing.ResultRoute
import com.dradario.karaoke.performance.routing.RouteHandler
import com.dradario.karaoke.performance.services.ReadySource
import com.dradario.karaoke.performance.services.impls.recording.AudioRecordingService
import com.dradario.karaoke.performance.tune.PitchTuneContract
import com.dradario.karaoke.premium.state.PremiumStateObserver
import com.dradario.karaoke.extensions2.observeOnUI
import com.dradario.karaoke.util.safeDispose
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.BehaviorSubject
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import timber.log.Timber
import java.util.concurrent.TimeUnit

class PerformanceViewModel(
        private val audioService: ReadySource,
        private val audioRecordingService: AudioRecordingService,
        private val playbackService: PlaybackControl,
        completionRouter: RouteHandler,
        private val model: PerformanceContract.PerformanceView.ViewDefaults,
        private val checkPremiumUseCase: PremiumStateObserver,
        tuneViewModel: PitchTuneContract.TuneViewModel,
        private val performanceAnalytics: SongEventListener,
        private val preferences: PerformancePrefs,
        configObs: Observable<AppParamsFeature>
) : PerformanceContract.PerformancePresenter() {

    /**
     * Rewritten on every filtered track event, so it is true only while the latest such event is
     * END_OF_FILE; the end-of-file filter below reads it.
     */
    private var endOfFileReached = false
    private var latencyChanged = false

    /**
     * Author and title joined on two lines, e.g. "Singer\nSong".
     */
    override val songInfo: Single<String> = Single.just(model.song.author + "\n" + model.song.title)

    override val extremesFilePath: Single<String> = Single.just(model.extremesFilePath)

    override val hasVideo: Single<Boolean> = Single.just(model.withVideo)

    override val noVideo: Single<Boolean> = hasVideo.map { !it }

    /**
     * Completes empty when the take has video, so the song name is shown only for audio-only
     * takes.
     */
    override val songName: Maybe<String> = noVideo.filter { it }.map { model.song.name }

    override val playClicksSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Written only by the mode-change chain. It starts as LOADING, so the first PLAY or PAUSE
     * event differs from it.
     */
    private var playerButtonMode: PlaybackMode = PlaybackMode.LOADING

    override val playbackEvents: BehaviorSubject<ModeChangedEvent> = BehaviorSubject.create()

    /**
     * The duration source is chosen once at construction, and non-positive durations are dropped.
     */
    override val replayDurationObs: Observable<Int> = (if (model.withVideo) playbackService.getDuration() else audioRecordingService.getReplayDurationObs())
            .filter { it > 0 }

    override val replayProgressRelay: BehaviorRelay<Int> = if (model.withVideo) playbackService.progress
                                            else audioRecordingService.getReplayProgressObs()

    /**
     * Starts at 0, so binding it in `init` seeks the audio to the start right away;
     * `playerButtonMode` is still LOADING then, so `seekAudio(0)` is the branch taken.
     */
    override val seekRelay: Relay<Long> = BehaviorRelay.createDefault<Long>(0L)

    override val cropRelay: Relay<Pair<Float, Float>> = BehaviorRelay.create<Pair<Float, Float>>()

    override val cropSeekObserver: Relay<Long> = BehaviorRelay.create<Long>()

    /**
     * The progress value is updated before the track position, and the Long position is narrowed
     * to Int for it.
     */
    private fun seekAudio(position: Long) {
        audioRecordingService.getReplayProgressObs().accept(position.toInt())
        audioRecordingService.setTrackPosition(position)
    }

    /**
     * Milliseconds to whole seconds by integer division, e.g. 61500 becomes 61.
     */
    val replayProgressSeconds: Observable<Int> = replayProgressRelay.map { it / 1000 }

    /**
     * Whole seconds of the replay duration, e.g. 185900 ms gives 185.
     */
    override val latencySeconds: Observable<Int> = replayDurationObs
            .map { it / 1000 }

    override val playClicks: PublishSubject<Unit> by lazySubject<Unit> {
        bind(this) { resumeReplay() }
    }

    private val _replayClicks: PublishSubject<Unit> by lazySubject<Unit> {
        // Taps within 500 ms of an accepted tap are dropped, so a double tap restarts the replay
        // only once.
        throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe {
                    latencyChanged = true
                    startReplay()
                }
    }

    override val replayClicks: Consumer<Unit> = Consumer { _replayClicks.onNext(Unit) }

    /**
     * True when leaving PLAY or PAUSE or when entering PLAY. For example LOADING to PAUSE gives
     * false, and PAUSE to FINISHED gives true.
     */
    override val noVideoPlayback: Observable<Boolean> = playbackEvents.map { event ->
        event.previous == PlaybackMode.PLAY || event.previous == PlaybackMode.PAUSE || event.next == PlaybackMode.PLAY
    }

    override val pauseClicks: PublishSubject<Unit> by lazySubject<Unit> {
        bind(this) { audioRecordingService.pause() }
    }

    override val backPressed: PublishSubject<Unit> by lazySubject<Unit> {
        // Back acts as a toggle. In PAUSE it resumes, and in every other mode (LOADING, PLAY,
        // FINISHED) it pauses the recording replay.
        bind(this) {
            when (playerButtonMode) {
                PlaybackMode.PAUSE -> resumeReplay()
                else -> audioRecordingService.pause()
            }
        }
    }

    override val dialogRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault<Boolean>(false)

    override val doneDialogModel: BehaviorRelay<DoneDialogModel> = BehaviorRelay.createDefault<DoneDialogModel>(DoneDialogHidden())

    val deleteClicks: PublishSubject<Unit> by lazySubject<Unit> {
        // Pauses replay and opens the delete-confirmation dialog.
        doOnNext {
            audioRecordingService.pause()
            dialogRelay.accept(true)
        }.subscribe()
    }

    override val restartDialogClicks: PublishSubject<Boolean> by lazySubject<Boolean> {
        // Every answer hides the dialog. Only a positive answer deletes the record and routes to
        // `FinishRoute`.
        doOnNext { dialogRelay.accept(false) }
                .filter { it }
                .doOnNext { model.deleteRecord() }
                .map { FinishRoute }
                .subscribe(completionRouter)
    }

    override val doneDialogClicks: PublishSubject<Int> by lazySubject<Int> {
        // Each click first hides the done dialog. The result code then selects a stream of
        // processed-record paths, where an empty string means nothing was kept.
        val processedRecords = doOnNext { doneDialogModel.accept(DoneDialogHidden()) }
                .flatMap { result ->
                    // -1 saves the processed record, -2 discards it
                    if (result == -1) {
                        // Signals a pause state on `pauseClicksSubject` while processing runs.
                        // Each path below, success or error, sends false again.
                        pauseClicksSubject.onNext(true)
                        // With video, the audio is post-processed over its full range. The user's
                        // trim is read afterwards from the video player and passed to `saveRecord`
                        // as seconds.
                        if (model.withVideo) {
                            audioRecordingService.setCropStart(0.0f)
                            audioRecordingService.setCropFinish(1.0f)
                        }
                        audioRecordingService.applyPostProcessing()
                                .doOnNext {
                                    if (it.isNotEmpty()) {
                                        val crop = playbackService.getCropRange()
                                        // A crop of (0, 1) or wider means no trimming, so the
                                        // record is saved without a range.
                                        if (crop.first <= 0.0f && crop.second >= 1.0f) {
                                            model.saveRecord(it)
                                        } else {
                                            // The fractional crop is scaled to seconds, e.g. a
                                            // crop of (0.25, 0.75) on a 120000 ms replay gives
                                            // 120.0 s and a range of (30.0, 90.0).
                                            val durationSeconds = audioRecordingService.getReplayDurationObs().value / 1000.0
                                            model.saveRecord(it, Pair(crop.first * durationSeconds, crop.second * durationSeconds))
                                        }
                                    } else {
                                        model.deleteRecord()
                                    }
                                    pauseClicksSubject.onNext(false)
                                }
                                .observeOnUI()
                                .doOnError {
                                    // A failed post-processing ends the pause, reports the error
                                    // on `backPressedSubject` and is swallowed, so later done
                                    // clicks are still handled.
                                    pauseClicksSubject.onNext(false)
                                    backPressedSubject.onNext(it)
                                }
                                .onErrorResumeNext(Observable.empty<String>())
                    } else if (result == -2) {
                        // Discarding deletes the record and emits "", which counts as not saved
                        // below.
                        model.deleteRecord()
                        Observable.just("")
                    } else {
                        // Any other code produces nothing.
                        Observable.empty<String>()
                    }
                }
        // The first non-empty save shows the success dialog once and records that in preferences
        // instead of routing. Every later result, and every discard, goes to `completionClicks`
        // with whether something was saved.
        bind(processedRecords) {
            if (it.isNotEmpty() && !preferences.isSuccessDialogShown()) {
                successDialogShown.accept(true)
                preferences.setSuccessDialogShown(true)
            } else {
                completionClicks.onNext(it.isNotEmpty())
            }
        }
    }

    override val showDialogClicks: Consumer<Unit> = Consumer { dialogRelay.accept(true) }

    override val doneClicks: PublishRelay<Unit> = PublishRelay.create<Unit>()

    override val pauseClicksSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    override val backPressedSubject: PublishSubject<Throwable> = PublishSubject.create<Throwable>()

    override val errorSubject: PublishSubject<Int> = PublishSubject.create<Int>()

    /**
     * Held true while the success dialog is meant to be visible; each completion click resets it
     * to false.
     */
    override val successDialogShown: BehaviorRelay<Boolean> = BehaviorRelay.createDefault<Boolean>(false)

    override val completionClicks: PublishSubject<Boolean> by lazySubject<Boolean> {
        // Each completion hides the success dialog and routes to `ResultRoute` with the saved flag
        // and the song.
        val routes = doOnNext { successDialogShown.accept(false) }
                .map { ResultRoute(it, model.song) }
        bind(routes, completionRouter)
    }

    /**
     * Starts already disposed, so the first `safeDispose` in `startPlaybackSync` has nothing to
     * cancel; it holds only the newest pending sync.
     */
    private var replayDisposable: Disposable = Disposables.disposed()

    init {
        bind(audioRecordingService.getReplayTrackEventsObs().doOnNext { Timber.d("PlaybackEvent : $it") })
        // The mode, button and pause subscriptions are set up before any replay is started here.
        subscribeToModeChanges()
        subscribeToHeadphones()
        subscribeToPauseRequests()
        subscribeToButtonMode()
        if (model.withVideo) {
            subscribeToPlaybackState()
        } else {
            startReplay()
            resumeReplay()
        }

        // Opening either the delete dialog or the done dialog pauses replay; closing a dialog does
        // not resume it.
        Observable.merge(dialogRelay, doneDialogModel.map { it is DoneDialogShown })
                .subscribe { showingDialog ->
                    if (showingDialog) {
                        audioRecordingService.pause()
                    }
                }

        // While video is playing, a seek moves the video and then re-aligns the audio to it. In
        // every other case only the audio is moved.
        bind(seekRelay) {
            replayProgressRelay.accept(it.toInt())
            if (model.withVideo) {
                if (playerButtonMode == PlaybackMode.PLAY) {
                    playbackService.seekTo(it)
                    startPlaybackSync()
                } else {
                    seekAudio(it)
                }
            } else {
                seekAudio(it)
            }
        }

        // Crop bounds are fractions of the take, applied to the audio and, with video, mirrored to
        // the video player.
        bind(cropRelay) { (start, finish) ->
            audioRecordingService.setCropStart(start)
            audioRecordingService.setCropFinish(finish)
            if (model.withVideo) {
                playbackService.setCropRange(Pair(start, finish))
            }
        }

        // A crop-handle seek always forces the video position, and while in PLAY it also pauses
        // through `pauseClicks`.
        bind(cropSeekObserver, playbackService::forceSeek)

        val cropSeekWhilePlaying = cropSeekObserver
                .filter { playerButtonMode == PlaybackMode.PLAY }
                .map { Unit }
        bind(cropSeekWhilePlaying, pauseClicks::onNext)

        // If a premium effect is selected, finishing depends on the premium state. `switchMap`
        // drops the previous premium check whenever the selection changes, and the emitted string
        // id is the label for the finish action.
        val completionAllowed = tuneViewModel.isPremiumEffectSelected()
                .switchMap {
                    if (it) checkPremiumUseCase.execute(Unit) else Observable.just(true)
                }
        bind(completionAllowed) {
            errorSubject.onNext(if (it) R.string.completion_finish else R.string.cameraSetupGetVip)
        }

        // Each done click reads the current effect selection and premium state once. A newer click
        // replaces a premium check still in flight.
        val effectChecks = doneClicks
                .flatMapSingle { tuneViewModel.isPremiumEffectSelected().firstOrError() }
                .switchMapSingle {
                    if (it) checkPremiumUseCase.execute(Unit).firstOrError() else Single.just(true)
                }
        bind(effectChecks) { isEffectAllowed ->
            if (isEffectAllowed) {
                doneDialogModel.accept(DoneDialogShown(model.song.title, model.song.author))
            } else {
                completionRouter(PremiumCompletionRoute)
            }
        }

        // At end of file the position goes back to 0, which also runs the seek path above. The
        // song is reported finished and the video returns to its range start.
        val endOfFileEvents = getFilteredEvents()
                .doOnNext { endOfFileReached = it == AudioRecordingService.TrackEvent.END_OF_FILE }
                .filter { endOfFileReached }
        bind(endOfFileEvents) {
            seekRelay.accept(0L)
            replayProgressRelay.accept(0)
            performanceAnalytics.onSongFinished(model.song)
            playbackService.seekToRangeStart()
        }

        // Replay is held paused from the start of latency detection until the recording service
        // reports a detection result.
        bind(tuneViewModel.latencyDetectionStarts()) { pauseClicksSubject.onNext(true) }

        bind(audioRecordingService.getLatencyDetectObs()) { pauseClicksSubject.onNext(false) }

        // The first emitted latency is not stored; later changes are written to preferences on the
        // io scheduler and flagged as user-changed.
        val latencyChanges = tuneViewModel.latencyChanges()
                .skip(1L)
                .observeOn(Schedulers.io())
        bind(latencyChanges) {
            preferences.setLatency(it)
            preferences.setLatencyChanged(true)
        }

        // a latency stored by the user wins over the configured default
        val initialLatency = Single
                .fromCallable { preferences.isLatencyChanged() }
                .subscribeOn(Schedulers.io())
                .flatMap { changed ->
                    if (changed) {
                        Single.fromCallable { preferences.getLatency() }
                    } else {
                        // The configured default is rounded to whole milliseconds, e.g. 87.6
                        // becomes 88.
                        configObs.firstOrError().map { Math.round(it.defaultLatencyMs) }
                    }
                }
                .observeOnUI()
        bind(initialLatency) { tuneViewModel.latencyInput().onNext(it) }

        // Only with video: PLAYING re-aligns audio to video, and PAUSED mutes the audio.
        val videoEvents = getFilteredEvents()
                .filter { model.withVideo }
        bind(videoEvents) {
            when (it) {
                AudioRecordingService.TrackEvent.PLAYING -> startPlaybackSync()
                AudioRecordingService.TrackEvent.PAUSED -> audioRecordingService.muteOn()
                else -> Unit
            }
        }
    }

    private fun subscribeToHeadphones() {
        // The first readiness value is skipped, so only later changes pause, and only while in
        // PLAY.
        val headphonesChanges = audioService.observeReady()
                .skip(1L)
                .filter { playerButtonMode == PlaybackMode.PLAY }
                .map { Unit }
        bind(headphonesChanges, pauseClicks::onNext)
    }

    private fun subscribeToPlaybackState() {
        // Every INITIALIZED state prepares the player and starts replay. This subscription is made
        // before `load(model)` is called.
        bind(playbackService.getState()
                .filter { it == PlaybackControl.PlaybackState.INITIALIZED }) {
                    playbackService.prepare()
                    startReplay()
                }
        playbackService.load(model)
    }

    private fun subscribeToPauseRequests() {
        // The first value is skipped; after that each false value pauses replay and clears
        // `latencyChanged`.
        playClicksSubject
                .skip(1L)
                .filter { !it }
                .subscribe {
                    audioRecordingService.pause()
                    latencyChanged = false
                }
    }

    private fun getFilteredEvents(): Observable<AudioRecordingService.TrackEvent> {
        // Each call builds a new chain on the service's event stream, keeping only PAUSED,
        // PLAYING, RESTARTED and END_OF_FILE.
        return audioRecordingService.getReplayTrackEventsObs()
                .filter {
                    when (it) {
                        AudioRecordingService.TrackEvent.PAUSED,
                        AudioRecordingService.TrackEvent.PLAYING,
                        AudioRecordingService.TrackEvent.RESTARTED,
                        AudioRecordingService.TrackEvent.END_OF_FILE -> true
                        else -> false
                    }
                }
    }

    private fun subscribeToButtonMode() {
        // Mirrors the audio state onto the video: PLAYING plays it, and the other three kept
        // events pause it.
        bind(getFilteredEvents()
                .doOnNext {
                    when (it) {
                        AudioRecordingService.TrackEvent.PLAYING -> playbackService.play()
                        else -> playbackService.pause()
                    }
                })
    }

    // keeps the audio muted until the video playback has caught up, then seeks the audio to it
    private fun startPlaybackSync() {
        audioRecordingService.muteOn()
        replayDisposable.safeDispose()
        // The first two progress values are ignored. The first later value seen in PLAY unmutes
        // the audio and then seeks it to that video position in milliseconds.
        replayDisposable = playbackService.progress
                .skip(2L)
                .filter { playerButtonMode == PlaybackMode.PLAY }
                .firstOrError()
                .map { it.toLong() }
                .doOnSuccess { audioRecordingService.muteOff() }
                .subscribe(this::seekAudio)
    }

    private fun subscribeToModeChanges() {
        // PAUSED maps to PAUSE, PLAYING to PLAY, and END_OF_FILE or RESTARTED to FINISHED.
        val modeChanges = getFilteredEvents()
                .map {
                    when (it) {
                        AudioRecordingService.TrackEvent.PAUSED -> PlaybackMode.PAUSE
                        AudioRecordingService.TrackEvent.PLAYING -> PlaybackMode.PLAY
                        AudioRecordingService.TrackEvent.END_OF_FILE,
                        AudioRecordingService.TrackEvent.RESTARTED -> PlaybackMode.FINISHED
                        else -> PlaybackMode.PAUSE
                    }
                }
                .map { ModeChangedEvent(playerButtonMode, it) }
                .filter { it.isChanged }
                .doOnNext { playerButtonMode = it.next }
                .observeOnUI()
        bind(modeChanges, playbackEvents::onNext)
    }

    private fun startReplay() {
        // With video, the player restarts from its range start; the audio replay restarts too.
        // Analytics counts a song start on each call, including every replay click.
        if (model.withVideo) {
            playbackService.seekToRangeStart()
            playbackService.play()
        }
        audioRecordingService.startReplay()
        performanceAnalytics.onSongStarted(model.song)
    }

    private fun resumeReplay() {
        if (model.withVideo) {
            // With video, the player moves to the current replay progress within its range before
            // the audio resumes.
            playbackService.seekInRange(replayProgressRelay.value)
        }
        audioRecordingService.resume()
    }

}
