/*
 * Wraps a BannerPromoConfig as an activity promo. Showing it first sets up the base result
 * tracking, then starts the banner activity with the orientation mapped for the host activity.
 */
package com.dradario.custompromos.promos.promo.promotypes

import android.app.Activity

import com.dradario.custompromos.config.settings.PromoOrientation
import com.dradario.custompromos.promos.activities.startBannerActivity
import com.dradario.custompromos.promos.config.campaign.BannerPromoConfig
import com.dradario.custompromos.utils.ActivityUtils

/**
 * Default promo preset to wrap banner config
 */
open class BannerPromo constructor(
    config: BannerPromoConfig,
    private val orientation: PromoOrientation,
    relatedCampaignId: String,
) : BaseActivityPromo<BannerPromoConfig>(config, relatedCampaignId) {

    /**
     * BaseActivityPromo acts only on results whose request code equals this value.
     */
    override val activityCode: Int = SHOW_BANNER_ACTIVITY_CODE

    override fun handleShow(activity: Activity) {
        // Registers the result listener and lifecycle callbacks before the banner is launched.
        super.handleShow(activity)
        activity.startBannerActivity(
            promoConfig,
            ActivityUtils.mapOrientation(activity, orientation),
            relatedCampaignId
        )
    }

    companion object {
        const val SHOW_BANNER_ACTIVITY_CODE = 90
    }
}
