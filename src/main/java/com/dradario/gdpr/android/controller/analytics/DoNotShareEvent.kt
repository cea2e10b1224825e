/*
 * Parameterless CCPA do-not-share event; ConsentAnalyticsHelper sends its null params as an empty
 * map.
 */
package com.dradario.gdpr.android.controller.analytics

class DoNotShareEvent : AnalyticsEvent {

    override val eventName = EVENT_CCPA_DO_NOT_SHARE

    override val params: MutableMap<String, String>? = null

}

private const val EVENT_CCPA_DO_NOT_SHARE = "ccpa_do_not_share"
