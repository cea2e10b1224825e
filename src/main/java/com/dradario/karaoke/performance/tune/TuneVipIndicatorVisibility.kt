package com.dradario.karaoke.performance.tune

import android.widget.ImageView

/**
 * Takes a View visibility constant for the tune indicator and nothing else.
 */
internal class TuneVipIndicatorVisibility(private val view: ImageView) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        applyVisibility(p1)
    }

    fun applyVisibility(value: Int) {
        view.setVisibility(value)
    }
}
