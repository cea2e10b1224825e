/*
 * Finds the same tuneHintTv TextView used by TuneHintTextMapper and returns a TuneHintVisibility
 * setter.
 */
package com.dradario.karaoke.performance.tune

import android.view.View
import com.dradario.karaoke.R.id as ViewIds

internal object TuneHintVisibilityMapper : (View) -> ((Int) -> Unit) {

    override fun invoke(p1: View): (Int) -> Unit {
        return TuneHintVisibility(p1.findViewById(ViewIds.tuneHintTv))
    }
}
