/*
 * Customises the shared consent dialog with this app's layout, and replaces its title text after
 * the base class has set up the views.
 */
package com.dradario.karaoke.consent

import android.view.View
import android.widget.TextView
import com.dradario.gdpr.android.dialog.CustomConsentDialog
import com.dradario.karaoke.R

internal class KaraokeConsentDialog : CustomConsentDialog() {

    override val layoutResId: Int = R.layout.dialog_consent

    override fun initViews(dialogView: View) {
        super.initViews(dialogView)
        dialogView.findViewById<TextView?>(R.id.al_gdpr_tv_consent_title)?.setText(R.string.karaoke_gdpr_title)
    }
}
