/*
 * Reports onboarding page events and turns zero-based page numbers into one-based ones. When a
 * page is shown, a page-opened event goes through the common event handler. When a page is closed,
 * an event name built from the page number goes straight to the analyst.
 */
package com.dradario.karaoke.premium.analytics

import com.dradario.analytics.IAnalyst
import com.dradario.analytics.common.event.boardingpass.BoardingPageOpenedEvent
import com.dradario.analytics.common.handler.CommonEventHandler
import java.util.Locale

internal class OnboardingAnalytics(
        private val commonEventHandler: CommonEventHandler,
        private val analyst: IAnalyst
) : OnboardingAnalyticsContract {

    override fun pageShown(pageNumber: Int) {
        commonEventHandler.handleEvent(BoardingPageOpenedEvent(pageNumber + 1))
    }

    override fun pageClosed(pageNumber: Int) {
        // Closing page 0 logs boarding_1_end.
        analyst.logEvent(getOnboardingBoardingNEnd(pageNumber + 1))
    }

    companion object {

        /**
         * Locale.US keeps the digits ASCII whatever the device locale is. For example, 4 gives
         * boarding_4_end.
         */
        fun getOnboardingBoardingNEnd(pageNumber: Int): String =
            String.format(Locale.US, BOARDING_N_TEMPLATE, pageNumber)

        private const val BOARDING_N_TEMPLATE = "boarding_%d_end"
    }
}
