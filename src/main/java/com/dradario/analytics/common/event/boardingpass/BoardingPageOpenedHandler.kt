package com.dradario.analytics.common.event.boardingpass

import com.dradario.analytics.common.event.CommonEvent
import com.dradario.analytics.common.handler.BaseEventHandler
import com.dradario.analytics.common.logger.CommonEventLogger

/**
 * Modification for boarding events handling. Filters repeated page events.
 *
 * Last sent [BoardingPageOpenedEvent] determines the page that is opened right now,
 * [BoardingClosedEvent] resets it. A page event is logged only when the page changes.
 */
class BoardingPageOpenedHandler(private val logger: CommonEventLogger) :
    BaseEventHandler<BoardingEvent>() {

    /**
     * Starts undefined, so the first opened page is always logged.
     */
    private var currentPage: Int = PAGE_UNDEFINED

    override val filter: (CommonEvent) -> Boolean = { event ->
        event is BoardingPageOpenedEvent || event is BoardingClosedEvent
    }

    override fun handleFilteredEvent(event: BoardingEvent) {
        val pageNumber = when (event) {
            is BoardingPageOpenedEvent -> event.pageNumber
            is BoardingClosedEvent -> PAGE_UNDEFINED
            else -> error("Unknown event type")
        }
        // Pages 1, 1, 2 log 1 and 2. A close between two opens of page 1 logs page 1 again.
        if (pageNumber != currentPage) {
            // State is updated before logging, so the page is recorded even if logging throws.
            currentPage = pageNumber
            handlePageEvents(pageNumber)
        }
    }

    /**
     * Logs the opened event for the page unless it is undefined.
     * @param pageNumber number of the newly opened page
     */
    private fun handlePageEvents(pageNumber: Int) {
        // A close resets the current page but logs nothing.
        if (pageNumber != PAGE_UNDEFINED) {
            logger.logEvent(BoardingPageOpenedEvent(pageNumber).name)
        }
    }
}
