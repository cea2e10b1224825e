/*
 * Names a boarding page opened event from its page number, fixed at construction.
 */
package com.dradario.analytics.common.event.boardingpass

import com.dradario.analytics.common.event.NamedCommonEvent
import com.dradario.analytics.event.names.AnalyticsEventName

/**
 * Boarding page with [pageNumber] has opened
 */
class BoardingPageOpenedEvent(val pageNumber: Int) : BoardingPageEvent(), NamedCommonEvent {

    /**
     * Page numbers below 1 throw on construction.
     */
    override val name: String = AnalyticsEventName.getOnboardingBoardingN(BoardingPageNumber(pageNumber).value)
}
