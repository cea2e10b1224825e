/*
 * Wraps a TextView as a CharSequence consumer, and each call replaces the view's text with the
 * value.
 */
package com.dradario.karaoke.performance.tune

import android.widget.TextView

internal class PitchShiftValueText(private val view: TextView) : (CharSequence) -> Unit {

    override fun invoke(text: CharSequence) {
        applyText(text)
    }

    fun applyText(value: CharSequence) {
        view.setText(value)
    }
}
