package com.dradario.karaoke.extensions

import android.support.v7.app.AlertDialog
import io.reactivex.Observable
import io.reactivex.android.MainThreadDisposable

/**
 * Constructs [Observable]<Int> which will emit dialog button click events and close dialog
 * after event has bee handled. This observable emits [Dialog.BUTTON_POSITIVE] or
 * [Dialog.BUTTON_NEGATIVE] constants, and [Dialog.BUTTON_NEUTRAL] when the dialog is
 * cancelled. Dialog is shown only after subscription and it dismisses on unsubscribe
 */
fun AlertDialog.Builder.toObservable(): Observable<Int> = Observable.create { emitter ->
    val dialog = create()

    (this@toObservable as? CallbackDialogBuilder)?.let {
        // Only a CallbackDialogBuilder gets the emitter. Any other builder's observable never
        // emits.
        it.resultEmitter = emitter
        it.action?.invoke(dialog)
    }
    // Runs when the stream completes or is disposed. MainThreadDisposable moves the dismiss onto
    // the main thread.
    emitter.setDisposable(object : MainThreadDisposable() {
        override fun onDispose() {
            dialog.dismiss()
        }
    })
    dialog.show()
}
