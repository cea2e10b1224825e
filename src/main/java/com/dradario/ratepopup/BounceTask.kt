/*
 * Runnable that bounces a smile view: a 100 ms scale-up whose callback starts a 100 ms scale-down.
 */
package com.dradario.ratepopup

internal class BounceTask(private val view: SmileImageView) : Runnable {

    override fun run() {
        view.animateScaleUp(100L, Runnable {
            view.animateScaleDown(100)
        })
    }
}
