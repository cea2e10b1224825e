/*
 * Builds a native rate-request config. It only sets the type RATE_REQUEST_NATIVE, and the campaign
 * base class provides every other value.
 */
package com.dradario.custompromos.promos.config.campaign

import com.dradario.custompromos.promos.promo.PromoType

internal class RateRequestNativePromoConfigImpl(
        promoConfigData: CampaignPromoConfigData
) : CampaignPromoConfigImpl(
        promoType = PromoType.RATE_REQUEST_NATIVE,
        promoConfigData = promoConfigData
), RateRequestNativePromoConfig
