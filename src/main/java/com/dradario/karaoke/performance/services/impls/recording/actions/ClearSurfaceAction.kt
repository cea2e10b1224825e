/*
 * Resets the surface fields to their State defaults without calling DeepAR, so isCameraReady then
 * returns false.
 */
package com.dradario.karaoke.performance.services.impls.recording.actions

internal class ClearSurfaceAction : DeepArAction() {

    override fun reduce(state: State): State {
        return state.copy(
            hasSurface = false,
            surfaceHolder = null,
            surfaceWidth = 0,
            surfaceHeight = 0
        )
    }
}
