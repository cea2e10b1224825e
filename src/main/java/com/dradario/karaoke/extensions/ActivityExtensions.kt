/*
 * Shows a long, bottom-centered toast with a dark background and white text, doing all view work
 * inside runOnUiThread.
 */
package com.dradario.karaoke.extensions

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.dradario.karaoke.common.R

fun Activity.showToast(message: String? = null, @StringRes messageId: Int = R.string.common_error) {
    // An explicit message takes precedence over messageId, so with neither given the common error
    // string is shown.
    val text = message ?: getString(messageId)
    val smallPadding = resources.getDimensionPixelSize(R.dimen.small_padding)
    val bigPadding = resources.getDimensionPixelSize(R.dimen.big_padding)
    runOnUiThread {
        val toast = Toast.makeText(this, text, Toast.LENGTH_LONG).apply {
            // bigPadding sets the vertical offset above the bottom edge.
            setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, bigPadding)
        }
        // toast.view may be null on newer Android versions for text toasts, and then the styling
        // is skipped and the plain toast shows.
        toast.view?.apply {
            setPadding(smallPadding, smallPadding, smallPadding, smallPadding)
            background = ContextCompat.getDrawable(context, R.drawable.dark_button_bg)
            findViewById<TextView>(android.R.id.message)?.apply {
                setTextColor(Color.WHITE)
            }
        }
        toast.show()
    }
}
