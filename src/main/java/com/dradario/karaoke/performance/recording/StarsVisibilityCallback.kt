/*
 * Ignores the Long it receives, disposes the stars visibility subscription, then pushes false into
 * midiNoteMatchObs.
 */
package com.dradario.karaoke.performance.recording

internal class StarsVisibilityCallback(
    private val model: BaseRecordingViewModel
) : (Long) -> Unit {

    override fun invoke(p0: Long) {
        model.starsVisibilityDisposable.dispose()
        model.midiNoteMatchObs.accept(false)
    }
}
