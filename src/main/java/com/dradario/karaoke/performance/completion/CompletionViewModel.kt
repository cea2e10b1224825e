/*
 * Drives the completion screen. It plays back the recording, through the replay service alone or
 * together with the video player when video was recorded, lets the user seek, crop and tune it,
 * and saves or discards it. Native player events are mapped to menu modes and kept in
 * currentPlayerButtonMode. Attach, clicks and end of file restart or resume playback through the
 * resumeMedia, loadContent and seek relays. Saving pauses audio, checks premium when a VIP effect
 * is selected, post-processes the audio and hands the result to the model. Each subscription is
 * tied to the view model's lifetime through subscribeTillDestroy.
 */
package com.dradario.karaoke.performance.completion

import com.dradario.karaoke.R
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.base.extensions.oneOf
import com.dradario.karaoke.base.extensions.skipFirst
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.dashboard.playback.entities.ModeChangedEvent
import com.dradario.karaoke.dashboard.playback.entities.PlaybackMenuMode
import com.dradario.karaoke.dashboard.playback.services.IRecordPlaybackService
import com.dradario.karaoke.features.AppParamsFeature
import com.dradario.karaoke.performance.analytics.PerformanceAnalyticsContract
import com.dradario.karaoke.performance.completion.di.BackToPayment
import com.dradario.karaoke.performance.completion.di.BackToRecord
import com.dradario.karaoke.performance.completion.di.BackToSonglist
import com.dradario.karaoke.performance.completion.di.CompletionRouter
import com.dradario.karaoke.performance.completion.services.CompletionPreferencesService
import com.dradario.karaoke.performance.tune.TuneContract
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase
import com.dradario.karaoke.services.HeadphonesService
import com.dradario.karaoke.services.impls.audio.recording.SuperpoweredAudioRecordingService
import com.dradario.karaoke.services.replay.NativePlayerState
import com.dradario.karaoke.services.replay.ReplayService
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Only the last seek value in each 300 ms window is applied, so dragging across the waveform seeks
 * at most about three times a second.
 */
private const val SEEK_THRESHOLD = 300L

