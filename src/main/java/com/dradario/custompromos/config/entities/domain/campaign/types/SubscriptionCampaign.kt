/*
 * Models a subscription campaign with a PromoTemplate plus the shared data and loading fields. Its
 * fields match NotificationCampaign's, but the generated equals checks the class, so instances of
 * the two types never compare equal.
 */
package com.dradario.custompromos.config.entities.domain.campaign.types

import com.dradario.custompromos.config.entities.domain.campaign.CampaignData
import com.dradario.custompromos.config.entities.domain.campaign.LoadableCampaign
import com.dradario.custompromos.config.entities.domain.campaign.PromoTemplateCampaign
import com.dradario.custompromos.config.entities.domain.promotemplate.PromoTemplate

data class SubscriptionCampaign(
    override val data: CampaignData,
    override val promoTemplate: PromoTemplate,
    override val loadTimeoutSeconds: Int,
    override val preCacheStep: Int?,
) : PromoTemplateCampaign,
    LoadableCampaign
