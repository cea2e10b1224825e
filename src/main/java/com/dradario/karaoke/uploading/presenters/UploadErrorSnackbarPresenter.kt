/*
 * Shows a long snackbar when posting an upload fails, picking a server or an internal error
 * message from the status. Nothing is shown until setContextView has supplied the anchor view;
 * invoke then builds the snackbar, resizes its text view and shows it.
 */
package com.dradario.karaoke.uploading.presenters

import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.dradario.karaoke.uploading.R
import com.dradario.karaoke.uploading.entity.UploadingPostStatus
import com.google.android.material.snackbar.Snackbar

class UploadErrorSnackbarPresenter : (UploadingPostStatus) -> Unit {

    private var contextView: View? = null

    /**
     * Fixes the message at three lines and lets uniform auto-sizing scale the text between the min
     * and max snackbar dimensions, so longer messages still fit.
     */
    private fun adjustTextView(textView: AppCompatTextView) {
        val maxLines = 3
        val granularity = TypedValue.COMPLEX_UNIT_DIP

        textView.setLines(maxLines)

        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)

        // Setup the minimum and maximum font sizes
        val resources = textView.context.resources
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                textView,
                resources.getDimension(R.dimen.snackbar_text_size_min).toInt(),
                resources.getDimension(R.dimen.snackbar_text_size_max).toInt(),
                granularity,
                0)
    }

    override fun invoke(status: UploadingPostStatus) {
        // When contextView is null, the let yields null and show is skipped.
        contextView?.let {
            val errorResId = when (status) {
                UploadingPostStatus.SERVER_ERROR -> R.string.uploading_server_error
                else -> R.string.uploading_internal_error
            }
            Snackbar.make(it, errorResId, Snackbar.LENGTH_LONG).apply {
                val textView = view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as AppCompatTextView
                adjustTextView(textView)
            }
        }?.show()
    }

    fun setContextView(view: View) {
        contextView = view
    }
}
