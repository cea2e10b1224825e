/*
 * Wraps an ImageView as a Boolean consumer that sets its activated state each time it is invoked.
 */
package com.dradario.karaoke.performance.tune

import android.widget.ImageView

internal class LatencyIvActivated(private val view: ImageView) : (Boolean) -> Unit {

    override fun invoke(activated: Boolean) {
        applyActivated(activated)
    }

    fun applyActivated(value: Boolean) {
        view.setActivated(value)
    }
}
