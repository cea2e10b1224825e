/*
 * Hands each filter it is called with to the recorder's setFilter, letting a filter stream drive
 * the recorder as a plain callback.
 */
package com.dradario.karaoke.performance.tune

import com.dradario.karaoke.performance.effects.DeepArFilter
import com.dradario.karaoke.performance.services.impls.recording.DeepArVideoRecorder

class FilterApplier(private val recorder: DeepArVideoRecorder) : (DeepArFilter) -> Unit by object : (DeepArFilter) -> Unit {
    override fun invoke(p1: DeepArFilter) {
        recorder.setFilter(p1)
    }
}
