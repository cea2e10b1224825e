/*
 * Handles rate dialog results. It dismisses the dialog, notifies the optional listener and
 * analyst, then sends low ratings to email and high ratings to the store page.
 */
package com.dradario.ratepopup

import android.content.Context
import android.content.DialogInterface
import com.dradario.ratepopup.analyst.IRateAnalyst
import java.lang.ref.WeakReference

/**
 * Predefined implementation of [DialogStateListener]
 */
open class DefaultStateListener(
    private val dialogHelper: RateDialogHelper,
    context: Context,
    private val googlePlayUri: String,
    private val analyst: IRateAnalyst?,
    private val listener: DialogStateListener?
) : DialogStateListener {

    /**
     * Held weakly so the listener does not keep the Context alive; once it is cleared, a smile
     * click does nothing at all, not even dismiss the dialog.
     */
    private val context: WeakReference<Context> = WeakReference(context)

    /**
     * @see [DialogStateListener.onSmileClicked]
     */
    override fun onSmileClicked(starsCount: Int, dialog: DialogInterface) {
        context.get()?.let { context ->
            dialog.dismiss()

            listener?.onSmileClicked(starsCount, dialog)
            analyst?.sendClickEvent(starsCount)

            when {
                // Counts 1 to 3 send an email and 4 or more open googlePlayUri; 0 or a negative
                // count triggers neither.
                starsCount in 1..3 -> dialogHelper.sendEmail(context, starsCount)
                starsCount > 3 -> dialogHelper.openGooglePlay(context, googlePlayUri)
            }
        }
    }

    /**
     * @see [DialogStateListener.onDialogCanceled]
     */
    override fun onDialogCanceled() {
        listener?.onDialogCanceled()
    }
}
