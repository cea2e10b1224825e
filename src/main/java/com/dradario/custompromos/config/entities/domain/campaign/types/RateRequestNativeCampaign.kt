/*
 * Models a native rate-request campaign, which implements only Campaign and so carries nothing
 * beyond its CampaignData.
 */
package com.dradario.custompromos.config.entities.domain.campaign.types

import com.dradario.custompromos.config.entities.domain.campaign.Campaign
import com.dradario.custompromos.config.entities.domain.campaign.CampaignData

data class RateRequestNativeCampaign(
    override val data: CampaignData
) : Campaign
