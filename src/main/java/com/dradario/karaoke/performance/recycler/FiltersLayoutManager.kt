/*
 * Lays out filter items in a horizontal, non-reversed row. It replaces the default smooth scroll
 * with a CenteredSmoothScroller aimed at the requested position, started through the layout
 * manager.
 */
package com.dradario.karaoke.performance.recycler

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FiltersLayoutManager(
    context: Context
) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val smoothScroller = CenteredSmoothScroller(recyclerView.context)
        smoothScroller.setTargetPosition(position)
        startSmoothScroll(smoothScroller)
    }
}
