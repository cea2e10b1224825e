/*
 * Wraps one ExoPlayer in a playback service that follows a Conductor controller's lifecycle and
 * publishes player state, position, duration and a first-frame flag through Rx relays. Player
 * callbacks turn ExoPlayer states into IRecordPlaybackService.State values. A 300 ms poll pushes
 * position and duration while it is switched on. play() loads a URL, seeks to an optional preview
 * offset and starts playback, and a subscription pauses previews that run past their end.
 * ReplayDelegate adapts the service to IReplayPlayer, and release() frees the player and clears
 * every subscription.
 */
package com.dradario.karaoke.dashboard.playback.services.impls

import android.content.Context
import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.oneOf
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.dashboard.playback.services.IRecordPlaybackService
import com.dradario.karaoke.dashboard.playback.services.IReplayPlayer
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import timber.log.Timber

@Suppress("UNUSED")
class ExoplayerPlaybackService(
    applicationContext: Context,
    ownerLifecycle: Observable<ControllerEvent>,
    private val okHttpClient: OkHttpClient,
    cacheInstance: Cache
) {

    /**
     * Has no default value, so subscribers get nothing until the player reports its first state
     * change.
     */
    private val exoplayerState = BehaviorRelay.create<IRecordPlaybackService.State>()
    private val currentProgress = BehaviorRelay.createDefault(0L)
    private val currentDuration = BehaviorRelay.createDefault(0L)
    private val firstFrameRendered = BehaviorRelay.createDefault(false)

    /**
     * The player is passed as a lazy because feedPlayer is declared further down and has not been
     * assigned yet at this point; it is read only on the first poll tick, after construction.
     */
    private val progressPoll =
        PlayerProgressPoll(lazy { feedPlayer }, currentProgress, currentDuration)
    private val exoplayerListener = object : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // For example, STATE_READY with playWhenReady false maps to PAUSED. The else branch is
            // reached only by values outside the four Player.STATE constants, which are logged and
            // reported as ERROR.
            val state = when {
                Player.STATE_IDLE == playbackState -> IRecordPlaybackService.State.NOT_INITIALIZED
                Player.STATE_BUFFERING == playbackState -> IRecordPlaybackService.State.LOADING
                Player.STATE_READY == playbackState && playWhenReady -> IRecordPlaybackService.State.PLAYING
                Player.STATE_READY == playbackState && !playWhenReady -> IRecordPlaybackService.State.PAUSED
                Player.STATE_ENDED == playbackState -> IRecordPlaybackService.State.FINISHED
                else -> {
                    Timber.e("Unsupported ExoPlayer state $playbackState")
                    IRecordPlaybackService.State.ERROR
                }
            }
            exoplayerState.accept(state)
        }

        override fun onRenderedFirstFrame() {
            // Other relays read this flag to tell that a video is visible; play() sets it back to
            // false for each new item.
            firstFrameRendered.accept(true)
        }
    }

    private val exoplayerVideoListener = object : VideoRendererEventListener {
        override fun onRenderedFirstFrame(output: Any, renderTimeMs: Long) {
            firstFrameRendered.accept(true)
        }
    }

    private val exoplayerVideoDebugListener = ExoplayerDebugListener()

    private val bandwidthMeter: DefaultBandwidthMeter =
        DefaultBandwidthMeter.Builder(applicationContext).build()

    private val feedPlayer = ExoPlayer.Builder(applicationContext).build()
        .apply {
            addListener(exoplayerListener)
            addAnalyticsListener(exoplayerVideoDebugListener)
        }

    /**
     * The application's class name has its dots trimmed. The !! throws when applicationInfo.name
     * is null, which is the case when the app declares no custom Application class.
     */
    internal val exoPlayerUserAgent: String =
        Util.getUserAgent(
            applicationContext.applicationContext,
            applicationContext.applicationInfo.name?.trim('.')!!
        )

    /**
     * Built on first read only, so the user agent is computed before the factory exists.
     */
    private val localDataSourceFactory: DataSource.Factory by lazy {
        DefaultDataSourceFactory(
            applicationContext.applicationContext,
            exoPlayerUserAgent
        )
    }

    /**
     * play() replaces this state, attachVideo() only copies it with new flags, and the lifecycle
     * handler and the preview check read it.
     */
    private var playbackState = PlaybackSate()
    private val disposable = CompositeDisposable()

    init {
        disposable.add(
            ownerLifecycle
                .filter(oneOf(ControllerEvent.ATTACH, ControllerEvent.DETACH, ControllerEvent.DESTROY))
                .observeOnUI()
                .subscribe {
                    // DETACH stops the player, ATTACH prepares it again only when startOnAttach is
                    // set, and DESTROY releases everything.
                    when (it) {
                        ControllerEvent.DETACH -> onStop()
                        ControllerEvent.ATTACH -> if (playbackState.startOnAttach) onStart()
                        ControllerEvent.DESTROY -> release()
                        else -> Unit
                    }
                }
        )

        // Pause once a preview has played past its end
        disposable.add(
            currentProgress.filter {
                // With offset 5000 and duration 10000, a polled progress of 15001 while the player
                // is READY and playing triggers pause(). With the default offset 0 and duration
                // Long.MAX_VALUE, no progress can pass the limit.
                it > playbackState.run { playbackOffset + playbackDuration }
                        && playbackState.isPreviewInternal
                        && Player.STATE_READY == feedPlayer.playbackState
                        && feedPlayer.playWhenReady

            }.safetySubscribe {
                pause()
            }
        )

        // Adding the poll's subscriptions here lets release() and DESTROY cancel the timer as
        // well.
        progressPoll.attachTo(disposable)
    }

    fun attachVideo(
        nextPlayerView: StyledPlayerView,
        isPreview: Boolean = false,
        startOnAttach: Boolean = true
    ) {
        // StyledPlayerView ignores a setPlayer call with the player it already holds, so clearing
        // it first forces the view to bind to feedPlayer again.
        nextPlayerView.player = null
        nextPlayerView.player = feedPlayer
        // copy keeps the offset, duration and URL of the current play() call.
        playbackState = playbackState.copy(
            isPreviewInternal = isPreview,
            startOnAttach = startOnAttach
        )
    }

    /**
     * Each read creates a new delegate, and that delegate sets the player volume as soon as it is
     * created.
     */
    val player: IReplayPlayer get() = ReplayDelegate()

    fun getVolume() = feedPlayer.volume

    fun onStart() {
        // stop() leaves the player idle, and prepare() prepares the current media item again.
        feedPlayer.prepare()
        progressPoll.schedulePoll()
    }

    fun onStop() {
        // stop() leaves the media item in place, so a later ATTACH can call onStart() to prepare
        // it again.
        feedPlayer.stop()
        progressPoll.stopPolling()
    }

    /**
     * Only playWhenReady changes here; the listener then reports PAUSED once the player is READY.
     */
    fun pause() = feedPlayer.run { playWhenReady = false }

    fun play(
        recordUrl: String,
        previewOffset: Long = PlaybackSate.NO_OFFSET,
        previewDuration: Long = Long.MAX_VALUE,
        isPreview: Boolean = false,
        startOnAttach: Boolean = true
    ) {
        // Polling is stopped while the item is swapped so that positions from the previous item
        // are not published, and the flag is reset so observers wait for the new item's first
        // frame.
        progressPoll.stopPolling()
        firstFrameRendered.accept(false)
        feedPlayer.run {
            setMediaItem(MediaItem.fromUri(recordUrl))
            // NO_OFFSET is 0, so an offset of 0 skips the seek and playback starts at the
            // beginning.
            if (previewOffset != PlaybackSate.NO_OFFSET) seekTo(previewOffset)
            prepare()
        }
        playbackState =
            PlaybackSate(isPreview, previewOffset, previewDuration, recordUrl, startOnAttach)
        resume()

        progressPoll.schedulePoll()
    }

    fun release() {
        progressPoll.stopPolling()
        // Listeners are removed before release() so no callbacks reach the relays afterwards.
        // Clearing the disposable then ends the lifecycle, preview and poll subscriptions.
        feedPlayer.run {
            removeListener(exoplayerListener)
            removeAnalyticsListener(exoplayerVideoDebugListener)
            release()
        }
        disposable.clear()
    }

    fun restart() {
        // Seeks to the preview start or to 0 and turns polling back on, but leaves playWhenReady
        // unchanged, so a paused player stays paused.
        feedPlayer.seekTo(if (playbackState.isPreviewInternal) playbackState.playbackOffset else 0L)
        progressPoll.schedulePoll()
    }

    fun resume() = feedPlayer.run { playWhenReady = true }

    fun seekTo(pos: Long) {
        feedPlayer.seekTo(pos)
    }

    fun setVolume(value: Float) {
        feedPlayer.volume = value
    }

    /**
     * Each delegate keeps its own volume relay. Its subscription runs at once with the default
     * 1.0, so creating a delegate resets the shared player's volume.
     */
    inner class ReplayDelegate : IReplayPlayer {
        private val disposable = CompositeDisposable()

        override val volume = BehaviorRelay.createDefault<Float>(1.0f)

        init {
            disposable.add(volume.safetySubscribe { setVolume(it) })
        }

        override val currentPosition: Observable<Long>
            get() = currentProgress

        override val duration: Observable<Long>
            get() = currentDuration

        override val firstFrameRendered: Observable<Boolean>
            get() = this@ExoplayerPlaybackService.firstFrameRendered

        override val restart: Consumer<Unit>
            get() = Consumer { this@ExoplayerPlaybackService.restart() }

        override val seekTo: Consumer<Long>
            get() = Consumer { this@ExoplayerPlaybackService.seekTo(it) }

        override val state: Observable<IRecordPlaybackService.State>
            get() = exoplayerState

        override val isAudioMuted: Consumer<Boolean>
            get() = Consumer {
                if (it) {
                    this@ExoplayerPlaybackService.setVolume(0f)
                } else {
                    // Unmuting restores this delegate's relay value, not whatever volume the
                    // player had before it was muted.
                    this@ExoplayerPlaybackService.setVolume(volume.value ?: 0f)
                }
            }

        override val isPlaying: Consumer<Boolean>
            get() = Consumer {
                if (it) {
                    this@ExoplayerPlaybackService.resume()
                } else {
                    this@ExoplayerPlaybackService.pause()
                }
            }

        /**
         * Only this delegate's volume subscription ends; the shared player keeps running.
         */
        override fun release() {
            disposable.clear()
        }
    }

    /**
     * startOnAttach is a var, but the service changes it only by building a new instance or a
     * copy.
     */
    data class PlaybackSate(
        val isPreviewInternal: Boolean = false,
        val playbackOffset: Long = NO_OFFSET,
        val playbackDuration: Long = Long.MAX_VALUE,
        val recordUrl: String? = null,
        var startOnAttach: Boolean = true
    ) {
        companion object {
            const val NO_OFFSET: Long = 0
        }
    }

    class PlayerProgressPoll(
        player: Lazy<Player>,
        progress: Consumer<Long>,
        duration: Consumer<Long>
    ) {
        /**
         * The timer ticks on the main thread the whole time; the poll flag only decides whether a
         * tick is forwarded.
         */
        private val timer = Observable.interval(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        private val poll = BehaviorRelay.createDefault(false)

        private val disposable = CompositeDisposable()

        init {
            disposable.add(
                timer
                    .filter { poll.value == true }
                    .doOnNext {
                        // The delegate resolves the lazy on first access, which then returns the
                        // same player on every later tick.
                        val p by player
                        progress.accept(p.currentPosition)
                        // Duration is C.TIME_UNSET until the media length is known, so the relay
                        // keeps its last value until then.
                        if (p.duration != C.TIME_UNSET) duration.accept(p.duration)

                    }
                    .safetySubscribe { }
            )
        }

        /**
         * Ties the timer's lifetime to the owner's CompositeDisposable, so clearing that also
         * stops the interval.
         */
        fun attachTo(disposable: CompositeDisposable) {
            disposable.add(this.disposable)
        }

        fun schedulePoll() {
            poll.accept(true)
        }

        fun stopPolling() {
            poll.accept(false)
        }
    }

}
