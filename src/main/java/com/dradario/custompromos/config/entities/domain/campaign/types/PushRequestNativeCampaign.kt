/*
 * Campaign of the native push-request kind; it holds only its CampaignData and adds no fields of
 * its own.
 */
package com.dradario.custompromos.config.entities.domain.campaign.types

import com.dradario.custompromos.config.entities.domain.campaign.Campaign
import com.dradario.custompromos.config.entities.domain.campaign.CampaignData

data class PushRequestNativeCampaign(
    override val data: CampaignData
) : Campaign
