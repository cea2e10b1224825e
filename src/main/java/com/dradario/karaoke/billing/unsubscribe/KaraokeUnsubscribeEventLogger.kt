/*
 * Passes unsubscribe-library analytics events, by name and string parameters, unchanged to the
 * app's IAnalyst.
 */
package com.dradario.karaoke.billing.unsubscribe

import com.dradario.analytics.IAnalyst
import com.dradario.inapp.unsubscribe.android.logger.UnsubscribeEventLogger

class KaraokeUnsubscribeEventLogger(
    private val analyst: IAnalyst
) : UnsubscribeEventLogger {

    override fun logEvent(name: String, params: Map<String, String>) {
        analyst.logEvent(name, params)
    }
}
