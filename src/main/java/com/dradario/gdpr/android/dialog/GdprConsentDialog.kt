/*
 * Builds the standard consent dialog as an AlertDialog around an inflated layout. The title and
 * body text are filled from consentArguments through the updateGdprTitle and updateGdprDescription
 * extensions. The accept button's click goes straight to ConsentController.acceptConsent.
 */
package com.dradario.gdpr.android.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.dradario.gdpr.android.R
import com.dradario.gdpr.android.controller.ConsentController

/**
 * Fragment tag for GdprConsentDialog.
 */
private const val TAG = "GdprConsentDialog"

/**
 * Implements a standard consent dialog
 */
class GdprConsentDialog : ConsentDialog() {

    override val fragmentTag: String = TAG

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(dialogContext)
        // The layout is inflated with a null parent, so layout params on its root are ignored
        // until setView attaches it.
        val content =
            LayoutInflater.from(dialogContext).inflate(R.layout.al_gdpr_fragment_consent, null)
        builder.setView(content)
        content.findViewById<TextView>(R.id.al_gdpr_tv_consent_title)
            .updateGdprTitle(dialogContext, consentArguments)
        content.findViewById<TextView>(R.id.al_gdpr_tv_consent_body)
            .updateGdprDescription(
                dialogContext,
                consentArguments
            )
        // No dismiss call is made here; the click only reports acceptance to ConsentController.
        content.findViewById<TextView>(R.id.al_gdpr_btn_consent_accept).setOnClickListener {
            ConsentController.acceptConsent()
        }
        return builder.create()
    }
}
