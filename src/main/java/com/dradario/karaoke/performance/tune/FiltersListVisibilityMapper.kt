/*
 * Finds the videoRecordingFiltersList RecyclerView under a root view and wraps it as a
 * FiltersListVisibility setter.
 */
package com.dradario.karaoke.performance.tune

import android.view.View
import com.dradario.karaoke.R.id as ViewIds

internal object FiltersListVisibilityMapper : (View) -> ((Int) -> Unit), Any() {
    override fun invoke(p1: View): (Int) -> Unit {
        return FiltersListVisibility(p1.findViewById(ViewIds.videoRecordingFiltersList))
    }
}
