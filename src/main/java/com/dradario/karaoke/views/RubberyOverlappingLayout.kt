/*
 * Places the three children named by the topBar, content and bottomBar attributes. onMeasure picks
 * LINEAR or FRAME by whether the bottom bar's minimum height fits under the top bar and content,
 * and onLayout positions the children for that mode. onAttachedToWindow must run before onMeasure,
 * and onMeasure before onLayout, because the views and mode are lateinit.
 */
package com.dradario.karaoke.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dradario.karaoke.common.R
import kotlin.math.max

/**
 * Default for a missing attribute; attaching while any id still holds it throws.
 */
private const val UNDEFINED = -1

/**
 * Lays out TopBar, Content and BottomBar, so that if there is enough space
 * BottomBar is placed right below the Content. Otherwise BottomBar is laid out above
 * the Content overlapping. If it does not
 * cover the Content completely, the Content is centered. Otherwise it's being
 * scrolled to the top of BottomBar.
 * Example: (OVERLAP means, that BottomBar is made to overlap the content)
 *
 *   -------
 *   |   X |
 * s |_____|
 * c |     |     ->  OVERLAP  ->   -------
 * r |     |A                      |     |
 * o |_____|                       |     |
 * l |     | <- A center           |     |
 * l |_____|                       |     |
 *   |   X |                       |_____|
 *   -------                       |     |
 *
 *   In case of OVERLAP:
 *
 * s |~~~~~|                       |~~~~~|
 * c |     |                       |     |
 * r |_____|                       |_____|
 * o |     |                       |~~~~~|
 * l |     |                       |~~~~~|
 * l |_____|                       |_____|
 *   |   X |                       |~~~~~|
 *   -------                       |~~~~~|
 *
 *   ~ - shadow that overlaps the layout
 */
class RubberyOverlappingLayout : FrameLayout {

    /**
     * Lets the content learn how many pixels the bars cover at its top and bottom; this layout
     * always passes 0 for left and right.
     */
    interface ChildView {
        fun offset(left: Int, top: Int, right: Int, bottom: Int)
    }

    private val topBarRes: Int
    private val contentRes: Int
    private val bottomBarRes: Int
    private lateinit var topBar: View
    private lateinit var content: View
    private lateinit var bottomBar: View
    /**
     * Written by each onMeasure and read by onLayout.
     */
    private lateinit var mode: Mode

    constructor(context: Context) : super(context) {
        topBarRes = UNDEFINED
        contentRes = UNDEFINED
        bottomBarRes = UNDEFINED
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RubberyOverlappingLayout)
        topBarRes =
            a.getResourceId(R.styleable.RubberyOverlappingLayout_topBar, UNDEFINED)
        contentRes =
            a.getResourceId(R.styleable.RubberyOverlappingLayout_content, UNDEFINED)
        bottomBarRes =
            a.getResourceId(R.styleable.RubberyOverlappingLayout_bottomBar, UNDEFINED)
        a.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (topBarRes == UNDEFINED || contentRes == UNDEFINED || bottomBarRes == UNDEFINED) {
            throw IllegalArgumentException("TopBar/Content/BottomBar resource isn't defined")
        }
        topBar = findViewById(topBarRes)
        content = findViewById(contentRes)
        bottomBar = findViewById(bottomBarRes)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Heights include margins: in a 1000 px view with top bar 100, content 900 and bottom bar
        // 200, contentBottom is 1000 and bottomBarBottom is 1200.
        val contentBottom = getVerticalTotal(topBar) + getVerticalTotal(content)
        val bottomBarBottom = contentBottom + getVerticalTotal(bottomBar)
        // Half the overflow, negative when the stack is too tall: (1000 - 1200) * 0.5 gives -100,
        // and toInt truncates toward zero.
        val positionKoef = (this.measuredHeight - bottomBarBottom) * 0.5f
        val position = positionKoef.toInt()

        val contentTop = getVerticalTotal(topBar) + position
        val contentBottomShifted = contentTop + getVerticalTotal(content)
        // The bottom bar is pinned to the bottom edge, at 800 in the example.
        val bottomBarTop = this.measuredHeight - getVerticalTotal(bottomBar)

        when (mode) {
            Mode.LINEAR -> {
                content.layout(0, getVerticalTotal(topBar), right - left, contentBottom)
                bottomBar.layout(0, contentBottom, right - left, bottomBarBottom)
            }
            Mode.FRAME -> {
                bottomBar.layout(0, bottomBarTop, right - left, measuredHeight)
                content.layout(0, contentTop, right - left, contentBottomShifted)
            }
        }
        if (content is ChildView) {
            // The top cover is how far the content was pushed up under the top bar (100). The
            // bottom cover is how far the shifted content bottom (900) runs past the bar top
            // (800), giving 100. Both are clamped at 0.
            val offsetTop = max(-position, 0)
            val offsetBottom = contentBottomShifted - bottomBarTop
            (content as ChildView).offset(0, offsetTop, 0, max(offsetBottom, 0))
        }
        // Laid out last and raised to the front, so it draws over content shifted up beneath it.
        topBar.layout(0, 0, right - left, topBar.measuredHeight)
        topBar.bringToFront()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
        measureChild(topBar, widthMeasureSpec, heightMeasureSpec)
        measureChild(content, widthMeasureSpec, heightMeasureSpec)

        val availableHeight = MeasureSpec.getSize(heightMeasureSpec)
        val topBarAndContent = getVerticalTotal(topBar) + getVerticalTotal(content)
        // Mode uses the bottom bar's minimum height plus margins: available 1000 less 700 for top
        // bar and content leaves 300, so a 200 minimum gives LINEAR.
        val totalBottomBarSize =
            getVerticalTotal(bottomBar, measuredHeight = bottomBar.minimumHeight)
        val availableBottomBarSpace = availableHeight - topBarAndContent

        mode = when {
            availableBottomBarSpace < totalBottomBarSize -> Mode.FRAME
            else -> Mode.LINEAR
        }

        val bottomBarMeasureSpec = when (mode) {
            Mode.LINEAR -> {
                // The bar is stretched to all the remaining space, 300 in the example.
                MeasureSpec.makeMeasureSpec(availableBottomBarSpace, MeasureSpec.EXACTLY)
            }
            // The bar keeps its minimum height and overlaps the content.
            Mode.FRAME -> MeasureSpec.makeMeasureSpec(bottomBar.minimumHeight, MeasureSpec.EXACTLY)
        }
        bottomBar.measure(widthMeasureSpec, bottomBarMeasureSpec)
    }

    private fun getVerticalTotal(view: View, measuredHeight: Int = view.measuredHeight): Int {
        // The cast needs each child to carry FrameLayout params.
        val params = view.layoutParams as LayoutParams
        return measuredHeight + params.topMargin + params.bottomMargin
    }

    private enum class Mode {
        LINEAR, FRAME
    }
}
