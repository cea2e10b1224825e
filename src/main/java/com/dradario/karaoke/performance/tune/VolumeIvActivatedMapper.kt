/*
 * Finds the recordingIvVolume ImageView under a root view and returns a VolumeIvActivated setter
 * for its activated state.
 */
package com.dradario.karaoke.performance.tune

import android.view.View
import com.dradario.karaoke.R.id as ViewIds

internal object VolumeIvActivatedMapper : (View) -> ((Boolean) -> Unit), Any() {
    override fun invoke(p1: View): (Boolean) -> Unit {
        return VolumeIvActivated(p1.findViewById(ViewIds.recordingIvVolume))
    }
}
