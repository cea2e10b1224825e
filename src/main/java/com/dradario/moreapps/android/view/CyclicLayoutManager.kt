/*
 * Lays out RecyclerView items in one horizontal row that loops forever, so the first item follows
 * the last. horizontalScrollOffset holds the scrolled distance, wrapped into one cycle of
 * allItemsWidth. A full layout pass rebuilds all children from that offset. Each scroll step
 * shifts the existing children and then adds or recycles views at the two edges. allItemsWidth is
 * only set in onLayoutChildren, so the offset wrapping depends on a layout pass having run.
 */
package com.dradario.moreapps.android.view

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dradario.moreapps.android.R

import kotlin.math.ceil

open class CyclicLayoutManager(context: Context) : RecyclerView.LayoutManager() {
    protected open val itemWidth = context.resources.getDimensionPixelSize(R.dimen.item_width)
    protected open val itemSideMargin = context.resources.getDimensionPixelSize(R.dimen.item_horizontal_margin)
    /**
     * Distance between the left edges of neighbouring items, for example 100 + 2 * 8 = 116 px.
     */
    private val itemWidthWithMargins get() = itemWidth + itemSideMargin * 2
    /**
     * Width of one full cycle of items; it stays 0 until the first layout pass and whenever there
     * are no items.
     */
    protected var allItemsWidth = 0
    protected var horizontalScrollOffset = 0
        set(value) {
            // Adds or removes only one cycle: with allItemsWidth 580, 600 becomes 20 and -30
            // becomes 550, and exactly 580 is kept as is.
            field = when {
                value > allItemsWidth -> value - allItemsWidth
                value < 0 -> value + allItemsWidth
                else -> value
            }
        }

    /**
     * Every child gets the fixed item width, the full parent height and side margins of
     * itemSideMargin.
     */
    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.MATCH_PARENT)
            .apply { setMargins(itemSideMargin, 0, itemSideMargin, 0) }

    override fun canScrollVertically(): Boolean = false

    override fun canScrollHorizontally(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Detaches all children into scrap so the pass rebuilds the row from nothing while still
        // reusing views.
        detachAndScrapAttachedViews(recycler)

        val itemsCount = state.itemCount
        allItemsWidth =  itemWidthWithMargins * itemsCount
        // Returning here leaves no children, and it also keeps indexToPosition from taking a
        // modulo by zero.
        if (itemsCount == 0) return

        // For example, with width 1080, itemWidth 100, pitch 116 and scroll 250: offset = 490 - 18
        // = 472 and firstViewIndex = 2, so item 2 sits near the centre.
        var offset = (width - itemWidth) / 2 - horizontalScrollOffset % itemWidthWithMargins
        var firstViewIndex = horizontalScrollOffset / itemWidthWithMargins

        if (offset > 0) {
            // This walks back far enough to cover the left gap: ceil(472 / 116) = 5 gives offset
            // -108 and index -3. indexToPosition later wraps that index.
            val firstViewsCount = ceil(offset.toDouble() / itemWidthWithMargins).toInt()
            offset -= firstViewsCount * itemWidthWithMargins
            firstViewIndex -= firstViewsCount
        }

        var viewIndex = firstViewIndex
        var lastView: View
        // The do-while lays out at least one view and stops once a view's right edge reaches the
        // parent width.
        do {
            val left = offset + itemWidthWithMargins * (viewIndex - firstViewIndex)
            lastView = layoutView(indexToPosition(viewIndex), left, recycler)
            viewIndex++
        } while (lastView.right < width)
    }

    /**
     * addView appends the child to the end of the child list even when it is placed on the left,
     * which is why other methods sort children by left.
     */
    private fun layoutView(position: Int, left: Int, recycler: RecyclerView.Recycler): View {
        val view = recycler.getViewForPosition(position)
        this.addView(view)

        measureChildWithMargins(view, 0, 0)
        layoutDecorated(view, left, 0, left + view.measuredWidth, view.measuredHeight)

        return view
    }

    /**
     * Steps back with wraparound: with 5 items, the index before 0 is 4.
     */
    protected fun getPreviousViewIndex(currentIndex: Int, itemsCount: Int): Int {
        var index = currentIndex - 1
        if (index < 0) {
            index = itemsCount - 1
        }
        return index
    }

    /**
     * Steps forward with wraparound: with 5 items, the index after 4 is 0.
     */
    protected fun getNextViewIndex(currentIndex: Int, itemsCount: Int): Int {
        var index = currentIndex + 1
        if (index >= itemsCount) {
            index = 0
        }
        return index
    }

    /**
     * Negative indexes wrap around modulo itemCount, so with 5 items, -2 maps to 3.
     */
    protected fun indexToPosition(index: Int): Int {
        var position = index
        if (position < 0) {
            position = Math.floorMod(position, itemCount)
        } else if (position >= itemCount) {
            // Overflow past the end wraps as well: with 5 items, 7 becomes 2.
            position %= itemCount
        }
        return position
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // The offset is stored through the wrapping setter so that a later layout pass rebuilds
        // the row at the same place.
        horizontalScrollOffset += dx
        // A positive dx moves the content left, so the children are shifted by -dx.
        offsetChildrenHorizontal(-dx)

        val childrenList = getSortedChildren()

        // check and remove view from left
        val leftView = childrenList.firstOrNull()
        if (leftView != null) {
            if (dx > 0) {
                // <-- swipe right
                if (leftView.right + itemSideMargin < 0) {
                    // The leftmost view is recycled once its right edge plus its margin has passed
                    // the left edge.
                    removeView(leftView)
                    recycler.recycleView(leftView)
                }
            } else {
                // --> swipe left
                // check and add view on left
                if (leftView.left >= 0) {
                    // The new view goes one pitch to the left of the current leftmost view, and
                    // its adapter position wraps backward.
                    layoutView(getPreviousViewIndex(getPosition(leftView), state.itemCount), leftView.left - itemWidthWithMargins, recycler)
                }
            }
        }

        // check and remove view from right
        val rightView = childrenList.lastOrNull()
        if (rightView != null) {
            if (dx > 0) {
                // <-- swipe right
                // check and add view on right
                if (rightView.right <= width) {
                    // rightView.right plus two margins equals rightView.left plus one pitch, so
                    // the new view continues the row.
                    layoutView(getNextViewIndex(getPosition(rightView), state.itemCount),
                        rightView.right + itemSideMargin * 2, recycler)
                }
            } else {
                // --> swipe left
                if (rightView.left - itemSideMargin > width) {
                    removeView(rightView)
                    recycler.recycleView(rightView)
                }
            }
        }

        // All of dx is always reported as consumed, so scrolling never stops at an edge in either
        // direction.
        return dx
    }

    override fun scrollToPosition(position: Int) {
        // The setter only wraps this value once allItemsWidth is known. requestLayout then runs
        // onLayoutChildren, which centres the item.
        horizontalScrollOffset = itemWidthWithMargins * position
        requestLayout()
    }

    protected fun getSortedChildren() =
        (0 until childCount)
            .map { getChildAt(it) }
            .filterNotNull()
            .sortedBy { it.left }

    fun findFirstCompletelyVisibleItemPosition(): Int {
        // "Completely visible" means the whole view lies within 0 to width. The method returns
        // NO_POSITION when no view qualifies.
        return getSortedChildren().firstOrNull { it.left >= 0 && it.right <= width }?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
    }

    fun findLastCompletelyVisibleItemPosition(): Int {
        return getSortedChildren().lastOrNull { it.left >= 0 && it.right <= width }?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
    }

}
