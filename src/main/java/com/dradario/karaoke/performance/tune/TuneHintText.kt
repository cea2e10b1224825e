/*
 * Wraps a TextView as a CharSequence consumer that sets the view's text on each call.
 */
package com.dradario.karaoke.performance.tune

import android.widget.TextView

internal class TuneHintText(private val view: TextView) : (CharSequence) -> Unit {

    override fun invoke(text: CharSequence) {
        applyText(text)
    }

    fun applyText(value: CharSequence) {
        view.setText(value)
    }
}
