/*
 * Watches ad openings and, for full-screen ads only, logs a shown event when the impression count
 * read from the provider equals one of the milestone values. The event carries the ad and that
 * count, and is passed to the AdvtLogger as a name and params.
 */
package com.dradario.android.advt.logger

import com.dradario.android.advt.Advt
import com.dradario.android.advt.AdvtListener
import com.dradario.android.advt.util.FullScreenAdImpressionCountProvider

internal class FullScreenAdLogger(
    private val advtLogger: AdvtLogger,
    private val fullScreenAdImpressionCountProvider: FullScreenAdImpressionCountProvider
) : AdvtListener() {

    /**
     * Only these exact counts are logged; a count of 7 or 101 produces no event.
     */
    private val impressionsCountsToLog = intArrayOf(5, 10, 20, 30, 50, 100)

    override fun onAdOpened(advt: Advt) {
        if (advt.type.isFullscreenAd()) {
            val fullScreenAdImpressionCount = fullScreenAdImpressionCountProvider
                .fullScreenAdImpressionCount

            if (impressionsCountsToLog.contains(fullScreenAdImpressionCount)) {
                logAdEvent(
                    UnifiedAdEvent.FullScreenAdShown(
                        advt,
                        fullScreenAdImpressionCount
                    )
                )
            }
        }
    }

    private fun logAdEvent(event: AdEvent) {
        advtLogger.logEvent(event.eventName, event.params)
    }
}
