/*
 * Toggles the grabber value and returns the state unchanged.
 */
package com.dradario.karaoke.performance.services.impls.recording.actions

import ai.deepar.ar.b

internal class SwitchCameraAction(
    private val cameraGrabber: b
) : DeepArAction() {

    override fun reduce(state: State): State {
        // If c() returns 1, this passes 0; any other value, including 0, passes 1.
        cameraGrabber.a(if (cameraGrabber.c() == 1) 0 else 1)
        return state
    }
}
