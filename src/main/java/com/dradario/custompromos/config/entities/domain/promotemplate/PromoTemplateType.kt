/*
 * Tells apart the two promo template kinds: promo and notification.
 */
package com.dradario.custompromos.config.entities.domain.promotemplate

enum class PromoTemplateType {
    PROMO, NOTIFICATION
}
