/*
 * Finds the recordingLatencyIv ImageView under a root view and returns a LatencyIvActivated setter
 * for its activated state.
 */
package com.dradario.karaoke.performance.tune

import android.view.View
import com.dradario.karaoke.R.id as ViewIds

internal object LatencyIvActivatedMapper : (View) -> ((Boolean) -> Unit) {

    override fun invoke(p1: View): (Boolean) -> Unit {
        return LatencyIvActivated(p1.findViewById(ViewIds.recordingLatencyIv))
    }
}
