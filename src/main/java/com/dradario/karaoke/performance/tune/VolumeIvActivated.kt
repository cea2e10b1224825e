/*
 * Wraps an ImageView as a Boolean consumer that sets the view's activated state on each call.
 */
package com.dradario.karaoke.performance.tune

import android.widget.ImageView

internal class VolumeIvActivated(private val view: ImageView) : (Boolean) -> Unit {

    override fun invoke(activated: Boolean) {
        applyActivated(activated)
    }

    fun applyActivated(value: Boolean) {
        view.setActivated(value)
    }
}
