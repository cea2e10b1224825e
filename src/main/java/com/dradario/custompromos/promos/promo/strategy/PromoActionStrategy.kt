/*
 * Defines the click callback the strategies here implement; closePromo lets a strategy dismiss the
 * promo.
 */
package com.dradario.custompromos.promos.promo.strategy

import android.app.Activity

interface PromoActionStrategy {
    fun onPromoClick(activity: Activity, closePromo: () -> Unit)
}
