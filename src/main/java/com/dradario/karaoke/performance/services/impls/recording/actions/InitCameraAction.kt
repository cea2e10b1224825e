/*
 * Prepares camera capture only when the state has the camera enabled; otherwise the state passes
 * through unchanged. It passes resolution to the grabber and registers a c callback. The status
 * becomes GrabberInit at once, before either callback runs.
 */
package com.dradario.karaoke.performance.services.impls.recording.actions

import ai.deepar.ar.DeepAR
import ai.deepar.ar.b
import ai.deepar.ar.c
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

internal class InitCameraAction(
    private val previewEnabled: Boolean,
    private val deepAr: DeepAR,
    private val cameraGrabber: b,
    private val previewStartedObservable: BehaviorSubject<Boolean>
) : DeepArAction() {

    override fun reduce(state: State): State {
        if (!state.isCameraEnabled) return state
        cameraGrabber.a(resolution)
        cameraGrabber.a(object : c {
            // Hands deepAr to the grabber and then emits true, but only when previewEnabled is
            // set.
            override fun a() {
                cameraGrabber.a(deepAr)
                cameraGrabber.a()
                if (previewEnabled) previewStartedObservable.onNext(true)
            }

            // A null message is logged as a fixed text, and the preview observers receive false.
            override fun a(message: String?) {
                Timber.e(message ?: "Unknown camera error")
                previewStartedObservable.onNext(false)
            }
        })
        return state.copy(deepArState = State.DeepArStatus.GrabberInit)
    }
}
