/*
 * Builds a custom config of type CUSTOM_PROMO. The base class fills the shared fields, and the
 * custom type and parameter map are taken directly from the custom campaign.
 */
package com.dradario.custompromos.promos.config.campaign

import com.dradario.custompromos.config.entities.domain.campaign.types.CustomCampaign
import com.dradario.custompromos.promos.promo.PromoType

internal class CustomPromoConfigImpl(
        promoConfigData: CampaignPromoConfigData,
        campaign: CustomCampaign
) : CampaignPromoConfigImpl(
        promoType = PromoType.CUSTOM_PROMO,
        promoConfigData = promoConfigData
), CustomPromoConfig {
    override val customType: String = campaign.customType
    override val customParams: Map<String, Any> = campaign.customParams
}
