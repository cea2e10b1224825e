package com.dradario.analytics.firebase

import android.app.Application
import android.util.Log
import com.dradario.analytics.SimpleAnalyst
import com.google.firebase.analytics.FirebaseAnalytics

private const val TAG = "FirebaseAnalyst"

/**
 * Sends events to Firebase Analytics, with params shaped by [FirebaseParamsMapper]. Firebase has
 * no timed events: the flag is dropped and ending one does nothing. Without consent, Firebase
 * collection is switched off.
 */
class FirebaseAnalyst(application: Application, consentGranted: Boolean) : SimpleAnalyst(consentGranted) {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application)
    private val paramsMapper: FirebaseParamsMapper = FirebaseParamsMapperImpl()
    private var testingEnabled = false

    init {
        updatePrivacyConsentStatus(consentGranted)
    }

    override fun logEvent(event: String) = logEvent(event, emptyMap())

    override fun logEvent(event: String, timed: Boolean) = logEvent(event, emptyMap())

    override fun logEvent(event: String, params: Map<String, String>, timed: Boolean) = logEvent(event, params)

    override fun logEvent(event: String, params: Map<String, String>) {
        firebaseAnalytics.logEvent(event, paramsMapper.mapParamsIfNeed(event, params))
        if (testingEnabled) {
            Log.d(TAG, "log event: with name $event, and params $params")
        }
    }

    override fun enableTesting(enabled: Boolean) {
        testingEnabled = enabled
    }

    override fun updatePrivacyConsentStatus(consentGranted: Boolean) {
        firebaseAnalytics.setAnalyticsCollectionEnabled(consentGranted)
    }
}
