package com.dradario.karaoke.performance.tune

import android.view.View
import com.dradario.karaoke.R.id as ViewIds

/**
 * The id must resolve under root to a TextView that shows the latency value.
 */
internal object AdjustLatencyValueTextMapper : (View) -> ((CharSequence) -> Unit), Any() {
    override fun invoke(root: View): (CharSequence) -> Unit {
        return AdjustLatencyValueText(root.findViewById(ViewIds.recordingAdjustLatencyValueTv))
    }
}
