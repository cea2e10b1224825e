/*
 * Stops an active recording, detaches the surface and releases DeepAR. It returns a default State
 * whose status is DeepArReleased.
 */
package com.dradario.karaoke.performance.services.impls.recording.actions

import ai.deepar.ar.DeepAR
import timber.log.Timber

internal class ReleaseDeepArAction(
    private val deepAr: DeepAR
) : DeepArAction() {

    override fun reduce(state: State): State {
        // stopVideoRecording runs only when the state says a recording was started.
        if (state.isRecordingStarted) {
            deepAr.stopVideoRecording()
        }
        // Detach the render surface before releasing DeepAR
        deepAr.setRenderSurface(null, 0, 0)
        Timber.d("Releasing deepAR started")
        deepAr.release()
        Timber.d("Releasing deepAR ended")
        return State()
    }
}
