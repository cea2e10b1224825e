/*
 * Describes the lower-level player that a playback service forwards into: commands arrive through
 * Consumers, and frame rendering, state, duration and position come back as Observables.
 */
package com.dradario.karaoke.dashboard.playback.services

import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface IReplayPlayer {

    val firstFrameRendered: Observable<Boolean>

    val state: Observable<IRecordPlaybackService.State>

    val duration: Observable<Long>
    val currentPosition: Observable<Long>

    val isPlaying: Consumer<Boolean>

    val seekTo: Consumer<Long>

    val volume: Consumer<Float>

    val isAudioMuted: Consumer<Boolean>

    val restart: Consumer<Unit>

    fun release()

}
