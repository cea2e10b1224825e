/*
 * Exposes a function that passes each effect it receives straight to the recorder's setEffect, so
 * it can serve as a stream callback.
 */
package com.dradario.karaoke.performance.tune

import com.dradario.karaoke.performance.effects.DeepArEffect
import com.dradario.karaoke.performance.services.impls.recording.DeepArVideoRecorder

class EffectApplier(private val recorder: DeepArVideoRecorder) : (DeepArEffect) -> Unit by object : (DeepArEffect) -> Unit {
    override fun invoke(p1: DeepArEffect) {
        recorder.setEffect(p1)
    }
}
