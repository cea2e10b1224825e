/*
 * Drives a lyric view from whichever playback controller was loaded last and republishes that
 * controller's progress, duration and end as the player's own streams and events. load() pushes a
 * controller from the factory into a replaying relay. Four pipelines built in init each switch to
 * the newest controller and drop the previous one. The play, pause and stop methods act on the
 * current controller, and if none has arrived yet they wait for the first one.
 */
package com.dradario.karaoke.performance.services.impls.player

import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.entities.PlayerEvent
import com.dradario.karaoke.performance.services.SongResources
import com.dradario.karaoke.performance.services.media.IPlaybackController
import com.dradario.karaoke.performance.services.media.IPlaybackControllerFactory
import com.dradario.karaoke.performance.services.media.IPlayerService
import com.dradario.karaoke.performance.services.media.State
import com.dradario.karaoke.performance.services.media.lrc.LyricProcessor
import com.dradario.karaoke.services.lrc.ILyricView
import com.dradario.karaoke.util.lazyUnsafe
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit

internal class LyricPlayerService(lrcView: ILyricView,
                                  private val controllerFactory: IPlaybackControllerFactory
) : IPlayerService {

    /**
     * Holds the latest controller and replays it to new subscribers, so duration and the one-shot
     * commands below always see the current controller.
     */
    private val _controllerObs = BehaviorRelay.create<IPlaybackController>()
    override val events = BehaviorSubject.create<PlayerEvent>()
    override val currentTime = BehaviorRelay.createDefault(0L)
    override val currentTimeSmooth = BehaviorRelay.createDefault(0L)
    override val duration = _controllerObs.map { it.duration }
    override var isResourceLoaded: Boolean = false

    private val lyric by lazyUnsafe { LyricProcessor(lrcView) }

    /**
     * Each pipeline uses switchMap, so loading a new controller stops all listening to the old
     * one's progress and state.
     */
    init {
        _controllerObs.switchMap { controller ->
            events.onNext(PlayerEvent.BUFFERING)
            // If lrcPath is null, this throws inside switchMap. The error handler below logs it
            // and emits ERROR, and that ends the lyric pipeline.
            lyric.open(controller.resources.lrcPath!!)
            events.onNext(PlayerEvent.BUFFERED)
            controller.progress
        }.throttleLast(200, TimeUnit.MILLISECONDS)
                .subscribe(lyric, {
                    Timber.e(it)
                    events.onNext(PlayerEvent.ERROR)
                })

        // take(1) reacts to the first ENDED only. Stop runs before VIDEO_ENDED, so observers see
        // STOPPED first.
        _controllerObs.switchMap { controller ->
            controller.state.filter { it == State.ENDED }.take(1)
        }.safetySubscribe {
            stop()
            events.onNext(PlayerEvent.VIDEO_ENDED)
        }

        _controllerObs.switchMap { controller ->
            controller.progress
        }.safetySubscribe(currentTimeSmooth)

        // The comparer groups values by whole second, so 1200 followed by 1900 is dropped (both
        // give 1), while 2050 is emitted.
        _controllerObs.switchMap { controller ->
            controller.progress
        }.distinctUntilChanged { old, new ->
            old / 1000 == new / 1000
        }.safetySubscribe(currentTime)
    }

    override fun load(res: SongResources) {
        currentTime.accept(0)
        events.onNext(PlayerEvent.INITIALIZED)
        // The controller reaches the relay whenever the factory emits it. isResourceLoaded and
        // LOADED are set right after subscribing, not when it arrives.
        controllerFactory
                .createPlaybackController(res)
                .subscribe(_controllerObs)
        isResourceLoaded = true
        events.onNext(PlayerEvent.LOADED)
    }

    override fun loadAndPlay(res: SongResources) {
        load(res)
        play()
    }

    override fun pause() {
        // firstOrError takes the controller now held, or waits for the first one if none has been
        // loaded yet.
        _controllerObs.firstOrError().subscribe(Consumer {
            it.pause()
            events.onNext(PlayerEvent.PAUSED)
        })
    }

    override fun play() {
        _controllerObs.firstOrError().subscribe(Consumer {
            it.play()
            events.onNext(PlayerEvent.PLAYING)
        })
    }

    /**
     * Only rewinds the lyric processor. Controller playback is left alone.
     */
    override fun restart() {
        lyric.restart()
    }

    override fun stop() {
        _controllerObs.firstOrError().subscribe(Consumer {
            it.stop()
            events.onNext(PlayerEvent.STOPPED)
        })
    }

}
