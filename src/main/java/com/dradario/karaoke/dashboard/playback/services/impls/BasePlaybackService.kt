/*
 * Connects the IRecordPlaybackService commands to an IReplayPlayer. Relays take seeks, restarts
 * and play state from callers and forward them to the player, and the player's state is copied
 * into a BehaviorRelay that callers observe. All these subscriptions start in init and sit in one
 * CompositeDisposable, which release clears before releasing the player. Subclasses only supply
 * how a record is loaded.
 */
package com.dradario.karaoke.dashboard.playback.services.impls

import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.dashboard.playback.services.IRecordPlaybackService
import com.dradario.karaoke.dashboard.playback.services.IReplayPlayer
import com.dradario.karaoke.entities.IRecordedData
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import timber.log.Timber

abstract class BasePlaybackService(
        protected val player: IReplayPlayer,
        protected val mode: PlaybackMode
) : IRecordPlaybackService {

    open val disposable = CompositeDisposable()

    /**
     * The BehaviorRelay starts at NOT_INITIALIZED and gives the latest state to each new
     * subscriber; its Relay type lets load push ERROR into it.
     */
    final override val state: Relay<IRecordPlaybackService.State> =
        BehaviorRelay.createDefault<IRecordPlaybackService.State>(IRecordPlaybackService.State.NOT_INITIALIZED)

    override var crop: Pair<Float, Float> = 0f to 1f

    final override val isPlaying: Consumer<Boolean>
        get() = playingState

    /**
     * This relay has no default value, so player.isPlaying receives nothing until a caller sends a
     * value.
     */
    private val playingState = BehaviorRelay.create<Boolean>()

    override val playbackProgress: Observable<Long>
        get() = player.currentPosition

    private val restartRelay: PublishRelay<Boolean> = PublishRelay.create()

    override val restart: Consumer<Boolean>
        get() = restartRelay

    private val smartSeekRelay: Relay<Long> = PublishRelay.create()

    private val absoluteSeekRelay: Relay<Long> = PublishRelay.create()

    override val seek: Consumer<Long>
        get() = absoluteSeekRelay

    override val smartSeek: Consumer<Long>
        get() = smartSeekRelay

    override val isAudioMuted: Consumer<Boolean>
        get() = player.isAudioMuted

    init {
        disposable.add(state.doOnNext { Timber.d("PlaybackEvent : $it") }.safetySubscribe { })

        // Clamp the requested position into the cropped range of the track
        val seekDisposable = smartSeekRelay
            .withLatestFrom(player.duration) { position: Long, duration: Long ->
                val start: Long = (crop.first * duration).toLong()
                val end: Long = (crop.second * duration).toLong()
                // For example, crop 0.1 to 0.9 with duration 200000 gives start 20000 and end
                // 180000, so a request for 5000 seeks to 20000. withLatestFrom drops any request
                // that arrives before player.duration has emitted.
                when {
                    position < start -> start
                    position > end -> end
                    else -> position
                }
            }
            .observeOnUI()
            .safetySubscribe(player.seekTo)

        disposable.add(seekDisposable)

        // Absolute seeks skip the crop clamp and reach the player unchanged.
        val absoluteSeekDisposable = absoluteSeekRelay.observeOnUI().safetySubscribe(player.seekTo)

        disposable.add(absoluteSeekDisposable)

        // This subscription is kept in disposable, so release() disposes it.
        disposable.add(player.state.observeOnUI().safetySubscribe(state))

        disposable.add(playingState.safetySubscribe(player.isPlaying))

        // Each restart value is first pushed into playingState, so restart(true) also sets
        // playing; the value is then replaced by Unit to restart the player.
        restartRelay.doOnNext(isPlaying).map { Unit }.safetySubscribe(player.restart).also(disposable::add)
    }

    /**
     * The record reaches loadImpl only when the Single is subscribed. If loadImpl throws, state
     * becomes ERROR and the error still reaches the subscriber.
     */
    final override fun load(record: IRecordedData): Single<Unit> = Single.just(record)
        .doOnSuccess(loadImpl)
        .doOnError { state.accept(IRecordPlaybackService.State.ERROR) }
        .map { Unit }

    override fun release() {
        // Subscriptions are cleared before the player is released, so no relay forwards into a
        // released player.
        disposable.clear()
        player.release()
    }

    abstract val loadImpl: Consumer<IRecordedData>
}
