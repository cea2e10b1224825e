/*
 * Wraps a CustomizableDialog whose highlighted button text is set at construction, offering
 * chainable title and message setters and an Observable of the dialog's integer result.
 */
package com.dradario.karaoke.views

import android.content.Context
import com.dradario.karaoke.R
import com.dradario.karaoke.extensions.toObservable
import io.reactivex.Observable

/**
 * Wrapper class for [CustomizableDialog]
 */
sealed class DialogWrapper(context: Context) {

    /**
     * Builds dialog view
     */
    val builder: CustomizableDialog = CustomizableDialog(context).setHighlightedButtonText(R.string.dialog_button_ok)

    /**
     * Returns this wrapper through apply, so setTitle and setMessage can be chained.
     */
    fun setTitle(text: Int) = apply {
        builder.setText(text)
    }

    fun setMessage(text: Int) = apply {
        builder.setCaption(text)
    }

    /**
     * Observes result
     */
    fun observeResult(): Observable<Int> {
        return builder.toObservable()
    }

}
