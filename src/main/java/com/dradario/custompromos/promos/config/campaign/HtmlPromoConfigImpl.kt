/*
 * Builds an HTML config of type HTML. The base class fills the shared fields, the page URL comes
 * from the HTML creative, and both the timeout and the cache are supplied by the caller.
 */
package com.dradario.custompromos.promos.config.campaign

import com.dradario.custompromos.config.entities.domain.creative.types.HtmlCreative
import com.dradario.custompromos.promos.cache.Cache
import com.dradario.custompromos.promos.promo.PromoType

internal class HtmlPromoConfigImpl(
        promoConfigData: CampaignPromoConfigData,
        creative: HtmlCreative,
        loadTimeoutSeconds: Int,
        override val cache: Cache
) : CampaignPromoConfigImpl(
        promoType = PromoType.HTML,
        promoConfigData = promoConfigData
), HtmlPromoConfig {
    override val htmlUrl: String = creative.htmlUrl
    /**
     * The property name carries no unit, but the value is the constructor's seconds count.
     */
    override val loadingHtmlTimeout: Int = loadTimeoutSeconds
}
