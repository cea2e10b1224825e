/*
 * Builds a banner config. The campaign base class fills the shared fields with type BANNER, and
 * this class adds the image URL from the banner creative and the load timeout the caller passes
 * in.
 */
package com.dradario.custompromos.promos.config.campaign

import com.dradario.custompromos.config.entities.domain.creative.types.BannerCreative
import com.dradario.custompromos.promos.promo.PromoType

internal class BannerPromoConfigImpl(
        promoConfigData: CampaignPromoConfigData,
        creative: BannerCreative,
        loadTimeoutSeconds: Int
) : CampaignPromoConfigImpl(
        promoType = PromoType.BANNER,
        promoConfigData = promoConfigData
), BannerPromoConfig {
    override val bannerUrl: String = creative.bannerImageUrl
    override val loadingImageTimeoutSec = loadTimeoutSeconds
}
