/*
 * Declares a playback service for a recorded take. Consumer members take commands such as play
 * state, seeks, restart and mute, while Observable members report duration, progress and State;
 * load hands a record over, and release ends use.
 */
package com.dradario.karaoke.dashboard.playback.services

import com.dradario.karaoke.entities.IRecordedData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer

interface IRecordPlaybackService {

    val isPlaying: Consumer<Boolean>

    val duration: Observable<Long>

    val playbackProgress: Observable<Long>

    val seek: Consumer<Long>
    val smartSeek: Consumer<Long>

    val restart: Consumer<Boolean>

    val state: Observable<State>

    val isAudioMuted: Consumer<Boolean>

    /**
     * Start and end of the playable range; BasePlaybackService reads them as fractions of duration
     * and defaults to 0 and 1.
     */
    var crop: Pair<Float, Float>
    
    fun load(record: IRecordedData): Single<Unit>

    fun release()

    enum class State {

        NOT_INITIALIZED, LOADING, PAUSED, PLAYING, FINISHED, ERROR

    }

}
