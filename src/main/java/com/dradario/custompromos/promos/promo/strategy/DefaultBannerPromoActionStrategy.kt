/*
 * Handles a banner click by opening the configured url through ActivityUtils and then closing the
 * promo, in that order.
 */
package com.dradario.custompromos.promos.promo.strategy

import android.app.Activity
import com.dradario.custompromos.utils.ActivityUtils

class DefaultBannerPromoActionStrategy(val url: String) : PromoActionStrategy {

    override fun onPromoClick(activity: Activity, closePromo: () -> Unit) {
        ActivityUtils.openViewUri(activity, url)
        closePromo()
    }
}
