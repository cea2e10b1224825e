/*
 * Marks recording as started and clears the paused flag.
 */
package com.dradario.karaoke.performance.services.impls.recording.actions

internal class StartRecordingAction : DeepArAction() {

    override fun reduce(state: State): State {
        return state.copy(isRecordingStarted = true, isRecordingPaused = false)
    }
}
