/*
 * Read-only view of consent flow progress and the user's data choices.
 */
package com.dradario.gdpr.base

interface ConsentSettingsHolder {
    val wasConsentFlowCompleted: Boolean
    val wasConsentDialogShown: Boolean
    val advertisingDataEnabled: Boolean
    val analyticsDataEnabled: Boolean
    val consentType: DialogType
}
