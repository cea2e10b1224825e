/*
 * Wraps a ConstraintLayout as an Int consumer, passing each invoked value to the layout's
 * setVisibility.
 */
package com.dradario.karaoke.performance.tune

import android.support.constraint.ConstraintLayout

internal class LatencyAdjustLayoutVisibility(private val view: ConstraintLayout) : (Int) -> Unit {

    override fun invoke(visibility: Int) {
        applyVisibility(visibility)
    }

    fun applyVisibility(value: Int) {
        view.setVisibility(value)
    }
}
