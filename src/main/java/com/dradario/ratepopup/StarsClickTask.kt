/*
 * Runnable passing the view's star count and the layout's dialog to the layout's optional
 * listener.
 */
package com.dradario.ratepopup

internal class StarsClickTask(
    private val view: SmileImageView,
    private val layout: RateDialogConstraintLayout) : Runnable {

    override fun run() {
        layout.listener?.onSmileClicked(view.starsCount, layout.dialog)
    }
}
