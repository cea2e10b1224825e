/*
 * Writes analytics events into the Crashlytics log as plain text and drops null event names.
 * buildMessage flattens the parameters into a single line.
 */
package com.dradario.karaoke.analytics2

import com.crashlytics.android.Crashlytics

class CrashlyticsLogger : AbstractLogger() {

    override fun trackEvent(event: String?) {
        if (event != null) {
            Crashlytics.log(event)
        }
    }

    override fun trackEvent(event: String?, params: Map<String, String>?) {
        buildMessage(event, params)?.also { message ->
            Crashlytics.log(message)
        }
    }

    /**
     * For event "play" and params {a=1, b=2} the result is "play. Params[a: 1, b: 2]". An empty
     * map gives "play. Params[]", a null map gives just "play", and a null event gives null, so
     * nothing is logged.
     */
    private fun buildMessage(event: String?, params: Map<String, String>?): String? {
        return if (event != null) {
            val builder = StringBuilder(event)
            if (params != null) {
                builder.append(". Params[")
                for ((key, value) in params) {
                    builder.append("$key: $value, ")
                }
                // Drop the trailing separator before closing the list
                if (params.isNotEmpty()) {
                    // lastIndex - 2 + 1 equals length - 2, so exactly the two characters of the
                    // final ", " are removed.
                    builder.delete(builder.lastIndex - ", ".length + 1, builder.length)
                }
                builder.append("]")
            }
            builder.toString()
        } else {
            null
        }
    }
}
