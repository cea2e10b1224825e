/*
 * Clears the paused flag and leaves every other field unchanged.
 */
package com.dradario.karaoke.performance.services.impls.recording.actions

internal class ResumeRecordingAction : DeepArAction() {

    override fun reduce(state: State): State {
        return state.copy(isRecordingPaused = false)
    }
}
