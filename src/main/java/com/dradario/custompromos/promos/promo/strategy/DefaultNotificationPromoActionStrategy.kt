/*
 * Handles a notification click by only closing the promo; no url or screen is opened.
 */
package com.dradario.custompromos.promos.promo.strategy

import android.app.Activity

class DefaultNotificationPromoActionStrategy : PromoActionStrategy {
    override fun onPromoClick(activity: Activity, closePromo: () -> Unit) {
        closePromo()
    }
}
