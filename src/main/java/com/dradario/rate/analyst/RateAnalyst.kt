/*
 * Adapts IAnalyst to IRateAnalyst. Impressions are logged with no parameters, and clicks carry the
 * star count as a string under one parameter.
 */
package com.dradario.rate.analyst

import com.dradario.analytics.IAnalyst
import com.dradario.ratepopup.analyst.IRateAnalyst

class RateAnalyst(private val baseAnalyst: IAnalyst) : IRateAnalyst {

    override fun sendClickEvent(starsCount: Int) {
        baseAnalyst.logEvent(
            EVENT_CLICK,
            mapOf(PARAMETER_NAME to starsCount.toString())
        )
    }

    override fun sendImpressionEvent() {
        baseAnalyst.logEvent(EVENT_IMPRESSION)
    }

}
