/*
 * Drives a screen that plays back a recorded song, turning user taps, player states, headphone
 * changes and visibility changes into player calls and UI streams. Each click stream is a subject
 * created lazily, and its handler is wired by subscribeBlock in the lazyModel block. Player states
 * are mapped to PlaybackMode values and go through updateState, which keeps the private state
 * field and playerButtonModeChanged in step. The init block attaches its listeners before it loads
 * the record, and dispose clears the cached share file and releases the player.
 */
package com.dradario.karaoke.dashboard.playback

import com.dradario.karaoke.dashboard.playback.factories.UnitAction
import com.dradario.karaoke.dashboard.playback.player.PlaybackControl
import com.dradario.karaoke.dashboard.playback.player.PlaybackControl.State
import com.dradario.karaoke.dashboard.playback.state.ModeChangedEvent
import com.dradario.karaoke.dashboard.playback.state.PlaybackMode
import com.dradario.karaoke.entities.TrackInfo
import com.dradario.karaoke.extensions.observeOnUI
import com.dradario.karaoke.performance.services.ReadySource
import com.dradario.karaoke.services.VideoShareHelper
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit

class PlaybackPresenter(
    private val shareService: VideoShareHelper,
    private val audioService: ReadySource,
    private val playbackService: PlaybackControl,
    backActionRouter: UnitAction,
    private val model: PlaybackContract.PlaybackState) : PlaybackContract.PlaybackPresenter() {

    override val songTitle = Single.just(model.songInfo.title)!!
    override val artistName = Single.just(model.songInfo.artist)!!

    override val visibilityObserver = PublishSubject.create<Boolean>()

    private var state = PlaybackMode.LOADING
    override val playerButtonModeChanged = BehaviorSubject.create<ModeChangedEvent>()!!

    override val progress = playbackService.observeProgress()
    override val position = playbackService.observePosition()

    /**
     * Divides by 1000, so with whole-number values a position of 2500 becomes 2.
     */
    private val positionSeconds = position.map { it / 1000 }!!
    override val durationSeconds = progress.map { it / 1000 }!!

    /**
     * Emits hasPerformance once; recordingReady and title are both derived from this single value.
     */
    override val isLoadingVisible = Single.just(model.hasPerformance)!!
    override val recordingReady = isLoadingVisible.map { !it }!!

    override val shareVisible = PublishSubject.create<Boolean>()
    /**
     * Emits the share text only when recordingReady is true, that is, when hasPerformance is
     * false; otherwise it completes empty.
     */
    override val title = recordingReady.filter { it }.map { model.songInfo.shareText }!!
    private val _showRemoveDialog = PublishSubject.create<TrackInfo>()
    override val showRemoveDialog: Observable<TrackInfo>
        get() = _showRemoveDialog.hide()

    private val playbackFinished = isLoadingVisible.filter { it }.map { Unit }

    override val playClicks: PublishSubject<Unit> by lazyModel {
        subscribeBlock(this) { playbackService.play() }
    }

    override val showPauseButtonClicks: PublishSubject<Unit> by lazyModel {
        subscribeBlock(this) { updateState(PlaybackMode.SHOW_PAUSE_BUTTON) }
    }

    override val pauseClicks: PublishSubject<Unit> by lazyModel {
        subscribeBlock(this) { playbackService.pause() }
    }

    override val backPressed: PublishSubject<Unit> by lazyModel {
        // Only the first press in each 200 ms window is handled, so a burst of presses cannot
        // toggle playback several times.
        val throttleClicks = throttleFirst(200, TimeUnit.MILLISECONDS)
        val state = throttleClicks.flatMap {
            // Reads the current state once per press; if the state stream ends without emitting,
            // firstOrError raises an error.
            playbackService.state.firstOrError().toObservable()
        }
        subscribeBlock(state) {
            when (it) {
                State.FINISHED -> backActionRouter(Unit)
                State.PAUSED -> playbackService.play()
                State.PLAYING -> playbackService.pause()
                else -> Timber.d("not handled backPressed event")
            }
        }
    }

    override val deleteClicks: PublishSubject<Unit> by lazyModel {
        // Pauses before the dialog request is sent, so the song is not playing while the user
        // decides.
        val damage = doOnNext { playbackService.pause() }.map { model.songInfo }
        subscribeBlock(damage, _showRemoveDialog::onNext)
    }

    // a confirmed removal removes the record and leaves the screen
    override val removingConfirmation: PublishSubject<Boolean> by lazyModel {
        // Both answers are handled here, but only true passes the filter and reaches
        // backActionRouter.
        val confirmed = doOnNext {
            when (it) {
                true -> model.removeRecord()
                false -> Timber.d("removing confirmation dialog closed")
            }
        }
                .filter { it }
                .map(VoidToUnit)
        subscribeBlock(confirmed, backActionRouter)
    }

    override val backHandler = Consumer<Unit>(backActionRouter)

    // restarts playback from the chosen position, or from the start
    private val _replayClicks: PublishSubject<Unit> by lazyModel {
        // Replays less than 500 ms apart are dropped.
        val throttle = throttleFirst(500, TimeUnit.MILLISECONDS)
        subscribeBlock(throttle) {
            // The record is reloaded before forceSeek, so the seek applies to the fresh load; with
            // seekEnabled, a chosen value of 42000 seeks to 42000, otherwise to 0.
            seekRequested = true
            loadSongNow()
            playbackService.forceSeek(if (seekEnabled) progressChange.value.toLong() else 0L)
        }
    }

    /**
     * Reading _replayClicks here creates the subject and its subscription on the first replay.
     */
    override val replayHandler = Consumer<Unit> { _replayClicks.onNext(Unit) }

    override val shareHandler = Consumer<Unit> {
        Timber.d("share clicked")
        playbackService.pause()
        shareVisible.onNext(true)
        // The share progress flag is cleared only when prepareVideo emits a value.
        subscribeSingleBlock(shareService.prepareVideo(model.record)) { _ ->
            shareVisible.onNext(false)
        }
    }

    /**
     * Starts at 0, and the init block forwards every value to forceSeek, so subscribing there
     * seeks to 0 at once.
     */
    override val progressChange: BehaviorRelay<Int> = BehaviorRelay.createDefault(0)
    private var seekEnabled = true
    private var seekRequested = false

    /**
     * The listeners are attached before loadSongNow is called, so an INITIALIZED state produced by
     * the load can reach them.
     */
    init {
        //start playing when loaded
        val loadSongNow = playbackService.state.filter { it == State.INITIALIZED }
        // This local value shadows the method of the same name; the call further down still
        // invokes the method.
        subscribeBlock(loadSongNow) { playbackService.play() }

        //hide pause button
        val hidePauseButton = playerButtonModeChanged.switchMapSingle {
            // switchMapSingle drops the pending timer on each new mode event, so any mode change
            // within 3 seconds keeps the pause button visible.
            when (it.next) {
                PlaybackMode.SHOW_PAUSE_BUTTON -> Single.timer(3, TimeUnit.SECONDS)
                else -> Single.never<Long>()
            }
        }
        // After 3 seconds in SHOW_PAUSE_BUTTON, switches back to PLAY on the UI thread.
        subscribeBlock(hidePauseButton.observeOnUI()) { updateState(PlaybackMode.PLAY) }

        //player positions
        subscribeBlock(progressChange.map { it.toLong() }, playbackService::forceSeek)

        loadSongNow()
        observePlaybackState()
        observeHeadphones()
        observeVisibility()
    }

    private fun loadSongNow() = playbackService.load(model.record)

    private fun observeHeadphones() {
        //pause on headphones
        val handleHeadphones = audioService.observeReady()
                .skip(1L)
                .filter { state == PlaybackMode.PLAY }
                .map { Unit }
        // Routing through pauseClicks creates that subject during init and reuses its pause
        // handler.
        subscribeBlock(handleHeadphones, pauseClicks::onNext)
    }

    private fun observeVisibility() {
        // Skips the first value and reacts only to false.
        val onHide = visibilityObserver.skip(1L).filter { !it }
        subscribeBlock(onHide) {
            playbackService.pause()
            seekRequested = false
        }
    }

    private fun observePlaybackState() {
        subscribeBlock(playbackService.state.map {
            when(it) {
                State.FINISHED -> PlaybackMode.FINISHED
                State.PAUSED -> PlaybackMode.PAUSE
                State.PLAYING -> PlaybackMode.PLAY
                // ERROR, NOT_INITIALIZED and INITIALIZED all show the loading mode.
                State.ERROR -> PlaybackMode.LOADING
                State.NOT_INITIALIZED -> PlaybackMode.LOADING
                State.INITIALIZED -> PlaybackMode.LOADING
            }
        }) {
            updateState(it)
        }
    }

    private fun updateState(newState: PlaybackMode) {
        val modeChanged = ModeChangedEvent(state, newState)
        // The field and the subject change only when isChanged is true; the headphone filter reads
        // this field.
        if (modeChanged.isChanged) {
            state = newState
            playerButtonModeChanged.onNext(modeChanged)
        }
    }

    override fun dispose() {
        shareService.clearCachedFile()
        playbackService.release()
        // The share file is cleared and the player released before the base class disposes.
        super.dispose()
    }
}
