/*
 * Turns a piece of text in a Spannable into a themed link: clicking it runs a callback, and its
 * underline and colour come from theme attributes.
 */
package com.dradario.gdpr.android

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import androidx.core.content.ContextCompat

fun Spannable.addClickableSpan(context: Context, clickableText: String, clickAction: () -> Unit): Spannable {
    // Only the first match is spanned. clickableText must occur in the text, because indexOf gives
    // -1 otherwise, and -1 is not a valid span start.
    val spannableWord = indexOf(clickableText)

    fun getLinkUnderline() = TypedValue().also {
        context.theme.resolveAttribute(R.attr.al_gdpr_linkUnderline, it, true)
    }

    fun getLinkColor() = TypedValue().also {
        context.theme.resolveAttribute(R.attr.al_gdpr_linkColor, it, true)
    }

    setSpan(
            ConsentClickableSpan(
                    withUnderline = getLinkUnderline().data == -1,
                    onClick = clickAction
            ),
            spannableWord,
            spannableWord + clickableText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    setSpan(
            ForegroundColorSpan(
                    ContextCompat.getColor(context, getLinkColor().resourceId)
            ),
            spannableWord,
            spannableWord + clickableText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return this
}
