/*
 * Drives karaoke playback by turning each player pushed into playerSubject into state,
 * lyric-highlight and position streams. load resets the clock, marks INITIALIZED and feeds the
 * created player into the relay. Each init pipeline switches to the newest player, so only that
 * player drives the view and clock. Commands act on the current player and then publish the
 * matching state.
 */
package com.dradario.karaoke.performance.services.impls.playback

import com.dradario.karaoke.entities.PlayerState
import com.dradario.karaoke.performance.services.Player
import com.dradario.karaoke.performance.services.Playback
import com.dradario.karaoke.performance.services.PlaybackStatus
import com.dradario.karaoke.performance.services.SongResources
import com.dradario.karaoke.performance.services.impls.LyricsHighlighter
import com.dradario.karaoke.performance.services.impls.recording.PlaybackControllerFactory
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class PlaybackServiceImpl(
    view: PlayerView,
    private val controllerFactory: PlaybackControllerFactory
) : Playback {

    override var isReady: Boolean = false

    private val playerSubject: BehaviorRelay<Player> = BehaviorRelay.create()
    val stateSubject = BehaviorSubject.create<PlayerState>()!!
    val positionSubject: BehaviorRelay<Long> = BehaviorRelay.create()
    private val positionStream = playerSubject.map { it.duration }
    private val viewAdapter = LyricsHighlighter(view)

    init {

        // For each player this emits BUFFERING, loads the lyric file synchronously and emits
        // BUFFERED, then forwards positions to the highlighter, keeping the latest one per 200 ms.
        playerSubject.switchMap { player ->
            stateSubject.onNext(PlayerState.BUFFERING)
            viewAdapter.loadSentences(player.resources.lrcPath!!)
            stateSubject.onNext(PlayerState.BUFFERED)
            player.observePosition()
        }
            .throttleLast(200, TimeUnit.MILLISECONDS)
            .subscribe(viewAdapter)

        // take(1) reacts only to the first ENDED per player; release() runs first, so STOPPED is
        // published before VIDEO_ENDED.
        playerSubject.switchMap { player ->
            player.observeState()
                .filter { it == PlaybackStatus.ENDED }
                .take(1)
        }
            .subscribe {
                release()
                stateSubject.onNext(PlayerState.VIDEO_ENDED)
            }

        // For example, 1000 then 1200 ms share second 1 and the second value is dropped, while
        // 2050 passes.
        playerSubject.switchMap { player ->
            player.observePosition()
        }
            // emit at most once per whole second
            .distinctUntilChanged { old, new -> old / 1000 == new / 1000 }
            .subscribe(positionSubject)
    }

    override fun load(resources: SongResources) {
        // Resets the clock so that observeTime subscribers start at zero for the new song.
        positionSubject.accept(0)
        stateSubject.onNext(PlayerState.INITIALIZED)
        controllerFactory.createPlaybackController(resources).d().subscribe(playerSubject)
        isReady = true
    }

    override fun observeEvents(): Observable<PlayerState> = stateSubject

    override fun observeTime(): Observable<Long> = positionSubject

    override fun observeDuration(): Observable<Long> = positionStream

    override fun play() {
        // With no player yet, firstOrError waits for the first one, so a command issued before
        // loading finishes runs once a player arrives.
        playerSubject.firstOrError().subscribe {
            it.play()
            stateSubject.onNext(PlayerState.PLAYING)
        }
    }

    override fun pause() {
        playerSubject.firstOrError().subscribe {
            it.pause()
            stateSubject.onNext(PlayerState.PAUSED)
        }
    }

    override fun release() {
        playerSubject.firstOrError().subscribe {
            it.stop()
            stateSubject.onNext(PlayerState.STOPPED)
        }
    }
}
