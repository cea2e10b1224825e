/*
 * Groups PromoAction values: closed and failed-to-show both count as close actions, and only an
 * impression counts as a show.
 */
package com.dradario.custompromos.promos.promo.util

import com.dradario.custompromos.promos.promo.PromoAction

fun PromoAction.isPromoCloseAction() = this == PromoAction.PROMO_CLOSED || this == PromoAction.PROMO_FAILED_TO_SHOW

fun PromoAction.isPromoShowAction() = this == PromoAction.PROMO_IMPRESSION
