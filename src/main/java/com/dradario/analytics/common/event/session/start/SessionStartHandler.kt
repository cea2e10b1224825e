/*
 * Logs a generic session start for every SessionStartEvent, plus a numbered event for selected
 * session counts.
 */
package com.dradario.analytics.common.event.session.start

import com.dradario.analytics.common.event.CommonEvent
import com.dradario.analytics.common.handler.BaseEventHandler
import com.dradario.analytics.common.logger.CommonEventLogger
import com.dradario.analytics.event.names.AnalyticsEventName

internal class SessionStartHandler(
    private val logger: CommonEventLogger,
) : BaseEventHandler<SessionStartEvent>() {

    override val filter: (CommonEvent) -> Boolean = { event -> event is SessionStartEvent }

    /**
     * Only these counts get the numbered event: session 5 logs both events, while session 4 logs
     * only session_start.
     */
    private val sessionNumbersToLog = intArrayOf(1, 3, 5, 10)

    private fun logSessionStartEvent() {
        logger.logEvent("session_start")
    }

    private fun logSessionStartNEventIfNeeded(sessionNumber: Int) {
        if (sessionNumber in sessionNumbersToLog) {
            logger.logEvent(AnalyticsEventName.getSessionsStartN(sessionNumber))
        }
    }

    override fun handleFilteredEvent(event: SessionStartEvent) {
        logSessionStartEvent()
        // Runs after the generic event, so a milestone session logs session_start first.
        logSessionStartNEventIfNeeded(event.sessionNumber)
    }
}
