package com.dradario.karaoke.performance.tune

import android.view.View
import com.dradario.karaoke.R.id as ViewIds

/**
 * The id must resolve under p1 to a TextView that shows the latency value.
 */
internal object AdjustLatencyValueTextMapper : (View) -> ((CharSequence) -> Unit), Any() {
    override fun invoke(p1: View): (CharSequence) -> Unit {
        return AdjustLatencyValueText(p1.findViewById(ViewIds.recordingAdjustLatencyValueTv))
    }
}
