package com.dradario.analytics.common.event.boardingpass

import com.dradario.analytics.common.event.CommonEvent
import com.dradario.analytics.common.handler.BaseEventHandler
import com.dradario.analytics.common.logger.CommonEventLogger

/**
 * Simple handler for all [BoardingPageEvent]s. Logs opened pages without filtering duplicates
 *
 * @param logger logs all this stuff
 */
class BoardingPageHandler(private val logger: CommonEventLogger) : BaseEventHandler<BoardingPageEvent>() {

    /**
     * Accepts every BoardingPageEvent; repeated opens of one page are all logged.
     */
    override val filter: (CommonEvent) -> Boolean = { it is BoardingPageEvent }

    /**
     * Only page-opened events are logged; any other page event subtype is dropped.
     */
    override fun handleFilteredEvent(event: BoardingPageEvent) {
        when (event) {
            is BoardingPageOpenedEvent -> logger.logEvent(event.name)
        }
    }
}
