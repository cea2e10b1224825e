/*
 * Wraps an ImageView as an Int consumer, and each invoked value goes to the view's setVisibility.
 */
package com.dradario.karaoke.performance.tune

import android.widget.ImageView

internal class TuneVipIndicatorVisibility(private val view: ImageView) : (Int) -> Unit {

    override fun invoke(visibility: Int) {
        applyVisibility(visibility)
    }

    fun applyVisibility(value: Int) {
        view.setVisibility(value)
    }
}
