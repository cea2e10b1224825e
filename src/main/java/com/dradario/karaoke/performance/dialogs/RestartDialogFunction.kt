/*
 * Asks whether to restart the performance. False yields an empty Observable; true shows a
 * non-cancelable dialog with a highlighted confirm button and a plain cancel button.
 */
package com.dradario.karaoke.performance.dialogs

import android.content.Context
import android.content.DialogInterface
import com.dradario.karaoke.R
import com.dradario.karaoke.util.asObservable
import com.dradario.karaoke.views.CustomizableDialogBuilder
import io.reactivex.Observable

class RestartDialogFunction(context: Context) : Function1<Boolean, Observable<Boolean>> {

    private val context = context

    override fun invoke(restart: Boolean): Observable<Boolean> = when (restart) {
        false -> Observable.empty()
        else -> CustomizableDialogBuilder(context)
                .setPicture(R.drawable.dialog_performance_restart)
                .setCaption(R.string.restart_dialog_title)
                .setHighlightedButton(R.string.restart_dialog_ok)
                .setNonHighlightedButton(R.string.restart_dialog_cancel)
                .setCancelable(false)
                .asObservable()
                .map { it == DialogInterface.BUTTON_POSITIVE }
    }
}
