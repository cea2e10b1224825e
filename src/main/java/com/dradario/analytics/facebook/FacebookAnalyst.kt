/*
 * Sends analytics events to the Facebook SDK's AppEventsLogger and maps the consent flag onto the
 * SDK's global auto-logging and data-processing settings. Timed variants log exactly like untimed
 * ones, and ending a timed event does nothing.
 */
package com.dradario.analytics.facebook

import android.app.Application

import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.dradario.analytics.SimpleAnalyst

/**
 * Implementation of not timed [SimpleAnalyst] for Facebook SDK
 *
 * limitations: this instance customized to do not works with timed events reports.
 */
class FacebookAnalyst(context: Application, consentGranted: Boolean) : SimpleAnalyst(consentGranted) {

    val logger: AppEventsLogger

    init {
        // The SDK is set up and activated only when not yet initialised, so later instances just
        // create their own logger.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(context)
            AppEventsLogger.activateApp(context)
        }
        logger = AppEventsLogger.newLogger(context)
        // Runs after the setup above so the consent settings are applied to an initialised SDK.
        updatePrivacyConsentStatus(consentGranted)
    }

    override fun logEvent(event: String) {
        logger.logEvent(event)
    }

    override fun logEvent(event: String, timed: Boolean) {
        logger.logEvent(event)
    }

    override fun logEvent(event: String, params: Map<String, String>) {
        logger.logEvent(event, params.toBundle())
    }

    override fun logEvent(event: String, params: Map<String, String>, timed: Boolean) {
        logger.logEvent(event, params.toBundle())
    }

    override fun endTimedEvent(event: String) {
    }

    override fun enableTesting(enabled: Boolean) {
        if (enabled) {
            FacebookSdk.setIsDebugEnabled(true)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        } else {
            FacebookSdk.setIsDebugEnabled(false)
        }
    }

    override fun updatePrivacyConsentStatus(consentGranted: Boolean) {
        val limitingDataUser = !consentGranted
        FacebookSdk.setAutoLogAppEventsEnabled(consentGranted)
        // Without consent, auto-logging is off and the "LDU" option is set with two zero
        // arguments; with consent, an empty options array replaces it.
        if (limitingDataUser) {
            FacebookSdk.setDataProcessingOptions(arrayOf("LDU"), 0, 0)
        } else {
            FacebookSdk.setDataProcessingOptions(emptyArray())
        }
    }
}
