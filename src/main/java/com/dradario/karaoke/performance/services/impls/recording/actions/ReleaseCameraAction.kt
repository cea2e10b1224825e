/*
 * Detaches the grabber, emits false to the preview observers and drops the status back to
 * DeepArInit. It marks recording paused but keeps isRecordingStarted, so a later camera init can
 * continue the same recording.
 */
package com.dradario.karaoke.performance.services.impls.recording.actions

import ai.deepar.ar.b
import ai.deepar.ar.f
import io.reactivex.subjects.BehaviorSubject

internal class ReleaseCameraAction(
    private val cameraGrabber: b,
    private val previewStartedObservable: BehaviorSubject<Boolean>
) : DeepArAction() {

    override fun reduce(state: State): State {
        // The cast selects the overload of a that takes f.
        cameraGrabber.a(null as f?)
        cameraGrabber.b()
        cameraGrabber.d()
        previewStartedObservable.onNext(false)

        return state.copy(
            deepArState = State.DeepArStatus.DeepArInit,
            isRecordingPaused = true
        )
    }

}
