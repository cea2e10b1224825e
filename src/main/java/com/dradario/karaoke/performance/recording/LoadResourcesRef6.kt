package com.dradario.karaoke.performance.recording

import com.dradario.karaoke.performance.services.SongResources
import com.dradario.karaoke.performance.services.media.IPlayerService

internal class LoadResourcesRef6(
    private val receiver: IPlayerService
) : (SongResources) -> Unit {

    /**
     * Same as LoadResourcesRef4, the resources go straight to load.
     */
    override fun invoke(p0: SongResources) {
        receiver.load(p0)
    }
}
