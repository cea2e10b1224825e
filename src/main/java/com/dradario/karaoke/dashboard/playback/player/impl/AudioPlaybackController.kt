/*
 * Plays a record's audio file through a SimpleMediaPlayer that is prepared synchronously during
 * load. Each step is reported on the shared state subject. The base class supplies seeking, play,
 * pause and position ticking once observeLifecycle has been called here.
 */
package com.dradario.karaoke.dashboard.playback.player.impl

import com.dradario.karaoke.dashboard.playback.player.PlaybackControl.PlaybackState
import com.dradario.karaoke.entities.RecordPaths
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable
import java.io.IOException

class AudioPlaybackController(
        lifecycle: Observable<ActivityEvent>,
        mode: PlaybackMode
) : BasePlaybackController(lifecycle, mode) {

    override fun load(record: RecordPaths) {
        try {
            initPlayer(record)
            stateSubject.onNext(PlaybackState.INITIALIZED)
        } catch (e: IOException) {
            // Leaves the controller in ERROR, so play ignores it because ERROR is not a playable
            // state.
            stateSubject.onNext(PlaybackState.ERROR)
        }
    }

    /**
     * Emits the duration each time state becomes INITIALIZED, or 0 when no player exists.
     */
    override val progress: Observable<Int> = stateSubject.filter(PlaybackState.INITIALIZED::equals)
            .map { player?.getDuration() ?: 0 }

    private fun initPlayer(record: RecordPaths) {
        stateSubject.onNext(PlaybackState.NOT_INITIALIZED)
        player = SimpleMediaPlayer().apply {
            setDataSource(record.audioPath)
            // Reporting FINISHED makes the base progress stream emit the full duration once.
            setOnCompletionListener { stateSubject.onNext(PlaybackState.FINISHED) }
            prepare()
        }
        observeLifecycle()
    }
}
