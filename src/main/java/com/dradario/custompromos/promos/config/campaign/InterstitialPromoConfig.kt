/*
 * Extends the base promo contract with a loading timeout in seconds and a pre-cache step value.
 */
package com.dradario.custompromos.promos.config.campaign

import com.dradario.custompromos.promos.config.PromoConfig

interface InterstitialPromoConfig : PromoConfig {
    val loadingTimeoutSec: Int
    val preCacheStep: Int
}
