/*
 * Builds the CCPA consent dialog as a plain AlertDialog. It inflates the shared consent layout in
 * the themed dialogContext, fills the title and body through the text helpers, and wires the
 * accept button to the controller.
 */
package com.dradario.gdpr.android.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.dradario.gdpr.android.R
import com.dradario.gdpr.android.controller.ConsentController

private const val TAG = "CcpaConsentDialog"

internal class CcpaConsentDialog : ConsentDialog() {
    override val fragmentTag: String = TAG

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(dialogContext)

        val view = LayoutInflater.from(dialogContext).inflate(R.layout.al_gdpr_fragment_consent, null)
            .also { builder.setView(it) }

        view.findViewById<TextView>(R.id.al_gdpr_tv_consent_title)
            .updateCcpaTitle(dialogContext)

        view.findViewById<TextView>(R.id.al_gdpr_tv_consent_body)
            .updateCcpaDescription(dialogContext, consentArguments)

        // The click only notifies ConsentController; nothing here dismisses the dialog.
        view.findViewById<TextView>(R.id.al_gdpr_btn_consent_accept)
            .setOnClickListener { ConsentController.acceptConsent() }

        return builder.create()
    }
}
