/*
 * RxJava consumer that sets each received integer as the progress of the latency adjustment
 * seekbar, finding that seekbar under the given view again for every value.
 */
package com.dradario.karaoke.performance.tune

import android.view.View
import com.dradario.karaoke.R
import com.dradario.karaoke.views.SeekbarWithShadow

internal class LatencySeekbarConsumer(private val view: View) : io.reactivex.functions.Consumer<Int> {
    override fun accept(t: Int) = setLatencyProgress(t)

    private fun setLatencyProgress(progress: Int) {
        view.findViewById<SeekbarWithShadow>(R.id.recordingAdjustLatencySb)
                .setProgress(progress)
    }
}
