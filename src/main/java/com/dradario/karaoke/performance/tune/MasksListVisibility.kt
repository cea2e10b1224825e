/*
 * Wraps a RecyclerView as an Int consumer, forwarding each invoked value to the list's
 * setVisibility.
 */
package com.dradario.karaoke.performance.tune

import android.support.v7.widget.RecyclerView

internal class MasksListVisibility(private val view: RecyclerView) : (Int) -> Unit {

    override fun invoke(visibility: Int) {
        applyVisibility(visibility)
    }

    fun applyVisibility(value: Int) {
        view.setVisibility(value)
    }
}
