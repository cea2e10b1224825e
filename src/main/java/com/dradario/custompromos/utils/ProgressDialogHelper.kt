/*
 * Shows a non-cancelable progress dialog built from a layout and a style, and keeps a reference to
 * it so hide can dismiss it. hide does nothing when no dialog is held, and it clears the reference
 * after dismissing so a second call is a no-op.
 */
package com.dradario.custompromos.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.dradario.custompromos.R

internal class ProgressDialogHelper {
    private var activeDialog: Dialog? = null

    fun hide() {
        activeDialog?.dismiss()
        activeDialog = null
    }

    @SuppressLint("InflateParams")
    fun show(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView = inflater.inflate(R.layout.progress_bar, null)
        val progressDialog = Dialog(context, R.style.ProgressDialogStyle)
        progressDialog.setContentView(customView)
        progressDialog.setCancelable(false)
        progressDialog.show()


        activeDialog = progressDialog
    }
}
