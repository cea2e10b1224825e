package com.dradario.karaoke.performance.services.impls.recording

import com.dradario.karaoke.performance.services.Player
import com.dradario.karaoke.performance.services.SongResources
import io.reactivex.Single

interface PlaybackControllerFactory {
    /**
     * Each call yields, through Single, a player for the given song's resources.
     */
    fun createPlaybackController(songResources: SongResources): Single<Player>
}
