/*
 * Callback contract for a rating dialog: a chosen rating, or cancellation.
 */
package com.dradario.ratepopup

import android.content.DialogInterface

interface RateListener {
    fun onRate(rating: Int, dialog: DialogInterface)
    fun onCancel()
}
