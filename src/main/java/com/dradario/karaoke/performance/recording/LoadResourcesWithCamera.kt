/*
 * A function object that loads song resources into the player service given at construction.
 */
package com.dradario.karaoke.performance.recording

import com.dradario.karaoke.performance.services.SongResources
import com.dradario.karaoke.performance.services.media.IPlayerService

/**
 * Implements the (SongResources) -> Unit function type, so it can be passed wherever such a
 * function is expected.
 */
internal class LoadResourcesWithCamera(
    private val receiver: IPlayerService
) : (SongResources) -> Unit {

    /**
     * Hands the resources unchanged to the player's load.
     */
    override fun invoke(resources: SongResources) {
        receiver.load(resources)
    }
}
