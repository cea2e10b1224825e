/*
 * Builds the event for an accepted consent dialog, with a construction-time timestamp and the
 * given aaid.
 */
package com.dradario.gdpr.android.controller.analytics

import com.dradario.gdpr.base.DialogType
import com.dradario.gdpr.base.DialogType.CCPA
import com.dradario.gdpr.base.DialogType.GDPR
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ConsentAcceptEvent(type: DialogType, aaid: String) : AnalyticsEvent {

    override val eventName = when (type) {
        CCPA -> EVENT_CCPA_ACCEPTED
        GDPR -> EVENT_GDPR_ACCEPTED
        else -> type.remoteName
    }

    /**
     * The time is read once, at construction, not when the event is sent.
     */
    override val params = mapOf(
        PARAM_DATE_TIME to SimpleDateFormat(TIME_PATTERN, Locale.UK).format(Date()),
        PARAM_AAID to aaid
    )

}

private const val EVENT_CCPA_ACCEPTED = "ccpa_accepted"
private const val EVENT_GDPR_ACCEPTED = "gdpr_accepted"
private const val PARAM_DATE_TIME = "date_time"
private const val PARAM_AAID = "aaid"
private const val TIME_PATTERN = "yyyy-MM-dd HH:mm:ssZ"
