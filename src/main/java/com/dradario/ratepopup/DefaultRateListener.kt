/*
 * Default RateListener: dismisses the dialog, notifies an optional wrapped listener, logs the
 * rating as an analytics event, then acts on the score through RateDialogHelper; cancels are only
 * forwarded.
 */
package com.dradario.ratepopup

import android.content.Context
import android.content.DialogInterface
import com.dradario.analytics.IAnalyst

private const val EVENT_CLICK = "custom_rate_dialog_click"
private const val MIN_RATE = 1
private const val MAX_RATE = 3

open class DefaultRateListener(
    private val context: Context,
    private val googlePlayUri: String,
    private val analytics: IAnalyst?,
    private val listener: RateListener?) : RateListener {

    override fun onRate(rating: Int, dialog: DialogInterface) {
        dialog.dismiss()

        // Called after dismissal, so the wrapped listener always receives an already dismissed
        // dialog.
        listener?.onRate(rating, dialog)

        analytics?.logEvent(EVENT_CLICK, rating)

        // Low ratings ask for feedback by e-mail, high ratings open the store page.
        if (MIN_RATE > rating || rating > MAX_RATE) {
            // Ratings below 1 (e.g. 0) do nothing; 4 or 5 open the store page.
            if (rating > MAX_RATE) {
                RateDialogHelper(RateDialogModel("", "", googlePlayUri)).openGooglePlay(context, googlePlayUri)
            }
        } else {
            // Ratings 1 to 3 land here; the helper model carries only the store URI.
            RateDialogHelper(RateDialogModel("", "", googlePlayUri)).sendEmail(context, rating)
        }
    }

    override fun onCancel() {
        listener?.onCancel()
    }
}
