/*
 * Reports which user segments a loaded config applies to, sending one SEGMENT event for each
 * resulting segment name.
 */
package com.dradario.custompromos.analytics.sender

import com.dradario.custompromos.analytics.AnalyticsSender
import com.dradario.custompromos.config.entities.domain.segment.Segment
import com.dradario.custompromos.loader.ConfigResponse

private const val EVENT_NAME_SEGMENT = "SEGMENT"
private const val EVENT_PARAM_SEGMENT_NAME = "name"
private const val SEGMENT_NAME_DEFAULT = "default"
private const val SEGMENT_NAME_GLOBAL = "global"

internal class SegmentAnalyticsSender(private val analyticsSender: AnalyticsSender) {

    private fun sendUserSegmentEventWithName(segmentName: String) {
        val eventParams = mapOf(EVENT_PARAM_SEGMENT_NAME to segmentName)
        analyticsSender.sendEvent(EVENT_NAME_SEGMENT, eventParams)
    }

    fun sendUserSegmentEvents(configSource: ConfigResponse.Source, userSegments: List<Segment>) {
        // Priority order matters. A DEFAULT-source config yields only "default", even if segments
        // were passed. Otherwise an empty list yields "global", and any other list yields each
        // segment's slug, so two segments give two events in list order.
        val segments = when {
            configSource == ConfigResponse.Source.DEFAULT  -> listOf(SEGMENT_NAME_DEFAULT)
            userSegments.isEmpty() -> listOf(SEGMENT_NAME_GLOBAL)
            else -> userSegments.map { it.slug }
        }

        segments.forEach { segment ->
            sendUserSegmentEventWithName(segment)
        }
    }
}
