/*
 * Sets what every playback controller offers: loading a record, play, pause and seek commands, and
 * streams of state, progress and position.
 */
package com.dradario.karaoke.dashboard.playback.player

import com.dradario.karaoke.entities.RecordPaths
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

interface PlaybackControl {

    fun load(record: RecordPaths)

    val state: Observable<PlaybackState>

    val progress: Observable<Int>

    val position: BehaviorRelay<Int>

    var volumeRange: Pair<Float, Float>

    fun seekInRange(position: Long)

    fun seekTo(position: Long)

    fun seekToRangeStart()

    fun play()

    fun pause()

    fun release()

    fun mute()

    /**
     * Play and pause read the current value of this state to decide whether to act.
     */
    enum class PlaybackState {
        NOT_INITIALIZED,
        INITIALIZED,
        PAUSED,
        PLAYING,
        FINISHED,
        ERROR
    }
}
