/*
 * Colors the first occurrence of a substring and makes it clickable, with both spans covering the
 * same range.
 */
package com.dradario.karaoke.util

import android.content.Context
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Spannable.makeClickableStringPart(context: Context,
                                      partToSelect: String,
                                      @ColorRes color: Int,
                                      clickResolver: () -> Unit) {
    // partToSelect must occur in the text. For "Read the Terms" and "Terms", start is 9 and end is
    // 14.
    val start = indexOf(partToSelect)
    val end = indexOf(partToSelect) + partToSelect.length
    setSpan(ForegroundColorSpan(
            ContextCompat.getColor(context, color)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickResolver()
        }

        // super is not called, so the default link styling is skipped. The text gets no underline
        // and keeps the color set by the ForegroundColorSpan.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
