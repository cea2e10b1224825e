/*
 * Finds the recordingIvTuneVipIndicator ImageView under a root view and returns a
 * TuneVipIndicatorVisibility that sets its visibility.
 */
package com.dradario.karaoke.performance.tune

import android.view.View
import com.dradario.karaoke.R.id as ViewIds

internal object TuneVipIndicatorVisibilityMapper : (View) -> ((Int) -> Unit) {

    override fun invoke(p1: View): (Int) -> Unit {
        return TuneVipIndicatorVisibility(p1.findViewById(ViewIds.recordingIvTuneVipIndicator))
    }
}
