/*
 * Promo for custom-typed configs with no built-in display. If its show action reaches handleShow,
 * which means no interceptor consumed it, it logs a warning with the name and custom type and
 * reports a failure to show.
 */
package com.dradario.custompromos.promos.promo.promotypes

import android.app.Activity

import com.dradario.custompromos.logger.Logger
import com.dradario.custompromos.promos.config.campaign.CustomPromoConfig

class CustomPromo(
    config: CustomPromoConfig,
    relatedCampaignId: String,
    private val logger: Logger,
) : BasePromo<CustomPromoConfig>(config, relatedCampaignId) {

    override fun handleShow(activity: Activity) {
        val promoName = promoConfig.promoName
        val promoCustomType = promoConfig.customType
        logger.w(
            TAG,
            "Custom campaign wasn't intercepted and failed to show. Campaign name: '$promoName', custom type: '$promoCustomType'."
        )
        notifyFailedToShow()
    }

    companion object {

        const val TAG = "CustomPromo"
    }
}
