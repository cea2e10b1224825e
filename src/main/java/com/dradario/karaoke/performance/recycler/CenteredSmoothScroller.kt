/*
 * Scrolls a RecyclerView smoothly so the target item's centre lands on the centre of the visible
 * area.
 */
package com.dradario.karaoke.performance.recycler

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class CenteredSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int,
                                  snapPreference: Int): Int {
        if (boxEnd == 0) return 0
        // Example: box 0..400 and view 500..600 give 200 - 550 = -350, shifting content left by
        // 350.
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
    }
}
