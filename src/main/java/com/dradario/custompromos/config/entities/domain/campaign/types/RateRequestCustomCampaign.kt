/*
 * Models a custom rate-request campaign that has the same template and loading fields as the
 * notification and subscription types, plus its own URL.
 */
package com.dradario.custompromos.config.entities.domain.campaign.types

import com.dradario.custompromos.config.entities.domain.campaign.CampaignData
import com.dradario.custompromos.config.entities.domain.campaign.LoadableCampaign
import com.dradario.custompromos.config.entities.domain.campaign.PromoTemplateCampaign
import com.dradario.custompromos.config.entities.domain.promotemplate.PromoTemplate

data class RateRequestCustomCampaign(
    override val data: CampaignData,
    override val promoTemplate: PromoTemplate,
    override val loadTimeoutSeconds: Int,
    override val preCacheStep: Int?,
    val rateUrl: String
) : PromoTemplateCampaign, LoadableCampaign
