/*
 * Forwards analytics events to Crashlytics as breadcrumb log lines and ties privacy consent to
 * Crashlytics collection; the timed variants ignore the flag and reuse the untimed paths.
 */
package com.dradario.karaoke.analytics.analysts

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsAnalyst: EventsAnalyst() {

    override fun logEvent(event: String) {
        FirebaseCrashlytics.getInstance().log(event)
    }

    override fun logEvent(event: String, timed: Boolean) {
        logEvent(event)
    }

    override fun logEvent(event: String, params: Map<String, String>) {
        FirebaseCrashlytics.getInstance().log(constructMessage(event, params))
    }

    override fun logEvent(event: String, params: Map<String, String>, timed: Boolean) {
        logEvent(event, params)
    }

    /**
     * Flattens params in map iteration order, e.g. "play" with {a=1, b=2} becomes "play. Params[a:
     * 1, b: 2]", and empty params give "play. Params[]".
     */
    private fun constructMessage(event: String, params: Map<String, String>): String {
        return StringBuilder(event).apply {
            append(". Params[")
            params.forEach { (key, value) ->
                append("$key: $value, ")
            }
            // Drop the trailing ", " separator
            if (endsWith(", ")) {
                // The range from lastIndex - 1 up to length covers exactly the two separator
                // characters.
                delete(lastIndex - 1, length)
            }
            append("]")
        }.toString()
    }

    override fun updatePrivacyConsentStatus(allowed: Boolean) {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(allowed)
    }

}
