/*
 * Reports a small set of events to AppsFlyer and sets up attribution. Construction initializes the
 * shared AppsFlyerLib with the id and a Web2App wrapper around the conversion listener, anonymizes
 * the user unless consent is granted, starts tracking and attaches the build number for
 * non-debuggable builds. All logEvent overloads reach the three-argument one, which sends an event
 * when either this class's name checks or the additional filter accepts it. Testing mode goes to
 * the wrapper and turns on debug logs.
 */
package com.dradario.analytics.appsflyer

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.dradario.analytics.EventFilter
import com.dradario.analytics.SimpleAnalyst
import com.dradario.analytics.event.names.AnalyticsEventName
import com.dradario.web2app.appsflyer.Web2AppAppsFlyerConversionListenerWrapper
import java.lang.ref.WeakReference

class AppsFlyerAnalyst(
    application: Application,
    id: String,
    conversionListener: SimpleConversionListener = SimpleConversionListener(),
    private val additionalEventFilter: EventFilter = ForbidAllEventFilter(),
    consentGranted: Boolean
) : SimpleAnalyst(consentGranted), EventFilter {
    private var testingEnabled = false
    private val instance: AppsFlyerLib = AppsFlyerLib.getInstance()
    private val web2AppWrapper =
        Web2AppAppsFlyerConversionListenerWrapper(application, conversionListener)

    /**
     * When the referent has been cleared, logEvent skips sending.
     */
    private val contextRef = WeakReference(application)

    /**
     * Takes the id, listener and additional filter from AppsFlyerAnalystParams.
     */
    constructor(
        application: Application,
        appsFlyerAnalystParams: AppsFlyerAnalystParams,
        consentGranted: Boolean
    ) : this(
        application = application,
        id = appsFlyerAnalystParams.id,
        conversionListener = appsFlyerAnalystParams.conversionListener,
        additionalEventFilter = appsFlyerAnalystParams.additionalEventFilter,
        consentGranted = consentGranted
    )


    init {
        instance.init(id, web2AppWrapper, application)
        // Anonymization is the inverse of consent and is set before start() so it is in place when
        // tracking begins.
        instance.anonymizeUser(!consentGranted)
        instance.start(application, id)
        addBuildNumberData(application)
    }

    /**
     * Initializers run in declaration order, so this is still unset while init runs; init must not
     * read it.
     */
    private val trackableEventNames = arrayOf(
        "day_1_session",
        "subs_purchase_completed",
        "inapp_purchase_completed",
        "subs_monetization_value"
    )

    private fun addBuildNumberData(application: Application) {
        val packageManager: PackageManager = application.packageManager
        val packageName: String = application.packageName
        val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
        // Below API 28 (P) the int versionCode is read; from P on it is longVersionCode.
        val number: Number = if (VERSION.SDK_INT < VERSION_CODES.P) {
            packageInfo.versionCode
        } else {
            packageInfo.longVersionCode
        }
        // Build number is only reported for non-debuggable builds
        if (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0) {
            instance.setAdditionalData(mapOf(ATTR_BI_BUILD_NUMBER to number))
        }
    }

    override fun enableTesting(enabled: Boolean) {
        testingEnabled = enabled
        web2AppWrapper.enableTesting(enabled)
    }

    /**
     * Matches the four fixed names plus any name accepted by the AnalyticsEventName checks; params
     * are ignored.
     */
    override fun isTrackableEvent(eventName: String, params: Map<String, String>) =
        eventName in trackableEventNames || AnalyticsEventName.isAdPerformedInterEvent(eventName) || AnalyticsEventName.isSessionsStartNEvent(eventName)

    override fun logEvent(event: String) {
        logEvent(event, false)
    }

    override fun updatePrivacyConsentStatus(consentGranted: Boolean) {
        instance.anonymizeUser(!consentGranted)
    }

    override fun logEvent(event: String, timed: Boolean) {
        // timed is used by no overload; this passes an empty map on.
        logEvent(event, HashMap())
    }

    override fun endTimedEvent(event: String) {}

    override fun logEvent(event: String, params: Map<String, String>) {
        logEvent(event, params, false)
    }

    override fun logEvent(event: String, params: Map<String, String>, timed: Boolean) {
        // Either check is enough: "subs_purchase_completed" is sent whatever additionalEventFilter
        // says, because the own check short-circuits first.
        if (isTrackableEvent(event, params) || additionalEventFilter.isTrackableEvent(
                event,
                params
            )
        ) {
            contextRef.get()?.let {
                @Suppress("UNCHECKED_CAST") // We are sure that params contains string values
                instance.logEvent(
                    it, event, params as Map<String,Any>
                )
            }
            // Debug logging happens only in testing mode.
            if (testingEnabled) {
                Log.d(TAG, "log event: with name $event, and params $params")
            }
        }
    }

    private companion object {
        private const val TAG = "AppsFlyerAnalyst"
        private const val ATTR_BI_BUILD_NUMBER = "bi_build_number"
    }
}
