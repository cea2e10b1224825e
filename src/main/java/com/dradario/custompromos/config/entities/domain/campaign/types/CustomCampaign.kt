/*
 * Campaign kind with a free-form type string and parameter map. It implements only Campaign, so it
 * has no template or load settings.
 */
package com.dradario.custompromos.config.entities.domain.campaign.types

import com.dradario.custompromos.config.entities.domain.campaign.Campaign
import com.dradario.custompromos.config.entities.domain.campaign.CampaignData

data class CustomCampaign(
    override val data: CampaignData,
    val customType: String,
    val customParams: Map<String, Any>) : Campaign
