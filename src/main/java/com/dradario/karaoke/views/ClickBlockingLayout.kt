/*
 * A ConstraintLayout that intercepts every touch while block() is in effect, so no child receives
 * it; unblock() restores normal dispatch.
 */
package com.dradario.karaoke.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout

class ClickBlockingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var isBlocking = false
        private set

    fun block() {
        isBlocking = true
    }

    fun unblock() {
        isBlocking = false
    }

    /**
     * Returning true takes the gesture away from children; returning false lets it pass down as
     * usual.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return isBlocking
    }
}
