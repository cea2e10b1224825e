package com.dradario.karaoke.util

import androidx.appcompat.app.AlertDialog
import io.reactivex.Observable
import io.reactivex.android.MainThreadDisposable

/**
 * Shows dialog in a response to Observable
 * @return Observable that emits clicked button constant. Can be followed by flatMap{}
 * or doOnNext{} (cancel event is emitted as DialogInterface.BUTTON_NEUTRAL)
 */
fun AlertDialog.Builder.asObservable() = Observable.create<Int> { emitter ->
    val dialog = show()

    // Only RxDialogBuilder ever emits. A plain builder's stream stays silent until disposed. Each
    // subscription replaces the builder's emitter.
    if (this is RxDialogBuilder) {
        this.emitter = emitter
        setupAction?.let { it(dialog) }
    }

    // Disposing dismisses this subscription's dialog.
    emitter.setDisposable(
            object : MainThreadDisposable() {
                override fun onDispose() {
                    dialog.dismiss()
                }
            })
}
