package com.dradario.analytics

import android.os.Bundle
import com.amplitude.api.AmplitudeClient
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.math.BigDecimal
import java.util.Currency

/**
 * What reached each analytics SDK in a test: (backend, event name, params as strings). The SDKs
 * themselves run; these shadows only note their logging entry points.
 */
object SentEvents {
    val sent = mutableListOf<Triple<String, String, Map<String, String>>>()

    fun of(backend: String) = sent.filter { it.first == backend }.map { it.second }

    fun params(backend: String, event: String) = sent.last { it.first == backend && it.second == event }.third

    fun record(backend: String, event: String, bundle: Bundle?) {
        sent += Triple(backend, event, bundle?.keySet().orEmpty().associateWith { bundle!!.get(it).toString() })
    }
}

/** Packages whose classes the shadows below hook into. */
const val SDK_PACKAGES = "com.google.firebase.analytics,com.facebook.appevents,com.amplitude.api"

@Implements(FirebaseAnalytics::class)
class ShadowFirebaseAnalytics {
    @Implementation
    fun logEvent(name: String, params: Bundle?) = SentEvents.record("firebase", name, params)
}

@Implements(AppEventsLogger::class)
class ShadowAppEventsLogger {
    @Implementation
    fun logEvent(name: String) = SentEvents.record("facebook", name, null)

    @Implementation
    fun logEvent(name: String, params: Bundle?) = SentEvents.record("facebook", name, params)

    @Implementation
    fun logPurchase(amount: BigDecimal, currency: Currency, params: Bundle?) =
        SentEvents.record("facebook", "purchase $amount $currency", params)
}

@Implements(AmplitudeClient::class)
class ShadowAmplitudeClient {
    @Implementation
    fun logEvent(name: String, properties: JSONObject?) {
        SentEvents.sent += Triple("amplitude", name, properties?.keys()?.asSequence().orEmpty().associateWith { properties!!.getString(it) })
    }
}

/**
 * An IAnalyst that keeps what it is given (from any thread), for rules tested apart from any SDK.
 */
class RecordingAnalyst : SimpleAnalyst(true) {
    val events = mutableListOf<Pair<String, Map<String, String>>>()
    val names get() = events.map { it.first }

    override fun logEvent(event: String) = logEvent(event, emptyMap())
    override fun logEvent(event: String, timed: Boolean) = logEvent(event, emptyMap())
    override fun logEvent(event: String, params: Map<String, String>, timed: Boolean) = logEvent(event, params)
    @Synchronized
    override fun logEvent(event: String, params: Map<String, String>) {
        events += event to params
    }
}
