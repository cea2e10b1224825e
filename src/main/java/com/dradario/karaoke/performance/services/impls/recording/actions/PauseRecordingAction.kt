/*
 * Marks recording as paused and leaves every other field unchanged.
 */
package com.dradario.karaoke.performance.services.impls.recording.actions

internal class PauseRecordingAction : DeepArAction() {

    override fun reduce(state: State): State {
        return state.copy(isRecordingPaused = true)
    }
}
