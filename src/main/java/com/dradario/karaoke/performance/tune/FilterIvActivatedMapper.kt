/*
 * Finds the recordingIvFilter ImageView under a root view and returns a FilterIvActivated that
 * sets its activated state.
 */
package com.dradario.karaoke.performance.tune

import android.view.View
import com.dradario.karaoke.R.id as ViewIds

internal object FilterIvActivatedMapper : (View) -> ((Boolean) -> Unit), Any() {
    override fun invoke(p1: View): (Boolean) -> Unit {
        return FilterIvActivated(p1.findViewById(ViewIds.recordingIvFilter))
    }
}
