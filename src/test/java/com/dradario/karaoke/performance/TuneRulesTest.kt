package com.dradario.karaoke.performance

import com.dradario.karaoke.performance.tune.PitchShiftView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tune panel's pitch shift stays inside its range, whichever side moves. */
@RunWith(RobolectricTestRunner::class)
class TuneRulesTest {

    @Test
    fun pitchShiftIsClampedToTheRangeAndFollowsItWhenTheRangeShrinks() {
        val view = PitchShiftView(RuntimeEnvironment.getApplication()).apply {
            minPitch = -5
            maxPitch = 5
        }
        view.pitchShift = 8
        assertEquals(5, view.pitchShift)
        view.pitchShift = -9
        assertEquals(-5, view.pitchShift)

        view.minPitch = -2
        assertEquals(-2, view.pitchShift)
        // the range always holds zero: a positive minimum and a negative maximum become 0
        view.minPitch = 3
        view.maxPitch = -1
        assertEquals(0, view.pitchShift)
    }
}
