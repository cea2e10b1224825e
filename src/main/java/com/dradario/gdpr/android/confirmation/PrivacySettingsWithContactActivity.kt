/*
 * A privacy settings variant that shows the contact text with a clickable part, which calls
 * ConsentController.onContactSupportClick. It also rewires save so the choice is reported as not
 * coming from the popup. show launches it through the shared buildIntent.
 */
package com.dradario.gdpr.android.confirmation

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentActivity
import com.dradario.gdpr.android.R
import com.dradario.gdpr.android.addClickableSpan
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.android.controller.ConsentScreenOrientation

class PrivacySettingsWithContactActivity : PrivacySettingsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contactSupportText: String = getString(R.string.analytics_settings_contact_support)
        val contactSupportClick: String =
            getString(R.string.analytics_settings_contact_support_clickable)
        findViewById<TextView>(R.id.tv_analytics_settings_contact).apply {
            visibility = View.VISIBLE
            // Without LinkMovementMethod, taps on the clickable span would not reach its handler.
            movementMethod = LinkMovementMethod.getInstance()
            text = SpannableString(contactSupportText).addClickableSpan(
                context = this@PrivacySettingsWithContactActivity,
                clickableText = contactSupportClick,
            ) { ConsentController.onContactSupportClick() }
        }
        // This runs after super.onCreate, so it replaces the listener the base set with fromPopup
        // = true.
        initButton(false)
    }

    companion object {
        fun show(
            activity: FragmentActivity,
            @StyleRes themeResId: Int,
            screenOrientation: ConsentScreenOrientation
        ) {
            activity.startActivity(
                buildIntent(
                    activity, themeResId, screenOrientation,
                    PrivacySettingsWithContactActivity::class.java
                )
            )
        }
    }
}
