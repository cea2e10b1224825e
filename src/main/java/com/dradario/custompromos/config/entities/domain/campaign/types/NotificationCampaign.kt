/*
 * Models a notification campaign that is both a PromoTemplateCampaign and a LoadableCampaign, so
 * it carries a PromoTemplate alongside the shared data, load timeout and pre-cache step.
 */
package com.dradario.custompromos.config.entities.domain.campaign.types

import com.dradario.custompromos.config.entities.domain.campaign.CampaignData
import com.dradario.custompromos.config.entities.domain.campaign.LoadableCampaign
import com.dradario.custompromos.config.entities.domain.campaign.PromoTemplateCampaign
import com.dradario.custompromos.config.entities.domain.promotemplate.PromoTemplate

data class NotificationCampaign(
    override val data: CampaignData,
    override val promoTemplate: PromoTemplate,
    override val loadTimeoutSeconds: Int,
    override val preCacheStep: Int?,
) : PromoTemplateCampaign,
    LoadableCampaign
