/*
 * A marker contract for native rate-request promos that adds nothing beyond the base promo
 * properties.
 */
package com.dradario.custompromos.promos.config.campaign

import com.dradario.custompromos.promos.config.PromoConfig

interface RateRequestNativePromoConfig : PromoConfig
