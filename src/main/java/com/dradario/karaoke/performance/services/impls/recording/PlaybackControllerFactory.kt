package com.dradario.karaoke.performance.services.impls.recording

import com.dradario.karaoke.performance.services.Player
import com.dradario.karaoke.performance.services.SongResources
import io.reactivex.x

interface PlaybackControllerFactory {
    /**
     * Each call yields, through x, a player for the given song's resources.
     */
    fun createPlaybackController(songResources: SongResources): x<Player>
}
