/*
 * Finds the recordingIvTune FrameLayout under a root view and returns a TuneIvActivated that sets
 * its activated state.
 */
package com.dradario.karaoke.performance.tune

import android.view.View
import com.dradario.karaoke.R.id as ViewIds

internal object TuneIvActivatedMapper : (View) -> ((Boolean) -> Unit), Any() {
    override fun invoke(p1: View): (Boolean) -> Unit {
        return TuneIvActivated(p1.findViewById(ViewIds.recordingIvTune))
    }
}
