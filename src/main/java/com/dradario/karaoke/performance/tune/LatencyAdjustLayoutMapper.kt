/*
 * Finds the recordingLatencyAdjustCl ConstraintLayout under a root view and returns a
 * LatencyAdjustLayoutVisibility that sets its visibility.
 */
package com.dradario.karaoke.performance.tune

import android.view.View
import com.dradario.karaoke.R.id as ViewIds

internal object LatencyAdjustLayoutMapper : (View) -> ((Int) -> Unit), Any() {
    override fun invoke(p1: View): (Int) -> Unit {
        return LatencyAdjustLayoutVisibility(p1.findViewById(ViewIds.recordingLatencyAdjustCl))
    }
}
