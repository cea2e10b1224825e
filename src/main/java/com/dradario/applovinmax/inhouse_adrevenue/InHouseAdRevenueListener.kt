/*
 * Forwards each paid AppLovin MAX ad revenue event to the in-house AdvtLogger as
 * ad_impression_show_max, with the ad's placement, unit, creative and network details and its
 * revenue.
 */
package com.dradario.applovinmax.inhouse_adrevenue

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.dradario.android.advt.logger.AdvtLogger
import java.util.Locale

/**
 * Adrevenue listener for in-house analytics
 */
internal class InHouseAdRevenueListener(private val advtLogger: AdvtLogger): MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd?) {
        if (ad == null) return
        // This uses the same fixed English six-decimal format as the Firebase listener, so both
        // loggers get identical revenue text.
        val adRevenue = String.format(Locale.ENGLISH, "%f", ad.revenue)
        advtLogger.logEvent("ad_impression_show_max", mapOf("placement" to ad.placement,
            "ad_unit_id" to ad.adUnitId,
            "creative_id" to ad.creativeId,
            "network_name" to ad.networkName,
            "network_placement" to ad.networkPlacement,
            "revenue" to adRevenue))
    }
}
