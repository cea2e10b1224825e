/*
 * Campaign kind that holds a promo template, load settings and a url, so it can be handled both as
 * a PromoTemplateCampaign and as a LoadableCampaign.
 */
package com.dradario.custompromos.config.entities.domain.campaign.types

import com.dradario.custompromos.config.entities.domain.campaign.CampaignData
import com.dradario.custompromos.config.entities.domain.campaign.LoadableCampaign
import com.dradario.custompromos.config.entities.domain.campaign.PromoTemplateCampaign
import com.dradario.custompromos.config.entities.domain.promotemplate.PromoTemplate

/**
 * Its fields match ExternalCampaign's, but data-class equality also checks the class, so the two
 * never compare equal.
 */
data class CrossPromoCampaign(
    override val data: CampaignData,
    override val promoTemplate: PromoTemplate,
    override val loadTimeoutSeconds: Int,
    override val preCacheStep: Int?,
    val url: String
) : PromoTemplateCampaign, LoadableCampaign
