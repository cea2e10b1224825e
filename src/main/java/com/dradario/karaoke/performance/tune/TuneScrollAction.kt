/*
 * Treats the first child of the horizontal tune scroller as the item container and smooth-scrolls
 * horizontally to the item at the given position. A position with no child does nothing.
 */
package com.dradario.karaoke.performance.tune

import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import com.dradario.karaoke.R

// Scrolls the tune list so that the item at the given position is centered.
internal class TuneScrollAction(private val view: View) : (Int) -> Unit {

    override fun invoke(position: Int) = scrollToPosition(position)

    private fun scrollToPosition(position: Int) {
        val scrollView = view.findViewById<HorizontalScrollView>(R.id.recordingTuneScrollView)
        val layout = scrollView.getChildAt(0) as ViewGroup
        val item = layout.getChildAt(position)
        item?.let {
            // The offset moves the item's center to the viewport's center. For example, left 300,
            // width 100 and viewport 200 give 300 + 50 - 100 = 250.
            val scrollSteps: Int = item.left + item.width / 2 - scrollView.width / 2
            view.findViewById<HorizontalScrollView>(R.id.recordingTuneScrollView).smoothScrollTo(scrollSteps, 0)
        }
    }
}
