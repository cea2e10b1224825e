/*
 * Exposes replay events, duration, progress and end-of-file state as observables, and takes seek
 * positions through a consumer. It also declares the callbacks that the native player invokes.
 */
package com.dradario.karaoke.services.replay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface ReplayService {

    val trackEventsObs: Observable<NativePlayerState>

    val replayDurationObs: Observable<Long>

    val replayProgress: Observable<Long>

    val seekTrack: Consumer<Long>

    val endOfFileReached: Observable<Boolean>

    val replayDuration: Double

    fun init()

    fun release()

    // Called from native code
    @Suppress("unused")
    fun replayCallback(event: Int, trackDuration: Int)

    // Called from native code
    @Suppress("unused")
    fun replayPositionCallback(trackPosition: Int)

}
