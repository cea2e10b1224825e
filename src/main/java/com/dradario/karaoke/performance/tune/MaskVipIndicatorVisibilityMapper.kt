/*
 * Finds the recordingIvMaskVipIndicator ImageView under a root view and returns a
 * MaskVipIndicatorVisibility that sets its visibility.
 */
package com.dradario.karaoke.performance.tune

import android.view.View
import com.dradario.karaoke.R.id as ViewIds

internal object MaskVipIndicatorVisibilityMapper : (View) -> ((Int) -> Unit) {
    override fun invoke(p1: View): (Int) -> Unit {
        return MaskVipIndicatorVisibility(p1.findViewById(ViewIds.recordingIvMaskVipIndicator))
    }
}
