/*
 * Plays a recording's audio file through an ExoplayerPlaybackService, and passes that service's
 * player to BasePlaybackService for the shared seek, state and play handling.
 */
package com.dradario.karaoke.dashboard.playback.services.impls

import com.dradario.karaoke.dashboard.playback.services.IRecordPlaybackService
import com.dradario.karaoke.entities.IRecordedData
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class AudioRecordPlaybackService(private val playbackService: ExoplayerPlaybackService, mode: PlaybackMode) : BasePlaybackService(playbackService.player, mode) {

    /**
     * The player's duration is read only after state emits LOADING, and each LOADING emission
     * subscribes to player.duration again.
     */
    override val duration: Observable<Long> = state.filter { it == IRecordPlaybackService.State.LOADING }.flatMap { player.duration }

    override val loadImpl: Consumer<IRecordedData>
        get() = Consumer {
            playbackService.play(it.recordedAudioPath)
        }

}
