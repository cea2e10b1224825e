/*
 * Contract for a song player: loading resources, transport controls, and streams of duration, time
 * and events.
 */
package com.dradario.karaoke.performance.services.media

import com.dradario.karaoke.entities.PlayerEvent
import com.dradario.karaoke.performance.services.SongResources

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

interface IPlayerService {
    val duration: Observable<Long>
    val currentTime: Observable<Long>
    val currentTimeSmooth: Observable<Long>
    /**
     * Integer percent, recomputed whenever either stream emits: time 30000 with duration 120000
     * gives 25. Duration must be nonzero.
     */
    val progress: Observable<Long>
        get() = Observable.combineLatest(currentTime, duration, BiFunction<Long, Long, Long> { time, dur -> time * 100 / dur })
    val events: Observable<PlayerEvent>
    var isResourceLoaded: Boolean

    fun loadAndPlay(res: SongResources)
    fun load(res: SongResources)
    fun play()
    fun pause()
    fun stop()
    fun restart()
}
