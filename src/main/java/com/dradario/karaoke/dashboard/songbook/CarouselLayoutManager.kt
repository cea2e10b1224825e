/*
 * Horizontal carousel that pairs a LinearLayoutManager with a LinearSnapHelper so that the item
 * nearest the center snaps there. The RecyclerView is held only while it is attached to the window
 * and is used to read and set the centered position. While detached, reads return NO_POSITION and
 * writes do nothing. requestInitialOffset centers the middle item once per adapter, and the flag
 * is cleared whenever a new adapter is set.
 */
package com.dradario.karaoke.dashboard.songbook

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class CarouselLayoutManager(
    context: Context
) : LinearLayoutManager(
    context,
    RecyclerView.HORIZONTAL,
    false
) {

    private val snapHelper = LinearSnapHelper()

    private var recycler: RecyclerView? = null
    private var isInitialOffsetSet = false

    fun findSnapView(): View? = snapHelper.findSnapView(this@CarouselLayoutManager)

    /**
     * Re-applies the current snapped position through the setter, which scrolls that item back to
     * the exact center; nothing happens when there is no snap view.
     */
    fun keepSnapInCenter() {
        currentPosition = currentPosition
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        if (newAdapter != null) {
            isInitialOffsetSet = false
        }
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        recycler = view
        snapHelper.attachToRecyclerView(view)
    }

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)
        this.recycler = null
    }

    override fun isAutoMeasureEnabled() = false

    var currentPosition: Int
        get() {
            val currentView = findSnapView()
            recycler?.let {
                if (currentView != null) {
                    val currentPosition = it.getChildAdapterPosition(currentView)
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        return currentPosition
                    }
                }
            }
            return RecyclerView.NO_POSITION
        }
        set(position) {
            recycler?.let {
                val currentView = findSnapView() ?: return
                // Centers the target using the snap view's width. For example, a 1080 px wide list
                // and a 600 px item give an offset of 240 px from the left edge.
                val offset = (it.width - currentView.width) / 2
                scrollToPositionWithOffset(position, offset)
            }
        }

    fun requestInitialOffset() {
        if (!isInitialOffsetSet) {
            recycler?.post {
                // Posted so it runs after layout. The item at position 1 supplies the item width,
                // and the list scrolls to the middle item, for example position 3 of 7.
                val view = findViewByPosition(1)
                if (view != null) {
                    val offset = (width - view.width) / 2
                    scrollToPositionWithOffset(itemCount / 2, offset)
                }
            }
            isInitialOffsetSet = true
        }
    }

    fun smoothScrollToPosition(position: Int) {
        val view = findViewByPosition(position)
        if (view != null) {
            val distance = snapHelper.calculateDistanceToFinalSnap(this, view)!!
            recycler?.smoothScrollBy(distance[0], distance[1])
        }
    }
}
