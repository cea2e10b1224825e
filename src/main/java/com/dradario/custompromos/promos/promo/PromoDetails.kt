package com.dradario.custompromos.promos.promo

/**
 * Promo basic details for creating one
 */
open class PromoDetails(
    val name: String,
    val type: PromoType,
    val analyticParams: Map<String, String>,
)
