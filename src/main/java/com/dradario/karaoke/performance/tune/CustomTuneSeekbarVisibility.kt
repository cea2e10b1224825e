/*
 * Wraps a SeekbarWithShadow as an Int consumer, and each invoked value is passed straight to its
 * setVisibility.
 */
package com.dradario.karaoke.performance.tune

import com.dradario.karaoke.views.SeekbarWithShadow

internal class CustomTuneSeekbarVisibility(private val view: SeekbarWithShadow) : (Int) -> Unit {

    override fun invoke(visibility: Int) {
        applyVisibility(visibility)
    }

    fun applyVisibility(value: Int) {
        view.setVisibility(value)
    }
}
