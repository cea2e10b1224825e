package com.dradario.karaoke.extensions

import android.content.Context
import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import com.dradario.karaoke.R
import io.reactivex.Emitter

/**
 * Builder for dialog with ability to construct observable from it
 */
open class CallbackDialogBuilder(
        context: Context,
        themeResId: Int) : AlertDialog.Builder(context, themeResId) {

    /**
     * This variable is set from [toObservable] subscribe block and emitter is used
     * to send button clicks to rx stream
     */
    internal var resultEmitter: Emitter<Int>? = null

    /**
     * Applied to the created dialog inside toObservable, before any button can be clicked.
     */
    internal var action: ((AlertDialog) -> Unit)? = null

    /**
     * Falls back to the library's customizable dialog theme.
     */
    constructor(context: Context) : this(context, R.style.Dradario_CustomizableDialog)

    init {
        // A back press or outside tap reports BUTTON_NEUTRAL and then completes.
        setOnCancelListener { _ ->
            resultEmitter?.onNext(DialogInterface.BUTTON_NEUTRAL)
            resultEmitter?.onComplete()
        }
    }

    /**
     * Customize dialog
     */
    fun setAction(action: (dialog: AlertDialog) -> Unit): CallbackDialogBuilder {
        this.action = action
        return this
    }

    fun addPositiveButton(textResId: Int): CallbackDialogBuilder {
        // Clicks are forwarded only while a toObservable subscription has set resultEmitter.
        // Otherwise they are ignored.
        super.setPositiveButton(textResId, { _, _ ->
            resultEmitter?.onNext(DialogInterface.BUTTON_POSITIVE)
            resultEmitter?.onComplete()
        })
        return this
    }

    fun addNegativeButton(textResId: Int): CallbackDialogBuilder {
        super.setNegativeButton(textResId, { _, _ ->
            resultEmitter?.onNext(DialogInterface.BUTTON_NEGATIVE)
            resultEmitter?.onComplete()
        })
        return this
    }
}
