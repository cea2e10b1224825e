/*
 * Template kinds that the promo template subtypes report through a computed type.
 */
package com.dradario.custompromos.config.entities.data.promotemplate

internal enum class PromoTemplateTypeEntity {
    PROMO, NOTIFICATION
}
