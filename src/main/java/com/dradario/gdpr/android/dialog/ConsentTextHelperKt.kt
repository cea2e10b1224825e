/*
 * Fills consent dialog TextViews with localized titles and descriptions. Each description is
 * formatted with its link labels, and each label then becomes a clickable span whose action calls
 * ConsentController with the app's legal info or opens settings. LinkMovementMethod is set so that
 * those spans react to taps. updateFullScreenSubtitle chooses the CCPA or GDPR description by
 * dialog type.
 */
@file:JvmName("ConsentTextHelperKt")

package com.dradario.gdpr.android.dialog

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.dradario.gdpr.android.ConsentBundleArguments
import com.dradario.gdpr.android.R
import com.dradario.gdpr.android.addClickableSpan
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.base.DialogType

internal fun TextView.updateCcpaTitle(dialogContext: Context) {
    text = dialogContext.getString(R.string.ccpa_title)
}

internal fun TextView.updateCcpaDescription(dialogContext: Context, consentArguments: ConsentBundleArguments) {
    // The link labels come from the view's own context, while the description is formatted in
    // dialogContext. The same label strings are passed to addClickableSpan afterwards.
    val termsOfUseText = context.getString(R.string.gdpr_terms)
    val privacyPolicyText = context.getString(R.string.gdpr_privacy_policy)
    val settingsText = context.getString(R.string.the_options_of_settings)
    val description = dialogContext.getString(R.string.ccpa_description, termsOfUseText, privacyPolicyText, settingsText)

    val legalInfo = consentArguments.appLegalInfo

    // Without this movement method, the clickable spans in the text would not respond to taps.
    movementMethod = LinkMovementMethod.getInstance()
    text = SpannableString(description)
        .addClickableSpan(dialogContext, termsOfUseText) { ConsentController.openTermsOfUse(appLegalInfo = legalInfo) }
        .addClickableSpan(dialogContext, privacyPolicyText) { ConsentController.openPrivacyPolicy(appLegalInfo = legalInfo) }
        .addClickableSpan(dialogContext, settingsText) { ConsentController.openSettings() }
}

internal fun TextView.updateGdprTitle(dialogContext: Context, consentArguments: ConsentBundleArguments) {
    text = dialogContext.getString(R.string.gdpr_title, consentArguments.appName)
}

internal fun TextView.updateGdprDescription(dialogContext: Context, consentArguments: ConsentBundleArguments) {
    val termsOfUseText = context.getString(R.string.gdpr_terms)
    val privacyPolicyText = context.getString(R.string.gdpr_privacy_policy)
    // The age is inserted as plain text; for example, an age of 16 becomes "16" in the
    // description.
    val age = consentArguments.age.toString()
    val legalInfo = consentArguments.appLegalInfo
    // The GDPR text links only the terms and the privacy policy, with no settings link as in CCPA.
    val description = context.getString(R.string.gdpr_description, termsOfUseText, privacyPolicyText, age)

    movementMethod = LinkMovementMethod.getInstance()
    text = SpannableString(description)
        .addClickableSpan(dialogContext, termsOfUseText) { ConsentController.openTermsOfUse(appLegalInfo = legalInfo) }
        .addClickableSpan(dialogContext, privacyPolicyText) {
            ConsentController.openPrivacyPolicy(appLegalInfo = legalInfo)
        }
}

/**
 * The full-screen dialog's subtitle: the description of its dialog type, with its links. The
 * links take their style from the view's own (the dialog's) theme.
 */
internal fun TextView.updateFullScreenSubtitle(context: Context, consentBundleArguments: ConsentBundleArguments) {
    // Any dialog type other than CCPA, GDPR included, gets the GDPR description.
    if (consentBundleArguments.dialogType == DialogType.CCPA) {
        updateCcpaDescription(this.context, consentBundleArguments)
    } else {
        updateGdprDescription(this.context, consentBundleArguments)
    }
}