class CompletionViewModel(
    private val headphonesService: HeadphonesService,
    private val audioRecordingService: SuperpoweredAudioRecordingService,
    private val replayService: ReplayService,
    private val playbackService: IRecordPlaybackService,
    internal val completionRouter: CompletionRouter,
    private val model: CompletionContract.Model,
    private val checkPremiumUseCase: CheckPremiumUseCase,
    tuneViewModel: TuneContract.ViewModel,
    private val performanceAnalytics: PerformanceAnalyticsContract,
    private val preferences: CompletionPreferencesService,
    configObs: Observable<AppParamsFeature>
) : CompletionContract.ViewModel() {

    /**
     * Last known menu mode, starting at LOADING; several streams read its current value with
     * firstElement before acting.
     */
    private var currentPlayerButtonMode = BehaviorRelay.createDefault(PlaybackMenuMode.LOADING)
    /**
     * true restarts replay from the start; false only resumes.
     */
    private val resumeMedia: PublishRelay<Boolean> = PublishRelay.create()
    /**
     * Carries withVideo once, on the first attach.
     */
    private val loadContent: PublishRelay<Boolean> = PublishRelay.create()

    override val songName = Single.just(model.song.title)
    override val artistName = Single.just(model.song.author)
    override val waveExtremesFilePath = Single.just(model.extremesFilePath)
    override val videoVisibility: Single<Boolean> = Single.just(model.withVideo)
    override val coverVisibility: Single<Boolean> = videoVisibility.map { !it }
    /**
     * Emits the cover only for audio-only recordings; with video the Maybe completes empty.
     */
    override val coverUrl: Maybe<String> = coverVisibility.filter { it }.map { model.song.cover }

    override val visibilityObserver: PublishRelay<Boolean> = PublishRelay.create()
    override val playerButtonModeChanged = BehaviorRelay.create<ModeChangedEvent>()
    /**
     * Video recordings take duration and progress from the video player, audio-only ones from the
     * replay service; durations of zero or less are dropped.
     */
    override val duration: Observable<Long> = (if (model.withVideo) playbackService.duration else replayService.replayDurationObs)
        .filter { it > 0 }
    override val playbackProgress: Observable<Long> = if (model.withVideo) playbackService.playbackProgress else replayService.replayProgress
    /**
     * The audio replay always seeks and the video only when there is one; any progress lock is
     * then released.
     */
    private val playbackSeek: Consumer<Long> = Consumer {
        if (model.withVideo) playbackService.smartSeek.accept(it)
        replayService.seekTrack.accept(it)
        lockProgressObservable.accept(false)
    }
    override val lockProgressObservable: PublishRelay<Boolean> = PublishRelay.create()
    /**
     * Starts at 0, so the throttled seek subscription seeks to the start once after it subscribes.
     */
    override val seek: Relay<Long> = BehaviorRelay.createDefault(0L)
    override val cropObserver: Relay<Pair<Float, Float>> = BehaviorRelay.create()
    override val cropSeekObserver: Relay<Long> = BehaviorRelay.create()
    /**
     * Milliseconds become whole seconds; for example, 125400 becomes 125.
     */
    override val timeProgress: Observable<Long> = playbackProgress.map { it / 1000 }
    override val timeDuration: Observable<Long> = duration.map { it / 1000 }

    override val playClicks: Consumer<Unit> = Consumer { resumeMedia.accept(false) }
    override val replayClicks: Consumer<Unit> = Consumer { resumeMedia.accept(true) }
    override val pauseClicks: Consumer<Unit> = Consumer { audioRecordingService.pause() }
    override val backPressed: PublishRelay<Unit> = PublishRelay.create()
    override val exitMenuVisibility: Relay<Boolean> = BehaviorRelay.createDefault(false)
    /**
     * Releases the audio engine and deletes the temporary record before routing away, so the
     * recording is discarded.
     */
    override val goToSongbookClicks: Consumer<Unit> = Consumer {
        releaseAudioRecordingService()
        model.delete()
        completionRouter.invoke(BackToSonglist(false, model.song))
    }
    override val exitMenuClicks: Consumer<Unit> = Consumer { exitMenuVisibility.accept(true) }
    /**
     * Showing the saving progress also turns clicksEnabled off, which blocks back presses while
     * routing back to record.
     */
    override val restartRecordingClicks: Consumer<Unit> = Consumer {
        savingProgressBarVisibility.accept(true)
        completionRouter.invoke(BackToRecord)
    }
    override val continueClicks: Consumer<Unit> = Consumer { exitMenuVisibility.accept(false) }

    override val savingProgressBarVisibility: PublishRelay<Boolean> = PublishRelay.create()
    override val savingErrorsObserver = PublishSubject.create<Throwable>()
    override val nextButtonText = PublishSubject.create<Int>()
    override val successDialogVisibility: Relay<Boolean> = BehaviorRelay.createDefault(false)
    /**
     * Pauses first, then reads the VIP effect flag once. With a VIP effect selected, the premium
     * check chooses between saving and the payment route; otherwise saving goes ahead.
     */
    override val saveClicks: Consumer<Unit> = Consumer {
        audioRecordingService.pause()
        val single = tuneViewModel.isVipAudioEffectSelected.firstOrError()
            .observeOnUI()
            .flatMap { isVipAudioEffectSelected ->
                if (isVipAudioEffectSelected) {
                    checkPremiumUseCase.execute(false).firstOrError()
                } else {
                    Single.just(true)
                }
            }
        subscribeTillDestroy(single) { isEffectAllowed ->
            if (isEffectAllowed) {
                saveAndExit()
            } else {
                completionRouter.invoke(BackToPayment)
            }
        }
    }

    override var clicksEnabled: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(true)

    /**
     * True on END_OF_FILE and false on each other filtered event.
     */
    private val endOfFileReached = BehaviorRelay.create<Boolean>()

    init {
        subscribeTillDestroy(replayService.trackEventsObs.doOnNext { Timber.d("PlaybackEvent : $it") })
        bindPlaybackMenuToService()
        bindHeadphonesObs()
        bindVisibilityObserver()
        bindVideoToAudio()
        bindCropSeek()
        bindTuneViewModel(tuneViewModel, configObs)
        bindResumeMedia()
        bindLoadContent()

        handleScreenVisibility()
        handleBackPressed()

        // Every value pauses audio, including the initial false and the false sent by
        // continueClicks.
        subscribeTillDestroy(exitMenuVisibility) {
            audioRecordingService.pause()
        }

        subscribeTillDestroy(seek.throttleLast(SEEK_THRESHOLD, TimeUnit.MILLISECONDS), playbackSeek)
        // Crop fractions go to the audio engine, and for video also to the player, whose crop
        // saveAndExit reads later.
        subscribeTillDestroy(cropObserver) { (start, finish) ->
            audioRecordingService.apply {
                setCropStart(start)
                setCropFinish(finish)
            }
            if (model.withVideo) {
                playbackService.crop = start to finish
            }
        }

        subscribeTillDestroy(
            getFilteredEvents()
                .map { it == NativePlayerState.END_OF_FILE },
            endOfFileReached
        )

        // At end of file the analytics call and the seek to 0 run first; the pause runs after the
        // value has been passed on.
        subscribeTillDestroy(endOfFileReached
            .filter { it }
            .doOnNext { performanceAnalytics.recordedSongPlaybackCompleted(model.song) }
            .doOnNext { seek.accept(0) }
            .doAfterNext { audioRecordingService.pause() }
        )

        // Any latency detection event hides the saving progress.
        subscribeTillDestroy(
            audioRecordingService.latencyDetectObs
                .map { false },
            savingProgressBarVisibility
        )

        // On the first LOADING state of a video recording, the player is muted and a replay from
        // the start is requested. Audio-only recordings never pass the filter.
        subscribeTillDestroy(
            playbackService.state
                .filter { it == IRecordPlaybackService.State.LOADING }
                .map { model.withVideo }
                .filter { it }
                .doOnNext(playbackService.isAudioMuted)
                .firstElement(),
            resumeMedia
        )

        // The first attach sends withVideo to loadContent, which either loads the video or starts
        // audio replay directly.
        subscribeTillDestroy(
            attachedRelay.filter { it }
                .firstElement()
                .map { model.withVideo },
            loadContent
        )

        // Clicks are enabled exactly while the saving progress is hidden.
        subscribeTillDestroy(
            savingProgressBarVisibility
                .map { !it },
            clicksEnabled
        )
    }

    /**
     * Dragging a crop handle seeks the video player directly, and pauses playback if the menu is
     * in PLAY mode.
     */
    private fun bindCropSeek() {
        subscribeTillDestroy(cropSeekObserver, playbackService.seek)
        subscribeTillDestroy(cropSeekObserver
            .switchMap { currentPlayerButtonMode.firstElement().toObservable() }
            .filter { PlaybackMenuMode.PLAY == it }
            .map { Unit },
            pauseClicks
        )
    }

    /**
     * skipFirst ignores the connection state at subscription, so only a later plug or unplug
     * pauses playback, and only in PLAY mode.
     */
    private fun bindHeadphonesObs() {
        subscribeTillDestroy(headphonesService.headphonesConnection()
            .skipFirst()
            .switchMap { currentPlayerButtonMode.firstElement().toObservable() }
            .filter { PlaybackMenuMode.PLAY == it }
            .map { Unit },
            pauseClicks
        )
    }

    /**
     * For audio-only recordings, replay starts at once. For video, the model is passed to
     * playbackService.load, and playback starts later through the LOADING handling in init.
     */
    private fun bindLoadContent() {
        subscribeTillDestroy(
            loadContent
                .map { !it }
                .filter { it },
            resumeMedia
        )

        subscribeTillDestroy(loadContent
            .filter { it }
            .map { model }
            .switchMapSingle { playbackService.load(it) }
        ) { /*no op*/ }
    }

    /**
     * Example: with the current mode LOADING, a PLAYING event builds ModeChangedEvent(LOADING,
     * PLAY). If validate() accepts it, PLAY becomes the current mode and the event is passed to
     * the view.
     */
    private fun bindPlaybackMenuToService() {
        subscribeTillDestroy(
            getFilteredEvents()
                .map {
                    when (it) {
                        NativePlayerState.PAUSED -> PlaybackMenuMode.PAUSE
                        NativePlayerState.PLAYING -> PlaybackMenuMode.PLAY
                        NativePlayerState.END_OF_FILE,
                        NativePlayerState.RESTARTED -> PlaybackMenuMode.FINISHED
                        else -> PlaybackMenuMode.PAUSE
                    }
                }
                .switchMap { nextMode ->
                    currentPlayerButtonMode
                        .firstElement()
                        .map { ModeChangedEvent(it, nextMode) }
                        .toObservable()
                }
                .filter { it.validate() }
                .doOnNext {
                    currentPlayerButtonMode.accept(it.next)
                },
            playerButtonModeChanged::accept
        )
    }

    /**
     * Every request resumes the audio engine. Only true also records analytics, starts replay and
     * seeks to 0.
     */
    private fun bindResumeMedia() {
        subscribeTillDestroy(resumeMedia
            .doOnNext { audioRecordingService.resume() }
            .filter { it }
        ) {
            performanceAnalytics.recordedSongPlaybackStarted(model.song)
            audioRecordingService.startReplay()
            seek.accept(0)
        }
    }

    /**
     * Chooses the save button label from the VIP effect and premium state, and stores slider
     * latency on an io thread. It seeds the slider with the stored latency, or with the config
     * default rounded if the latency was never changed; for example, 142.6 ms becomes 143.
     */
    private fun bindTuneViewModel(tuneViewModel: TuneContract.ViewModel, configObs: Observable<AppParamsFeature>) {
        tuneViewModel.canVideoBeenEdited = false
        subscribeTillDestroy(tuneViewModel.isVipAudioEffectSelected
            .switchMap { isVipEffectSelected ->
                if (isVipEffectSelected) {
                    checkPremiumUseCase.execute(false)
                } else {
                    Observable.just(true)
                }
            }
        ) { isPremium ->
            nextButtonText.onNext(
                if (isPremium) {
                    R.string.recording_sheet_save
                } else {
                    R.string.cameraSetupGetVip
                }
            )
        }
        subscribeTillDestroy(tuneViewModel.latencyAdjustProgressSlider
            .observeOn(Schedulers.io())
        ) {
            preferences.apply {
                latency = it
                latencyChanged = true
            }
        }

        subscribeTillDestroy(Single.fromCallable { preferences.latencyChanged }
            .subscribeOn(Schedulers.io())
            .flatMap {
                if (it) {
                    Single.fromCallable { preferences.latency }
                } else {
                    configObs.firstOrError().map { it.defaultLatencyMs.roundToInt() }
                }
            }
            .observeOnUI()
        ) {
            tuneViewModel.latencyAdjustProgress.accept(it)
        }
    }

    /**
     * Mirrors the audio playing state to the video player. Once video plays in PLAY mode, the
     * audio replay seeks to the video's second progress value, so the two stay aligned.
     */
    private fun bindVideoToAudio() {
        val isPlaying = getFilteredEvents().map { it == NativePlayerState.PLAYING }
        subscribeTillDestroy(isPlaying, playbackService.isPlaying)

        subscribeTillDestroy(isPlaying
            .filter { it && model.withVideo }
            .switchMap { currentPlayerButtonMode.firstElement().toObservable() }
            .filter { PlaybackMenuMode.PLAY == it }
            .switchMapSingle {
                playbackService.playbackProgress
                    .skipFirst()
                    .firstOrError()
            },
            replayService.seekTrack)
    }

    /**
     * Stops the video player whenever the screen reports itself hidden.
     */
    private fun bindVisibilityObserver() {
        subscribeTillDestroy(visibilityObserver
            .filter { !it },
            playbackService.isPlaying
        )
    }

    /**
     * Keeps only the four states the menu reacts to, delivered on the UI thread.
     */
    private fun getFilteredEvents(): Observable<NativePlayerState> =
        replayService.trackEventsObs
            .filter(
                oneOf(
                    arrayOf(
                        NativePlayerState.PAUSED,
                        NativePlayerState.PLAYING,
                        NativePlayerState.RESTARTED,
                        NativePlayerState.END_OF_FILE
                    )
                )
            )
            .observeOnUI()

    /**
     * Back presses are ignored while saving; otherwise they open the exit menu and pause.
     */
    private fun handleBackPressed() {
        subscribeTillDestroy(
            backPressed
                .filter { clicksEnabled.value == true },
            {
                exitMenuVisibility.accept(true)
                pauseClicks.accept()
            }
        )
    }

    /**
     * Hiding the screen pauses playback.
     */
    private fun handleScreenVisibility() {
        subscribeTillDestroy(
            screenVisibilityRelay
                .filter { !it }
                .map { Unit },
            pauseClicks
        )

    }

    private fun releaseAudioRecordingService() {
        audioRecordingService.release()
    }

    internal fun saveAndExit() {
        savingProgressBarVisibility.accept(true)
        // With video, the audio is processed over its full range; model.save then applies the crop
        // to the muxed video instead.
        if (model.withVideo) {
            audioRecordingService.apply {
                setCropStart(0f)
                setCropFinish(1f)
            }
        }
        // Post-processing yields a path, which is paired with the first premium state. Only the
        // first result is taken, and the progress is hidden when the stream ends or fails.
        subscribeTillDestroy(
            audioRecordingService.applyPostProcessing()
                .switchMapMaybe { path ->
                    checkPremiumUseCase.execute(false)
                        .firstElement()
                        .map { it to path }
                }
                .doOnNext { (isPremium, videoSource) ->
                    if (videoSource.isNotEmpty()) {
                        val (cropStart, cropFinish) = playbackService.crop
                        if (cropStart > 0 || cropFinish < 1) {
                            // Crop fractions become seconds; for example, 0.25 and 0.75 of a
                            // 120000 ms replay give 30.0 to 90.0.
                            val replayDuration = replayService.replayDuration / 1000.0
                            model.save(
                                isPremium,
                                videoSource,
                                cropStart * replayDuration to cropFinish * replayDuration
                            )
                        } else {
                            model.save(isPremium, videoSource)
                        }
                    } else {
                        // An empty path means there is nothing to save, so the temporary record is
                        // deleted.
                        model.delete()
                    }
                }
                .observeOnUI()
                .doOnError {
                    // Failures, including an IOException from model.save, hide the progress and
                    // are reported to the view.
                    savingProgressBarVisibility.accept(false)
                    savingErrorsObserver.onNext(it)
                }
                .map { (_, videoSource) -> videoSource }
                .doFinally { savingProgressBarVisibility.accept(false) }
                .firstElement()
        ) { videoPath ->
            if (videoPath.isNotEmpty() && !preferences.successfullySavedDialogWasShown) {
                // The success dialog appears only after the first successful save; later saves and
                // empty paths route straight to the song list.
                successDialogVisibility.accept(true)
                preferences.successfullySavedDialogWasShown = true
            } else {
                completionRouter.invoke(BackToSonglist(false, model.song))
            }
        }
    }

    /**
     * Releases the video player and stops the audio engine on disposal.
     */
    override fun dispose() {
        super.dispose()
        playbackService.release()
        audioRecordingService.stop()
    }

}
