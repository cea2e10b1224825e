/*
 * Shows a custom promo of its declared type and reports outcomes through the given flow
 * controller.
 */
package com.dradario.custompromos.promos.interceptor.custom

import com.dradario.custompromos.promos.config.campaign.CustomPromoConfig
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor

interface CustomPromoHandler {

    val customPromoType: String

    fun showPromo(promoConfig: CustomPromoConfig, flowController: PromoActionInterceptor.FlowController)
}
