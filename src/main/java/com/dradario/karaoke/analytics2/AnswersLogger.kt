/*
 * Sends analytics events to Answers as custom events and silently ignores null event names.
 */
package com.dradario.karaoke.analytics2

import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent

class AnswersLogger : AbstractLogger() {

    override fun trackEvent(event: String?) {
        if (event != null) {
            Answers.getInstance().logCustom(CustomEvent(event))
        }
    }

    override fun trackEvent(event: String?, params: Map<String, String>?) {
        if (event != null) {
            val customEvent = CustomEvent(event)
            // A null map still logs the event, just without attributes. Each map entry becomes one
            // custom attribute.
            if (params != null) {
                for ((key, value) in params) {
                    customEvent.putCustomAttribute(key, value)
                }
            }
            Answers.getInstance().logCustom(customEvent)
        }
    }
}
