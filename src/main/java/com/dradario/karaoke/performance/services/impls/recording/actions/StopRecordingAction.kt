/*
 * Marks recording as stopped and clears the paused flag.
 */
package com.dradario.karaoke.performance.services.impls.recording.actions

internal class StopRecordingAction : DeepArAction() {

    override fun reduce(state: State): State {
        return state.copy(isRecordingStarted = false, isRecordingPaused = false)
    }
}
