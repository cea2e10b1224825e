/*
 * Stores only the flag; InitCameraAction reads it and skips camera setup when it is false.
 */
package com.dradario.karaoke.performance.services.impls.recording.actions

internal class SetCameraEnabledAction(
    private val cameraEnabled: Boolean
) : DeepArAction() {

    override fun reduce(state: State): State {
        return state.copy(isCameraEnabled = cameraEnabled)
    }
}
