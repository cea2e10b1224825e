/*
 * Wraps a FrameLayout as a Boolean consumer that sets the layout's activated state on each call.
 */
package com.dradario.karaoke.performance.tune

import android.widget.FrameLayout

internal class TuneIvActivated(private val view: FrameLayout) : (Boolean) -> Unit {

    override fun invoke(activated: Boolean) {
        applyActivated(activated)
    }

    fun applyActivated(value: Boolean) {
        view.setActivated(value)
    }
}
