/*
 * Finds the recordingIvMask FrameLayout under a root view and returns a MaskIvActivated that sets
 * its activated state.
 */
package com.dradario.karaoke.performance.tune

import android.view.View
import com.dradario.karaoke.R.id as ViewIds

internal object MaskIvActivatedMapper : (View) -> ((Boolean) -> Unit) {
    override fun invoke(p1: View): (Boolean) -> Unit {
        return MaskIvActivated(p1.findViewById(ViewIds.recordingIvMask))
    }
}
