/*
 * Drives the karaoke record playback screen: it turns the model's record data and the playback
 * service's state into view streams, and sends view clicks on to the player, sharing, deletion and
 * back navigation. Most work runs through subscribeTillDestroy, so it stops when the view model is
 * destroyed. Player states are mapped to a menu mode. Each accepted mode change is published as a
 * ModeChangedEvent, which also drives the pause-button timeout and the restart flag. The init
 * block wires everything and starts loading the first record, and dispose releases the share and
 * playback services before the base disposal.
 */
package com.dradario.karaoke.dashboard.playback

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.base.extensions.shortThrottleFirst
import com.dradario.karaoke.base.extensions.skipFirst
import com.dradario.karaoke.dashboard.playback.di.BackActionRouter
import com.dradario.karaoke.dashboard.playback.entities.ModeChangedEvent
import com.dradario.karaoke.dashboard.playback.entities.PlaybackMenuMode
import com.dradario.karaoke.dashboard.playback.services.IRecordPlaybackService
import com.dradario.karaoke.dashboard.playback.services.impls.ExoplayerPlaybackService
import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.entities.SongDesc
import com.dradario.karaoke.features.sharingEnabled
import com.dradario.karaoke.services.HeadphonesService
import com.dradario.karaoke.uploading.entity.UploadingPostStatus
import com.dradario.karaoke.uploading.service.ShareService
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

