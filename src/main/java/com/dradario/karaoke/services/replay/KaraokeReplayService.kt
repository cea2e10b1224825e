/*
 * Bridges a native audio player to Rx relays: native code pushes events and positions through the
 * two callbacks, and the rest of the app observes the relays. init must run before seeks reach the
 * player, and release disposes its subscriptions. While END_OF_FILE is the latest event, progress
 * is reset to zero and position callbacks are ignored.
 */
package com.dradario.karaoke.services.replay

import com.dradario.karaoke.base.extensions.observeOnUI
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class KaraokeReplayService : ReplayService {

    override val trackEventsObs: Relay<NativePlayerState> = PublishRelay.create()

    override val replayDurationObs: BehaviorRelay<Long> = BehaviorRelay.create()

    override val replayProgress: Relay<Long> = BehaviorRelay.createDefault(0L)

    override val seekTrack: Relay<Long> = PublishRelay.create<Long>()

    override val endOfFileReached: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    private val disposable = CompositeDisposable()

    /**
     * Returns 0.0 until a positive track duration has been received.
     */
    override val replayDuration: Double get() = replayDurationObs.value?.toDouble() ?: 0.toDouble()

    override fun init() {
        prepareNative()
        // Any event other than END_OF_FILE clears the flag, which re-enables position updates.
        trackEventsObs
                .doOnNext { endOfFileReached.accept(it == NativePlayerState.END_OF_FILE) }
                .filter { it == NativePlayerState.END_OF_FILE }
                .observeOnUI()
                .subscribe { replayProgress.accept(0L) }
                .addTo(disposable)

        seekTrack
                .subscribe { setTrackPositionMs(it) }
                .addTo(disposable)
    }

    override fun release() {
        disposable.dispose()
    }

    override fun replayCallback(event: Int, trackDuration: Int) {
        // The event int is a NativePlayerState ordinal, so 4 maps to END_OF_FILE. An out-of-range
        // value throws ArrayIndexOutOfBoundsException.
        val state = NativePlayerState.values()[event]
        if (trackDuration > 0) replayDurationObs.accept(trackDuration.toLong())
        trackEventsObs.accept(state)
    }

    override fun replayPositionCallback(trackPosition: Int) {
        if (endOfFileReached.value == false) replayProgress.accept(trackPosition.toLong())
    }

    private external fun prepareNative()

    private external fun setTrackPositionMs(positionMs: Long)
}
