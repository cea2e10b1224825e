/*
 * Module dependency contract for promos, exposing a pre-cache, an HTML pre-cache, the promo
 * orientation setting and the billing controller.
 */
package com.dradario.custompromos.dependencies.promo

import com.dradario.custompromos.billing.BillingController
import com.dradario.custompromos.config.settings.PromoOrientation
import com.dradario.custompromos.di.ModuleDependencies
import com.dradario.custompromos.promos.cache.HtmlPreCache
import com.dradario.custompromos.promos.cache.PreCache

interface PromosDependencies : ModuleDependencies {
    val preCache: PreCache
    val htmlPreCache: HtmlPreCache
    val promoOrientation: PromoOrientation
    val billingController: BillingController
}
