/*
 * Lays out adapter items in a single horizontal row at a fixed pitch and shrinks every item except
 * the selected one by SCALE_FACTOR. All layout state is the one scrollOffset field.
 * scrollHorizontallyBy clamps and updates that offset, then fillLayout recycles every child and
 * rebuilds the visible ones from the offset. scrollToPosition only stores a pending position,
 * which the next layout pass turns into an offset. smoothScrollToPosition hands off to
 * CenteredSmoothScroller. Setting selectedPosition triggers a new layout so the scale of each item
 * changes.
 */
package com.dradario.karaoke.performance.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import kotlin.math.max
import kotlin.math.min

class EffectsLayoutManager(private val viewSize: Int, private val viewMargin: Int) : RecyclerView.LayoutManager() {

    /**
     * Example: viewSize 100 gives scaled 75 and diff 12, and with margin 20 the pitch between item
     * starts is 95.
     */
    private val scaledViewSize = (viewSize * SCALE_FACTOR).toInt()
    private val viewScaleDiff = (viewSize - scaledViewSize) / 2
    private val viewSizeWithMargin = scaledViewSize + viewMargin

    private var scrollOffset = 0
    private var pendingScrollPosition = NO_POSITION

    /**
     * Any change re-runs onLayoutChildren, which gives the matching item full scale.
     */
    var selectedPosition: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    private fun calculateItemsWidth(itemsCount: Int): Int {
        // Total content width: each item except the last takes one pitch, the last takes its full
        // size plus half a margin. Example: three items with size 100 and margin 20 give 190 + 100
        // + 10 = 300.
        return viewSizeWithMargin * (itemsCount - 1) + viewSize + viewMargin / 2
    }

    private fun fillLayout(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Without a width there is no viewport to fill or centre against.
        if (width == 0) return

        val viewCache = ArrayList<View>().apply {
            repeat(childCount) { index ->
                getChildAt(index)?.let {
                    add(it)
                }
            }
        }
        // Every child is detached and recycled on each pass, so nothing from the previous layout
        // survives into the rebuild.
        viewCache.forEach {
            it.isSelected = false
            detachView(it)
            recycler.recycleView(it)
        }

        // Example: position 5, width 400, pitch 95 and size 100 give 475 - 200 + 50 = 325 before
        // clamping.
        if (pendingScrollPosition >= 0) {
            // Converts the requested position into an offset that roughly centres it, kept within
            // 0 and the content width minus the viewport.
            scrollOffset =
                min(
                    max(0, pendingScrollPosition * viewSizeWithMargin - width / 2 + viewSize / 2),
                    max(0, calculateItemsWidth(state.itemCount) - width)
                )
            pendingScrollPosition = NO_POSITION
        }

        // Starts from the part of the first visible item that is scrolled off. Example: offset 200
        // with pitch 95 gives currX -10 and first position 2.
        var currX = -(scrollOffset % viewSizeWithMargin)
        var position = firstVisibleAdapterPosition()
        if (position == 0) {
            // Shifts the first item by the margin less half the scale shrink. Example: 20 - 12
            // moves it 8 pixels right.
            currX += viewMargin - viewScaleDiff
        }

        // One pitch beyond the right edge is also laid out, so a partly visible last item is still
        // placed.
        while (currX <= width + viewSizeWithMargin && position < state.itemCount) {
            val view: View = recycler.getViewForPosition(position)
            view.isSelected = position == selectedPosition
            setViewSize(view, view.isSelected)

            addView(view)

            measureChild(view, 0, 0)

            val width = getDecoratedMeasuredWidth(view)
            val height = getDecoratedMeasuredHeight(view)
            // Centres the item vertically inside the layout manager's height.
            val itemTop = (this.height * 0.5f - height * 0.5f).toInt()

            layoutDecorated(view, currX, itemTop, currX + width, itemTop + height)
            currX += viewSizeWithMargin
            position++
        }
    }

    private fun firstVisibleAdapterPosition(): Int {
        return scrollOffset / viewSizeWithMargin
    }

    private fun setViewSize(view: View, isSelected: Boolean) {
        val targetScale = if (isSelected) 1f else SCALE_FACTOR
        view.scaleX = targetScale
        view.scaleY = targetScale
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        fillLayout(recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler,
                                      state: RecyclerView.State): Int {
        // With nothing laid out, no scroll distance is consumed.
        if (childCount == 0) return 0

        var resultScroll = dx
        val newScrollOffset = scrollOffset + dx
        val maxScrollOffset: Int = calculateItemsWidth(state.itemCount)

        when {
            newScrollOffset < 0 -> {
                resultScroll = -scrollOffset
                scrollOffset = 0
            }
            // The offset may not go past content width minus viewport, so the last item stops at
            // the right edge.
            newScrollOffset > maxScrollOffset - width -> {
                resultScroll = maxScrollOffset - width - scrollOffset
                scrollOffset = maxScrollOffset - width
            }
            else -> {
                scrollOffset = newScrollOffset
            }
        }
        fillLayout(recycler, state)
        // The distance actually consumed is returned, and it falls short of dx when an edge was
        // hit.
        return resultScroll
    }

    override fun scrollToPosition(position: Int) {
        // Takes effect on the next fillLayout, which converts it to an offset and clears it.
        pendingScrollPosition = position
        requestLayout()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView,
                                        state: RecyclerView.State, position: Int) {
        val scroller = CenteredSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    override fun canScrollHorizontally() = true
}
