/*
 * Reports vertical nested-scroll distances to a PositionConsumer and sends zero once when the
 * behaviour is created.
 */
package com.dradario.karaoke.views

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import android.view.View
import com.dradario.karaoke.dashboard.di.PositionConsumer

class FloaterTabLayoutBehavior(private val listener: PositionConsumer) : CoordinatorLayout.Behavior<View>() {
    init {
        listener.select(0)
    }

    companion object {
        private const val TAG = "SomeTag"
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        // Sends this step's total vertical delta, consumed plus unconsumed; for example, 12
        // consumed and 3 unconsumed gives 15.
        listener.select(dyConsumed + dyUnconsumed)
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int): Boolean {
        // Accepts only scrolls that include the vertical axis, so horizontal-only scrolls never
        // reach onNestedScroll.
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }
}
