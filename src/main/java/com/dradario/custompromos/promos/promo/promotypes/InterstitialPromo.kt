/*
 * Represents an interstitial campaign whose own show path counts only as a miss: reaching
 * handleShow logs a warning with the campaign name and reports failure. The class can also signal
 * a pre-cache and ask its handlers whether an event calls for one.
 */
package com.dradario.custompromos.promos.promo.promotypes

import android.app.Activity
import com.dradario.custompromos.PromoEvent
import com.dradario.custompromos.logger.Logger
import com.dradario.custompromos.promos.config.campaign.InterstitialPromoConfig
import com.dradario.custompromos.valueholder.ValueHolder

internal open class InterstitialPromo(
    config: InterstitialPromoConfig,
    relatedCampaignId: String,
    private val logger: Logger
) : BasePromo<InterstitialPromoConfig>(config, relatedCampaignId) {

    companion object {
        private const val TAG = "InterstitialPromo"
    }

    override fun handleShow(activity: Activity) {
        logger.w(
            TAG,
            "Interstitial campaign wasn't intercepted and failed to show. " +
                "Campaign name: '${promoConfig.promoName}'."
        )
        notifyFailedToShow()
    }

    fun cache() {
        notifyPreCache()
    }

    /**
     * Returns true as soon as any handler accepts the event name, its params, the current counter
     * value and the configured pre-cache step. With no handlers it returns false.
     */
    fun isTimeToPreCache(event: PromoEvent, eventCounter: ValueHolder<Int>): Boolean {
        val preCacheStep = promoConfig.preCacheStep
        val eventCounterValue = eventCounter.value
        return promoHandlers.any { eventHandler ->
            eventHandler.isTimeToPreCache(event.name, event.params, eventCounterValue, preCacheStep)
        }
    }
}
