/*
 * Extends the base promo contract with a free-form custom type string and an untyped parameter
 * map.
 */
package com.dradario.custompromos.promos.config.campaign

import com.dradario.custompromos.promos.config.PromoConfig

interface CustomPromoConfig : PromoConfig {
    val customType: String
    val customParams: Map<String, Any>
}
