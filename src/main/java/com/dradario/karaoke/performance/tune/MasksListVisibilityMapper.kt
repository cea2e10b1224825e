/*
 * Finds the recordingMasksList RecyclerView under a root view and returns a MasksListVisibility
 * setter for it.
 */
package com.dradario.karaoke.performance.tune

import android.view.View
import com.dradario.karaoke.R.id as ViewIds

internal object MasksListVisibilityMapper : (View) -> ((Int) -> Unit) {
    override fun invoke(p1: View): (Int) -> Unit {
        return MasksListVisibility(p1.findViewById(ViewIds.recordingMasksList))
    }
}
