/*
 * Resumes a paused recording in this order: it sets the menu mode to PLAY, resumes audio
 * recording, resumes video recording, then restarts playback.
 */
package com.dradario.karaoke.performance.recording

import com.dradario.karaoke.dashboard.playback.entities.PlaybackMenuMode

internal class ResumeAfterPauseAction(
    private val model: BaseRecordingViewModel
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        model.currentRecordingState = PlaybackMenuMode.PLAY
        model.audioRecordingService.resume()
        model.videoRecordingService.resumeRecording()
        model.playerService.play()
    }
}
