/*
 * Receives internal broadcasts carrying a push type and an optional value, and logs the push type
 * as an event name through the logger that the application supplies. The value, when present,
 * becomes a single-entry parameter map keyed by the same key it was sent under, otherwise an empty
 * map is passed. Broadcasts without a push type extra are ignored.
 */
package com.dradario.analytics.common.subsstatepushes.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent

class SubsAnalyticsFcmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) {
            return
        }

        if (intent != null) {
            val pushType = intent.getStringExtra(KEY_PUSH_TYPE)
            if (pushType != null) {
                context.toSubsAnalyticsEventLoggerProviderOrError()
                    .provideSubsAnalyticsEventLogger()
                    .logEvent(pushType, intent.getSubsAnalyticsParamsOrEmpty())
            }
        }
    }

    /**
     * Checks the context itself, then its application context, then a wrapper's base context; if
     * none implements the provider, error throws IllegalStateException.
     */
    private fun Context.toSubsAnalyticsEventLoggerProviderOrError(): SubsAnalyticsEventLoggerProvider {
        return (this as? SubsAnalyticsEventLoggerProvider)
            ?: (this.applicationContext as? SubsAnalyticsEventLoggerProvider)
            ?: (this as? ContextWrapper)?.baseContext as? SubsAnalyticsEventLoggerProvider
            ?: error(
                "Your `Application` should implement " +
                        "`com.dradario.analytics.common.subsstatepushes.fcm.${SubsAnalyticsEventLoggerProvider::class.java.simpleName}`"
            )
    }

    private fun Intent.getSubsAnalyticsParamsOrEmpty(): Map<String, String> {
        return getStringExtra(KEY_PUSH_VALUE)?.let { mapOf(KEY_PUSH_VALUE to it) } ?: emptyMap()
    }
}
