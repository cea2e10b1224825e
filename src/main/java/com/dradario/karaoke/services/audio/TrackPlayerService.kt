/*
 * Adds track opening to MediaService, from a NativeAssetFile or from a path that may throw
 * IOException, and publishes player state, position and duration as RxJava streams.
 */
package com.dradario.karaoke.services.audio

import com.dradario.karaoke.services.replay.NativePlayerState
import io.reactivex.Observable
import java.io.IOException

interface TrackPlayerService : MediaService {
    fun openTrack(file: NativeAssetFile)
    @Throws(IOException::class)
    fun openTrack(path: String)

    val musicTrackEventsObs: Observable<NativePlayerState>
    val trackPositionObs: Observable<Int>
    val trackDurationObs: Observable<Int>

}