class PlaybackViewModel(
    backActionRouter: BackActionRouter,
    configHelper: ConfigHelper,
    private val shareService: ShareService,
    private val audioService: HeadphonesService,
    private val playbackService: IRecordPlaybackService,
    private val exoplayerPlaybackService: ExoplayerPlaybackService,
    private val shouldSendClosingEvents: Boolean,
    private val model: PlaybackContract.Model
) : PlaybackContract.ViewModel() {

    override val coverAuthor: Single<String> = Single.just(model.songInfo.author)
    override val coverTitle: Single<String> = Single.just(model.songInfo.title)

    /**
     * Starts hidden; moreClicks flips it each time.
     */
    override val moreMenuVisibility = BehaviorRelay.createDefault(false)

    override val visibilityObserver: Relay<Boolean> = PublishRelay.create<Boolean>()

    /**
     * Set only when shouldSendClosingEvents is true, by handleAtLeastOneFinishedEvent, on the
     * first FINISHED state.
     */
    private var isFinishedAtLeastOnce = false
    /**
     * Sum of progress spans spent in PLAYING, kept by runCalculationOfCommonPlaybackTime only when
     * shouldSendClosingEvents is true.
     */
    private var commonPlaybackDurationSum: Long = 0

    /**
     * Changes only in postPlaybackMenuModeChangeEvent. It gives the previous mode for each event
     * and lets headphone changes pause only while in PLAY mode.
     */
    private var currentPlayerButtonMode = PlaybackMenuMode.LOADING
    override val playerButtonModeChanged: BehaviorSubject<ModeChangedEvent> = BehaviorSubject.create()

    override val showThumbnail = BehaviorRelay.create<Boolean>().also {

            // The thumbnail flag is true only for a non-local record with video. When true, it is
            // emitted first. False follows once the player has rendered a frame and the service
            // has reached PLAYING. When there is no video or the record is local, a single false
            // is emitted.
            val flowable = model.withVideo.zipWith(
                    model.isLocal,
                    BiFunction<Boolean, Boolean, Boolean> { withVideo, isLocal ->
                        withVideo && !isLocal
                    }
            ).flatMapPublisher {
                if (!it) {
                    Maybe.just(it).toFlowable()
                } else {
                    Maybe.concat(
                            Maybe.just(it),
                            Observable.zip(
                                    exoplayerPlaybackService.player.firstFrameRendered.filter { rendered -> rendered },
                                    playbackService.state.filter { state ->
                                        state == IRecordPlaybackService.State.PLAYING
                                    }.map { Unit },
                                    BiFunction<Boolean, Unit, Boolean> { _, _ -> false }
                            ).firstElement()
                    )
                }
            }

            subscribeTillDestroy(flowable, it)
    }

    /**
     * Re-reads the record's cover on every flag emission, false included. A later emission
     * switches away from the previous record stream.
     */
    override val thumbnail = showThumbnail.switchMap { model.recordObs }.map { it.cover }
    override val profilePicture = model.recordObs.map { it.snapAuthor?.profilePicture ?: "" }
    override val userName = model.recordObs.map { it.snapAuthor?.userName ?: "" }
    override val description = model.recordObs.map { it.description ?: "" }
    /**
     * Uses the record's own duration when positive. For 0 or less it falls back to the service's
     * reported duration, e.g. a record duration of 0 shows whatever the player reports.
     */
    override val duration: Observable<Long> = model.recordObs
            .map { it.duration }.switchMap { duration -> if (duration > 0) Observable.just(duration) else playbackService.duration }
    override val progress = playbackService.playbackProgress
    /**
     * Integer division truncates, so a progress of 61999 shows as 61.
     */
    override val timeProgress = progress.map { it / 1000 }
    override val timeDuration = duration.map { it / 1000 }

    override val videoVisibility = model.withVideo
    override val coverVisibility = videoVisibility.map { !it }
    override val shareProgressVisibility = PublishRelay.create<Boolean>()
    /**
     * Emits only for records without video, and takes the cover from the song info rather than
     * from the record.
     */
    override val coverUrl = coverVisibility.filter { it }.map { model.songInfo.cover }
    override val blurEnabled = videoVisibility.filter { it }.map { Unit }
    override val recordUpdates: Observable<Record>
        get() = model.recordObs

    override val signClicks: Consumer<Unit>
        get() = Consumer {}
    /**
     * Also used by handleRestartOnUnexpectedFinish to resume after an early FINISHED state.
     */
    override val playClicks = Consumer<Unit> { playbackService.isPlaying.accept(true) }
    /**
     * Each click pushes false into the service's playing flag. Headphone changes feed this same
     * subject.
     */
    override val pauseClicks: PublishSubject<Unit>
            by receiver { subject ->
                subscribeTillDestroy(subject.map { false }, playbackService.isPlaying)
            }

    /**
     * Shows the pause button. The init block switches the mode back to PLAY three seconds later
     * unless another mode arrives first.
     */
    override val showPauseButtonClicks: PublishSubject<Unit>
            by receiver { subject ->
                subscribeTillDestroy(subject) {
                    postPlaybackMenuModeChangeEvent(PlaybackMenuMode.SHOW_PAUSE_BUTTON)
                }
            }

    private val _showRemoveDialog = PublishSubject.create<SongDesc>()
    override val showRemoveDialog
        get() = _showRemoveDialog.hide()
    /**
     * Pauses first, then asks the view to confirm. Nothing is deleted until removingConfirmation
     * receives true.
     */
    override val deleteClicks = Consumer<Unit> {
        playbackService.isPlaying.accept(false)
        _showRemoveDialog.onNext(model.songInfo)
    }
    override val removingConfirmation = Consumer<Boolean> {
        if (it) {
            // Navigates back only after model.delete emits.
            subscribeTillDestroy(model.delete) { backActionRouter(Unit) }
        } else {
            Timber.d("removing confirmation dialog closed")
        }
    }
    override val backClicks: Relay<Unit> = PublishRelay.create<Unit>()

    /**
     * shortThrottleFirst drops rapid repeat clicks. switchMapSingle reloads the first record and
     * drops any earlier reload still in flight, then pushes true into restart. A FINISHED mode
     * later resets restart to false.
     */
    private val _replayClicks: PublishSubject<Unit>
            by receiver { subject ->
                subscribeTillDestroy(subject.shortThrottleFirst().switchMapSingle { loadModel() }.map { true }, playbackService.restart)
            }
    override val replayClicks = Consumer<Unit> { _replayClicks.onNext(Unit) }

    override val shareError = PublishRelay.create<UploadingPostStatus>()
    /**
     * Takes the current record once, pauses playback and shows the share spinner. The spinner is
     * hidden for every returned status, and only statuses other than POST_SUCCESS are reported
     * through shareError.
     */
    override val shareClicks = Consumer<Unit> {
        Timber.d("share clicked")
        subscribeTillDestroy(model.recordObs.firstOrError()) {
            playbackService.isPlaying.accept(false)
            shareProgressVisibility.accept(true)
            shareService.prepareAndShare(it).safetySubscribe {
                shareProgressVisibility.accept(false)
                if (it != UploadingPostStatus.POST_SUCCESS) shareError.accept(it)
            }
        }
    }

    /**
     * True only when sharing is enabled in the config and the record has video. The result is
     * delivered on the UI thread.
     */
    override val sharingVisibility = configHelper.sharingEnabled.firstOrError().map { it.enabled }.zipWith(videoVisibility, BiFunction<Boolean, Boolean, Boolean> { first, second -> first && second }).observeOnUI()
    /**
     * The relay is created with false, so the null fallback only guards the nullable value.
     */
    override val moreClicks = Consumer<Unit> { moreMenuVisibility.accept(moreMenuVisibility.value?.not() ?: false) }

    override val likesCounter = model.recordObs.map { it.likesCounter }

    override val progressChange: BehaviorRelay<Long> = BehaviorRelay.create<Long>()

    /**
     * Starts false. While it is true, back clicks are ignored.
     */
    override val screenTransition: Relay<Boolean> = BehaviorRelay.createDefault(false)

    init {
        // switchMapSingle cancels a pending three-second timer whenever a newer mode event
        // arrives. Modes other than SHOW_PAUSE_BUTTON never time out.
        playerButtonModeChanged
                // switch back to PLAY mode 3 seconds after the pause button is shown
                .switchMapSingle {
                    if (it.next == PlaybackMenuMode.SHOW_PAUSE_BUTTON) {
                        Single.timer(3L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    } else {
                        Single.never()
                    }
                }.map { PlaybackMenuMode.PLAY }
                .let { observable -> subscribeTillDestroy(observable) { postPlaybackMenuModeChangeEvent(it) } }

        // Every seek position from the view goes straight to the service.
        subscribeTillDestroy(progressChange, playbackService.seek)

        // if playback was finished restart must set to false
        subscribeTillDestroy(playerButtonModeChanged.map { it.next == PlaybackMenuMode.FINISHED }.filter { it }.map { false }, playbackService.restart)

        // Only the latest transition flag counts. Back clicks are ignored until screenTransition
        // has emitted a value.
        subscribeTillDestroy(backClicks.withLatestFrom(screenTransition, BiFunction<Unit, Boolean, Boolean> { _, first -> !first }).filter { it }) {
            backActionRouter(Unit)
        }

        // Loads the first record so the player is ready. The result carries no data.
        subscribeTillDestroy(loadModel()) { }

        bindPlaybackMenuToService()
        bindHeadphonesObs()
        bindVisibilityObserver()
        handleRestartOnUnexpectedFinish()

        setupSendingClosingEvent()
    }

    private fun bindHeadphonesObs() {
        // skipFirst ignores the initial connection state, so only a later plug or unplug pauses
        // playback, and only while the mode is PLAY.
        subscribeTillDestroy(audioService.headphonesConnection().skipFirst().filter { currentPlayerButtonMode == PlaybackMenuMode.PLAY }.map { Unit }, pauseClicks::onNext)
    }

    private fun bindPlaybackMenuToService() {
        // Mode changes are posted on the UI thread. ERROR shows the same loading mode as
        // NOT_INITIALIZED and LOADING.
        subscribeTillDestroy(
                playbackService.state.observeOnUI().map {
                    when (it) {
                        IRecordPlaybackService.State.NOT_INITIALIZED, IRecordPlaybackService.State.LOADING, IRecordPlaybackService.State.ERROR -> PlaybackMenuMode.LOADING
                        IRecordPlaybackService.State.PAUSED -> PlaybackMenuMode.PAUSE
                        IRecordPlaybackService.State.PLAYING -> PlaybackMenuMode.PLAY
                        IRecordPlaybackService.State.FINISHED -> PlaybackMenuMode.FINISHED
                    }
                },
                ::postPlaybackMenuModeChangeEvent
        )
    }

    private fun bindVisibilityObserver() {
        // Every hide pauses playback. Only the first show starts it, so later shows do not resume.
        subscribeTillDestroy(visibilityObserver.filter { !it }, playbackService.isPlaying)
        subscribeTillDestroy(visibilityObserver.filter { it }.firstElement(), playbackService.isPlaying)
    }

    /**
     * take(1) sets the flag once and then ends the subscription.
     */
    private fun handleAtLeastOneFinishedEvent() {
        subscribeTillDestroy(
                playbackService.state
                        .filter { it == IRecordPlaybackService.State.FINISHED }
                        .take(1L)
        ) { isFinishedAtLeastOnce = true }
    }

    // If the first state after initialization is FINISHED, playClicks restarts the player
    private fun handleRestartOnUnexpectedFinish() {
        // firstOrError looks at only the first state after NOT_INITIALIZED. Any state other than
        // FINISHED there leads to nothing.
        subscribeTillDestroy(
                playbackService.state
                        .filter { it != IRecordPlaybackService.State.NOT_INITIALIZED }
                        .firstOrError()
                        .filter { it == IRecordPlaybackService.State.FINISHED }
                        .observeOnUI()
                        .map { Unit },
                playClicks
        )
    }

    private fun loadModel(): Single<Unit> {
        // Only the first record is loaded. If recordObs completes without a record, RxJava 2's
        // flatMapSingle fails with NoSuchElementException.
        return model.recordObs.firstElement().flatMapSingle { playbackService.load(it) }
    }

    private fun setupSendingClosingEvent() {
        // When the flag is false, neither the duration sum nor the finished flag is updated.
        if (shouldSendClosingEvents) {
            runCalculationOfCommonPlaybackTime()

            handleAtLeastOneFinishedEvent()
        }
    }

    private fun runCalculationOfCommonPlaybackTime() {
        // Each PLAYING state records the current progress as the start. The next non-PLAYING state
        // reads progress again and adds the difference, e.g. playing from 12000 to 20000 adds
        // 8000. switchMap drops an unfinished span when a new PLAYING state arrives.
        subscribeTillDestroy(playbackService.state.filter { it == IRecordPlaybackService.State.PLAYING }
                .flatMapMaybe { progress.firstElement() }
                .switchMap { startPlayPosition ->
                    playbackService.state.filter { it != IRecordPlaybackService.State.PLAYING }
                            .take(1)
                            .flatMapMaybe { progress.firstElement() }
                            .map { finishPlayPosition ->
                                commonPlaybackDurationSum +=
                                        finishPlayPosition - startPlayPosition
                            }
                })
    }

    override fun dispose() {
        // Both services are released before the base disposal runs.
        shareService.release()
        playbackService.release()
        super.dispose()
    }

    private fun postPlaybackMenuModeChangeEvent(newMode: PlaybackMenuMode) {
        val event = ModeChangedEvent(currentPlayerButtonMode, newMode)
        // A transition that fails validation leaves the current mode as it is and emits nothing.
        // Because the subject is a BehaviorSubject, late subscribers get the last accepted event.
        if (event.validate()) {
            currentPlayerButtonMode = newMode
            playerButtonModeChanged.onNext(event)
        }
    }
}
