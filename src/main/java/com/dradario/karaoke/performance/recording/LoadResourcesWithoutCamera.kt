package com.dradario.karaoke.performance.recording

import com.dradario.karaoke.performance.services.SongResources
import com.dradario.karaoke.performance.services.media.IPlayerService

internal class LoadResourcesWithoutCamera(
    private val receiver: IPlayerService
) : (SongResources) -> Unit {

    /**
     * Same as LoadResourcesWithCamera, the resources go straight to load.
     */
    override fun invoke(resources: SongResources) {
        receiver.load(resources)
    }
}
