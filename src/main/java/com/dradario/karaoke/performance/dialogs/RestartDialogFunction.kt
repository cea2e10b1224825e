package com.dradario.karaoke.performance.dialogs

import android.content.Context
import android.content.DialogInterface
import com.dradario.karaoke.R
import com.dradario.karaoke.extensions.toObservable
import com.dradario.karaoke.views.CustomizableDialogBuilder
import io.reactivex.Observable

class RestartDialogFunction(context: Context) : Function1<Boolean, Observable<Boolean>> {

    private val context = context

    /**
     * false shows no dialog and completes empty; true emits whether the positive button was
     * pressed.
     */
    override fun invoke(restart: Boolean): Observable<Boolean> = when (restart) {
        false -> Observable.empty()
        else -> CustomizableDialogBuilder(context)
                .setPicture(R.drawable.dialog_performance_restart)
                .setCaption(R.string.restart_dialog_title)
                .setHighlightedButtonText(R.string.restart_dialog_ok)
                .setNonHighlightedButtonText(R.string.restart_dialog_cancel)
                .setCancelable(false)
                .toObservable()
                .map { it == DialogInterface.BUTTON_POSITIVE }
    }
}
