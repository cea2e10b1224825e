/*
 * Builds AlertDialogs whose buttons and cancel report through an Rx emitter. asObservable shows
 * the dialog, assigns the emitter and runs setupAction on it. After that, each Rx button or a
 * cancel emits its DialogInterface constant and then completes.
 */
package com.dradario.karaoke.util

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import com.dradario.karaoke.common.R
import io.reactivex.Emitter

open class RxDialogBuilder(context: Context, @StyleRes theme: Int) : AlertDialog.Builder(context, theme) {

    constructor(context: Context) : this(context, R.style.Dradario_CustomizableDialog)

    /**
     * Stays null until asObservable assigns it, so clicks on a dialog shown any other way emit
     * nothing.
     */
    var emitter: Emitter<Int>? = null
    var setupAction: ((AlertDialog) -> Unit)? = null

    /**
     * A cancel reports as BUTTON_NEUTRAL and then completes, as the asObservable contract
     * describes.
     */
    init {
        setOnCancelListener {
            emitter?.onNext(DialogInterface.BUTTON_NEUTRAL)
            emitter?.onComplete()
        }
    }

    fun setRxNegativeButton(textId: Int): RxDialogBuilder {
        super.setNegativeButton(textId) { _, _ ->
            emitter?.onNext(DialogInterface.BUTTON_NEGATIVE)
            emitter?.onComplete()
        }
        return this
    }

    fun setRxPositiveButton(textId: Int): RxDialogBuilder {
        super.setPositiveButton(textId) { _, _ ->
            emitter?.onNext(DialogInterface.BUTTON_POSITIVE)
            emitter?.onComplete()
        }
        return this
    }

    /**
     * Only stores the action. asObservable calls it with the shown dialog after setting the
     * emitter.
     */
    fun setupDialog(action: (AlertDialog) -> Unit): RxDialogBuilder {
        this.setupAction = action
        return this
    }

    fun setRxNegativeButton(text: CharSequence?): RxDialogBuilder {
        super.setNegativeButton(text) { _, _ ->
            emitter?.onNext(DialogInterface.BUTTON_NEGATIVE)
            emitter?.onComplete()
        }
        return this
    }

    fun setRxPositiveButton(text: CharSequence?): RxDialogBuilder {
        super.setPositiveButton(text) { _, _ ->
            emitter?.onNext(DialogInterface.BUTTON_POSITIVE)
            emitter?.onComplete()
        }
        return this
    }
}
