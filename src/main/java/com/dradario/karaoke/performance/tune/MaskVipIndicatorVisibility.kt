/*
 * Wraps an ImageView as an Int consumer that passes each value to the view's setVisibility.
 */
package com.dradario.karaoke.performance.tune

import android.widget.ImageView

internal class MaskVipIndicatorVisibility(private val view: ImageView) : (Int) -> Unit {

    override fun invoke(visibility: Int) {
        applyVisibility(visibility)
    }

    fun applyVisibility(value: Int) {
        view.setVisibility(value)
    }
}
