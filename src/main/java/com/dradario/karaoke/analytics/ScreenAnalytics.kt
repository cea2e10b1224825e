/*
 * Logs a screen_enter event with the screen name and, when one is given, the source.
 */
package com.dradario.karaoke.analytics

import com.dradario.analytics.IAnalyst

class ScreenAnalytics(private val analyst: IAnalyst) : ScreenAnalyticsContract {

    override fun screenShown(name: String, source: String) {
        val params = mutableMapOf(AnalyticsEvent.Screen.Params.SCREEN_NAME_PARAM to name)
        // A source that is empty or only whitespace leaves the source key out of the params
        // entirely.
        if (source.isNotBlank()) {
            params.put(AnalyticsEvent.Screen.Params.SCREEN_SOURCE, source)
        }
        analyst.logEvent(AnalyticsEvent.Screen.ENTER, params)
    }
}
