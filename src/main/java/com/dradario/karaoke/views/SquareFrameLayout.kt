/*
 * Forces a square size equal to the width spec, whatever height is offered. When a parent calls
 * offset, it may apply the offsets as padding, then converts them for each ChildView child. That
 * conversion subtracts the gap between the child's edge and this view's matching edge, so the
 * child only learns about cover that reaches it.
 */
package com.dradario.karaoke.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dradario.karaoke.common.R
import com.dradario.karaoke.extensions.children
import kotlin.math.max

/**
 * FrameLayout whose height is made equal to its width, keeping a 1:1 ratio.
 * Offsets received as a [RubberyOverlappingLayout.ChildView] are passed on
 * to its children that are ChildViews too.
 */
class SquareFrameLayout @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrSet, defStyleAttr, defStyleRes), RubberyOverlappingLayout.ChildView {

    private val adjustMargins: Boolean

    init {
        val a = context.obtainStyledAttributes(attrSet, R.styleable.SquareFrameLayout)
        adjustMargins = a.getBoolean(R.styleable.SquareFrameLayout_adjustMargins, false)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed as the height too, so children are measured inside the square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        val size = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(size, size)
    }

    override fun offset(left: Int, top: Int, right: Int, bottom: Int) {
        // Padding is applied only when the adjustMargins attribute is true; children are offset
        // either way.
        if (adjustMargins) setPadding(left, top, right, bottom)
        this.children().forEach { child ->
            if (child is RubberyOverlappingLayout.ChildView) {
                // Cover that ends before the child is dropped: with height 500, a child bottom at
                // 450 and a bottom offset of 100, localBottom is 100 - 50 = 50.
                val localTop = max(top - child.top, 0)
                val localRight =
                    if (measuredWidth > 0) max(right - (measuredWidth - child.right), 0) else 0
                val localBottom =
                    if (measuredHeight > 0) max(bottom - (measuredHeight - child.bottom), 0) else 0
                val localLeft = max(left - child.left, 0)
                child.offset(localLeft, localTop, localRight, localBottom)
            }
        }
    }

}
