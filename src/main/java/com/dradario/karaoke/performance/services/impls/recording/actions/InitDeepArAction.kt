/*
 * Configures DeepAR and initializes it with the shared resolution. It returns a fresh State, so
 * camera, surface, recording, effect and filter fields all fall back to their defaults.
 */
package com.dradario.karaoke.performance.services.impls.recording.actions

import ai.deepar.ar.DeepAR
import ai.deepar.ar.a
import android.content.Context

internal class InitDeepArAction(
    private val deepAr: DeepAR,
    private val context: Context,
    private val eventListener: a
) : DeepArAction() {

    override fun reduce(state: State): State {
        // Sets antialiasing to 4 and the I-frame interval to 1 before initialize runs.
        deepAr.setAntialiasingLevel(4)
        deepAr.setiFrameInterval(1)
        deepAr.initialize(context, eventListener, resolution)
        return State(
            deepArState = State.DeepArStatus.DeepArInit
        )
    }
}
