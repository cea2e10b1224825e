/*
 * Campaign promo config pinned to the PUSH_REQUEST_NATIVE promo type, built from campaign config
 * data and exposed as a PushRequestNativePromoConfig.
 */
package com.dradario.custompromos.promos.config.campaign

import com.dradario.custompromos.promos.promo.PromoType

internal class PushRequestNativePromoConfigImpl(
    promoConfigData: CampaignPromoConfigData
) : CampaignPromoConfigImpl(PromoType.PUSH_REQUEST_NATIVE, promoConfigData), PushRequestNativePromoConfig
