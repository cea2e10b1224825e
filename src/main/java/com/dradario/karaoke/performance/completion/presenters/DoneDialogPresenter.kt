/*
 * Maps a DoneDialogMode to a dialog stream. Invisible yields an Observable that completes without
 * emitting. Visible builds a cancelable dialog with save and delete buttons, recolors both buttons
 * once the dialog is set up, and shows the title in bold followed by the author. The Int values it
 * emits come from the dialog through asObservable.
 */
package com.dradario.karaoke.performance.completion.presenters

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.text.Html
import android.text.Spanned

import com.dradario.karaoke.R
import com.dradario.karaoke.performance.completion.DoneDialogMode
import com.dradario.karaoke.performance.completion.Invisible
import com.dradario.karaoke.performance.completion.Visible
import com.dradario.karaoke.extensions.setButtonColor
import com.dradario.karaoke.util.RxDialogBuilder
import com.dradario.karaoke.util.asObservable

import io.reactivex.Observable

class DoneDialogPresenter(private val context: Context) : Function1<DoneDialogMode, Observable<Int>> {

    /**
     * This when is an expression with no else branch, so it compiles only while Invisible and
     * Visible cover every DoneDialogMode.
     */
    override fun invoke(mode: DoneDialogMode): Observable<Int> = when (mode) {
        is Invisible -> Observable.empty()
        is Visible -> RxDialogBuilder(context, R.style.Dradario_CustomizableDialog)
                .setRxPositiveButton(R.string.done_dialog_save)
                .setRxNegativeButton(R.string.done_dialog_delete)
                .setupDialog { dialog ->
                    dialog.setButtonColor(DialogInterface.BUTTON_POSITIVE, android.R.color.black)
                    dialog.setButtonColor(DialogInterface.BUTTON_NEGATIVE, R.color.completion_delete)
                }
                .setMessage(getDialogText(mode.title, mode.author))
                .setCancelable(true)
                .asObservable()
    }

    private fun getDialogText(title: String, author: String): Spanned =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // With title "Hello" and author "Band", the message renders as bold Hello, then a
                // space, then Band.
                Html.fromHtml("<b>$title</b> $author", Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml("<b>$title</b> $author")
            }
}
