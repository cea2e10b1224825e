/*
 * Handles a system alert click by opening the url only when it is non-null, then closing the promo
 * either way.
 */
package com.dradario.custompromos.promos.promo.strategy

import android.app.Activity
import com.dradario.custompromos.utils.ActivityUtils

class DefaultSystemAlertPromoActionStrategy(private val url: String?) : PromoActionStrategy {

    override fun onPromoClick(activity: Activity, closePromo: () -> Unit) {
        url?.let { ActivityUtils.openViewUri(activity, it) }
        closePromo()
    }
}
