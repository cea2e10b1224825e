/*
 * Turns a performance state into a save-or-delete dialog stream. An idle state yields an empty
 * Observable, which completes without emitting anything. A visible state builds a cancelable
 * dialog whose message joins the state's bold and plain text. The caller subscribes to the
 * returned Observable of Int; what it emits is decided by the builder's toObservable.
 */
package com.dradario.karaoke.performance.dialogs

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.text.Html
import android.text.Spanned
import com.dradario.karaoke.R
import com.dradario.karaoke.util.RxDialogBuilder
import com.dradario.karaoke.extensions.toObservable
import com.dradario.karaoke.performance.completion.IdleState
import com.dradario.karaoke.performance.completion.PerformanceState
import com.dradario.karaoke.performance.completion.VisibleState
import com.dradario.karaoke.extensions2.setTextColorById
import io.reactivex.Observable

class CompletionDialogFunction(context: Context) : Function1<PerformanceState, Observable<Int>> {

    private val context = context

    override fun invoke(state: PerformanceState): Observable<Int> {
        return when (state) {
            is IdleState -> Observable.empty()
            is VisibleState ->
                RxDialogBuilder(context, R.style.Dradario_CustomizableDialog)
                        .addPositiveButton(R.string.done_dialog_save)
                        .addNegativeButton(R.string.done_dialog_delete)
                        .setAction { dialog ->
                            dialog.setTextColorById(DialogInterface.BUTTON_POSITIVE, android.R.color.black)
                            dialog.setTextColorById(DialogInterface.BUTTON_NEGATIVE, R.color.completion_delete)
                        }
                        .setMessage(formatMessage(state.boldText, state.plainText))
                        .setCancelable(true)
                        .toObservable()
        }
    }

    // Bold prefix followed by plain text, rendered from HTML
    private fun formatMessage(boldText : String, plainText : String): Spanned {
        // For boldText "Nice" and plainText "take" the markup is "<b>Nice</b> take", which renders
        // Nice in bold, then a space and plain text.
        val htmlString = "<b>$boldText</b> $plainText"
        // FROM_HTML_MODE_LEGACY exists only from API 24 (N); older devices use the one-argument
        // form, which is deprecated from that level, hence the suppression.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(htmlString)
        }
    }

}
