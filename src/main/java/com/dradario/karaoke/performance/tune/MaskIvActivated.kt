/*
 * Wraps a FrameLayout as a Boolean consumer, and each call sets the layout's activated state to
 * the given value.
 */
package com.dradario.karaoke.performance.tune

import android.widget.FrameLayout

internal class MaskIvActivated(private val view: FrameLayout) : (Boolean) -> Unit {

    override fun invoke(activated: Boolean) {
        applyActivated(activated)
    }

    fun applyActivated(value: Boolean) {
        view.setActivated(value)
    }
}
