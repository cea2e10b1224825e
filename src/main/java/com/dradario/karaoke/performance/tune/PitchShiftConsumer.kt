/*
 * RxJava consumer that assigns each received integer to the pitchShift property of the
 * PitchShiftView, which it finds under the given view for every value.
 */
package com.dradario.karaoke.performance.tune

import android.view.View
import com.dradario.karaoke.R

internal class PitchShiftConsumer(private val view: View) : io.reactivex.functions.Consumer<Int> {

    override fun accept(t: Int) = applyPitchShift(t)

    private fun applyPitchShift(value: Int) {
        val pitchShiftView = view.findViewById<PitchShiftView>(R.id.recordingPitchShiftPs)
        pitchShiftView.pitchShift = value
    }
}
