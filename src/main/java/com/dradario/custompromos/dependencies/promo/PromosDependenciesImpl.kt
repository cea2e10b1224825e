/*
 * Builds the promos module's dependencies from the parent provider. Each instance creates its own
 * two pre-caches, while the orientation and billing controller are the parent's values.
 */
package com.dradario.custompromos.dependencies.promo

import com.dradario.custompromos.billing.BillingController
import com.dradario.custompromos.config.settings.PromoOrientation
import com.dradario.custompromos.di.DependenciesProvider
import com.dradario.custompromos.promos.cache.GlidePreCacheImpl
import com.dradario.custompromos.promos.cache.HtmlDiskPreCache
import com.dradario.custompromos.promos.cache.HtmlPreCache
import com.dradario.custompromos.promos.cache.PreCache

class PromosDependenciesImpl(
    override val upper: DependenciesProvider
) : PromosDependencies {

    override val preCache: PreCache
    override val htmlPreCache: HtmlPreCache
    override val promoOrientation: PromoOrientation
    override val billingController: BillingController

    init {
        // The Glide pre-cache needs only the context; the HTML disk pre-cache also takes the
        // parent's cache.
        preCache = GlidePreCacheImpl(upper.context)
        htmlPreCache = HtmlDiskPreCache(upper.cache, upper.context)
        promoOrientation = upper.promoOrientation
        billingController = upper.billingController
    }
}
