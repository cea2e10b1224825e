/*
 * A ViewPager that ignores touch paging until setPagingEnable(true), so pages change only through
 * code.
 */
package com.dradario.karaoke.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrolledViewPager : ViewPager {

    /**
     * While false, both touch handlers return false without calling ViewPager, so gestures go to
     * other views.
     */
    private var isPagingEnable: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isPagingEnable && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return isPagingEnable && super.onTouchEvent(ev)
    }

    fun setPagingEnable(pagingEnable: Boolean) {
        isPagingEnable = pagingEnable
    }
}
