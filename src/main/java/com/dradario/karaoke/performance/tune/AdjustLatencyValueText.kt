/*
 * Wraps a TextView as a function taking a CharSequence, so each call sets that view's text.
 */
package com.dradario.karaoke.performance.tune

import android.widget.TextView

internal class AdjustLatencyValueText(private val view: TextView) : (CharSequence) -> Unit {

    override fun invoke(text: CharSequence) {
        applyText(text)
    }

    fun applyText(value: CharSequence) {
        view.setText(value)
    }
}
