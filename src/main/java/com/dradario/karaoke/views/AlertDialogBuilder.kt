/*
 * Wraps a CustomizableDialogBuilder created with the OK button highlighted, and forwards caption
 * and text to it as string resource IDs or literal strings. Each setter returns this so that calls
 * can be chained.
 */
package com.dradario.karaoke.views

import android.content.Context
import androidx.annotation.StringRes
import com.dradario.karaoke.R
import com.dradario.karaoke.util.asObservable
import io.reactivex.Observable

sealed class AlertDialogBuilder(
    context: Context
) {
    val dialogBuilder =
        CustomizableDialogBuilder(context).setHighlightedButton(R.string.dialog_button_ok)

    fun setCaption(@StringRes textId: Int): AlertDialogBuilder {
        dialogBuilder.setCaption(textId)
        return this
    }

    fun setText(@StringRes textId: Int): AlertDialogBuilder {
        dialogBuilder.setText(textId)
        return this
    }

    fun setCaption(text: String): AlertDialogBuilder {
        dialogBuilder.setCaption(text)
        return this
    }

    fun setText(text: String): AlertDialogBuilder {
        dialogBuilder.setText(text)
        return this
    }

    /**
     * Ends the chain: passes the configured builder through asObservable and returns the resulting
     * Int stream.
     */
    fun show(): Observable<Int> {
        return dialogBuilder.asObservable()
    }
}
