/*
 * Runs the given callback on click. Drawing only sets the underline from the flag and does not
 * call super, so the text colour is left unchanged.
 */
package com.dradario.gdpr.android

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class ConsentClickableSpan(
        private val withUnderline: Boolean,
        private val onClick: () -> Unit
) : ClickableSpan() {

    override fun onClick(view: View) {
        onClick.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = withUnderline
    }
}
