/*
 * Shared playback logic that drives a MediaPlayerWrapper from a BehaviorSubject of states. Play
 * and pause read the current state, act on the player, then push the new state. Every state change
 * switches the internal progress stream between 100 ms position ticks, a single duration value, or
 * nothing. Activity PAUSE and RESUME events then decide whether that stream or a last cached
 * position feeds the position relay. Subclasses must set player and call observeLifecycle.
 */
package com.dradario.karaoke.dashboard.playback.player.impl

import android.support.v4.math.MathUtils
import com.dradario.karaoke.dashboard.playback.player.MediaPlayerWrapper
import com.dradario.karaoke.dashboard.playback.player.PlaybackControl
import com.dradario.karaoke.dashboard.playback.player.PlaybackControl.PlaybackState
import com.dradario.karaoke.utils.inArray
import com.dradario.karaoke.utils.observeOnUI
import com.jakewharton.rxrelay2.BehaviorRelay
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit

abstract class BasePlaybackController(
        private val lifecycle: Observable<ActivityEvent>,
        private val mode: PlaybackMode
) : PlaybackControl {

    var player: MediaPlayerWrapper? = null
    /**
     * Cached values are returned whenever the player is null or throws IllegalStateException, so
     * readers still get the last good value, which starts at 0.
     */
    protected open var lastDuration = 0
    protected open var lastPosition = 0

    override var volumeRange = Pair(0f, 1f)
    /**
     * Starts as NOT_INITIALIZED, so firstOrError in play and pause always gets a value at once.
     */
    val stateSubject = BehaviorSubject.createDefault(PlaybackState.NOT_INITIALIZED)
    override val position: BehaviorRelay<Int> = BehaviorRelay.createDefault(0)

    override val state: Observable<PlaybackState>
        get() = stateSubject

    // Position ticks while playing, the full duration once finished
    private val playbackProgress: Observable<Int> = stateSubject.switchMap {
        // switchMap disposes the previous inner stream, so leaving PLAYING stops the interval
        // ticks.
        when (it) {
            PlaybackState.PLAYING -> Observable.interval(100, TimeUnit.MILLISECONDS).map { updatePosition() }
            PlaybackState.FINISHED -> Observable.just(updateDuration())
            else -> Observable.empty<Int>()
        }
    }

    protected fun updatePosition(): Int {
        player?.let {
            try {
                lastPosition = it.getCurrentPosition()
            } catch (e: IllegalStateException) {
                Timber.d(e)
            }
        }
        return lastPosition
    }

    protected fun updateDuration(): Int {
        player?.let {
            try {
                lastDuration = it.getDuration()
            } catch (e: IllegalStateException) {
                Timber.d(e)
            }
        }
        return lastDuration
    }

    override fun mute() {
        player?.setVolume(0f, 0f)
    }

    /**
     * Clamps the target between the two volumeRange fractions of the duration, e.g. duration
     * 200000 with range (0.25, 0.5) turns position 10000 into 50000.
     */
    override fun seekInRange(position: Long) {
        player?.let {
            val duration = updateDuration()
            it.seekTo(MathUtils.clamp(position.toInt(),
                    (duration * volumeRange.first).toInt(),
                    (duration * volumeRange.second).toInt()))
        }
    }

    override fun seekTo(position: Long) {
        player?.seekTo(position.toInt())
    }

    override fun seekToRangeStart() {
        // With the default range (0, 1) this seeks to 0.
        player?.seekTo((updateDuration() * volumeRange.first).toInt())
    }

    override fun release() {
        player?.release()
        player = null
    }

    override fun pause() {
        // Only a current state of PLAYING leads to PAUSED, and any other state leaves everything
        // unchanged.
        stateSubject.firstOrError().filter { it == PlaybackState.PLAYING }
                .observeOnUI()
                .a { player?.pause() }
                .subscribe { stateSubject.onNext(PlaybackState.PAUSED) }
    }

    override fun play() {
        // INITIALIZED, FINISHED and PAUSED can start playback, and PLAYING, NOT_INITIALIZED and
        // ERROR are ignored.
        val playable = inArray(arrayOf(PlaybackState.INITIALIZED, PlaybackState.FINISHED, PlaybackState.PAUSED))

        stateSubject.firstOrError().filter(playable::invoke)
                .observeOnUI()
                .a {

                    // Only the INITIALIZED case gets the seek, so resuming from PAUSED keeps its
                    // position and FINISHED starts without it.
                    if (it != PlaybackState.PAUSED && it != PlaybackState.FINISHED) {
                        player?.let { mp ->
                            // Seek off position 0 before the first start
                            mp.seekTo(1)
                        }
                    }

                    player?.start()
                }
                .subscribe { stateSubject.onNext(PlaybackState.PLAYING) }
    }

    /**
     * Position receives ticks only after a RESUME event arrives through lifecycle.
     */
    protected fun observeLifecycle() {
        val pauseOrResume = inArray(arrayOf(ActivityEvent.PAUSE, ActivityEvent.RESUME))

        lifecycle.filter { pauseOrResume(it) }
                .switchMap {
                    when (it) {
                        // Pausing replaces the ticking stream with one final read of the position.
                        ActivityEvent.PAUSE -> Observable.just(updatePosition())
                        // playbackProgress is built on the BehaviorSubject, so it starts from the
                        // current state, e.g. it resumes ticking at once if still PLAYING.
                        ActivityEvent.RESUME -> playbackProgress
                        else -> throw IllegalStateException()
                    }
                }
                .subscribe(position)
    }
}
