/*
 * Wraps a TextView as an Int consumer that passes each value to the view's setVisibility.
 */
package com.dradario.karaoke.performance.tune

import android.widget.TextView

internal class TuneHintVisibility(private val view: TextView) : (Int) -> Unit {

    override fun invoke(visibility: Int) {
        applyVisibility(visibility)
    }

    fun applyVisibility(value: Int) {
        view.setVisibility(value)
    }
}
