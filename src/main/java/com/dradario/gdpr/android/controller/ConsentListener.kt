/*
 * Callbacks for consent flow completion, advertising and analytics permission changes, and support
 * requests.
 */
package com.dradario.gdpr.android.controller

interface ConsentListener {

    fun onConsentFlowStateChanged(completed: Boolean)

    fun onAdvertisingDataCollectPermissionChanged(enabled: Boolean)

    fun onAnalyticsDataCollectPermissionChanged(enabled: Boolean)

    fun contactSupport()
}
