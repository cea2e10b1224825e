/*
 * Wraps a RecyclerView as an Int consumer, and each invoked value goes directly to the list's
 * setVisibility.
 */
package com.dradario.karaoke.performance.tune

import android.support.v7.widget.RecyclerView

internal class FiltersListVisibility(private val view: RecyclerView) : (Int) -> Unit {

    override fun invoke(visibility: Int) {
        applyVisibility(visibility)
    }

    fun applyVisibility(value: Int) {
        view.setVisibility(value)
    }
}
