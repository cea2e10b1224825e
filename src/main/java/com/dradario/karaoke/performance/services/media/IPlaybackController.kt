/*
 * Contract for controlling playback of one set of song resources, with state and progress streams.
 */
package com.dradario.karaoke.performance.services.media

import com.dradario.karaoke.performance.services.SongResources

import io.reactivex.Observable

interface IPlaybackController {
    val state: Observable<State>
    val progress: Observable<Long>
    val duration: Long
    val resources: SongResources

    fun play()
    fun pause()
    fun stop()
}
