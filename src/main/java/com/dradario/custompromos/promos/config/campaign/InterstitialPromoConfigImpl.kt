/*
 * Builds an interstitial config of type INTERSTITIAL. Unlike the banner and HTML configs, it reads
 * its loading timeout from the campaign itself. The caller supplies the pre-cache step.
 */
package com.dradario.custompromos.promos.config.campaign

import com.dradario.custompromos.config.entities.domain.campaign.types.InterstitialCampaign
import com.dradario.custompromos.promos.promo.PromoType

internal class InterstitialPromoConfigImpl(
        promoConfigData: CampaignPromoConfigData,
        campaign: InterstitialCampaign,
        override val preCacheStep: Int
) : CampaignPromoConfigImpl(
        promoType = PromoType.INTERSTITIAL,
        promoConfigData = promoConfigData
), InterstitialPromoConfig {
    override val loadingTimeoutSec: Int = campaign.loadTimeoutSeconds
}
