/*
 * The shared read-only contract a promo config exposes: name, type, event and limit handler lists,
 * a priority, analytics parameters and a grace-period update flag.
 */
package com.dradario.custompromos.promos.config

import com.dradario.custompromos.promos.eventhandlers.PromoEventHandler
import com.dradario.custompromos.promos.limit.PromoLimitHandler
import com.dradario.custompromos.promos.promo.PromoType

interface PromoConfig {
    val promoName: String
    val promoType: PromoType
    val promoHandlers: List<PromoEventHandler>
    val promoLimitHandlers: List<PromoLimitHandler>
    val priority: Int
    val analyticsParams: MutableMap<String, String>
    val needToUpdateGracePeriod: Boolean
}
