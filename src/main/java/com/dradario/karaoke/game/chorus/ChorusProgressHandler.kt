/*
 * Drives the segmented progress bar for a chorus game. It sets overall progress and evenly spaced
 * segment boundaries, then marks finished rounds as success and the current round as regular.
 */
package com.dradario.karaoke.game.chorus

import android.view.View
import com.dradario.karaoke.game.R
import com.dradario.karaoke.game.views.SegmentedProgressBar

class ChorusProgressHandler(private val view: View) {

    fun updateProgress(round: Int, totalRounds: Int) {
        view.findViewById<SegmentedProgressBar>(R.id.pb_segmented).also {
            it.progress = (100f * round / totalRounds).toInt()
            // Boundaries use integer division, so 3 rounds give 33, 66 and 100.
            it.segments = IntArray(totalRounds) { i ->
                (i + 1) * 100 / totalRounds
            }
        }
        // For round 2, segment 0 becomes SUCCESS and segment 1 REGULAR.
        for (i in 0 until round) {
            view.findViewById<SegmentedProgressBar>(R.id.pb_segmented).updateSegmentState(
                i,
                if (i < round - 1) SegmentedProgressBar.SegmentState.SUCCESS else SegmentedProgressBar.SegmentState.REGULAR
            )
        }
    }
}
