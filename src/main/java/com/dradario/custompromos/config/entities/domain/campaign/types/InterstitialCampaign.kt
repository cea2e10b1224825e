/*
 * Holds an interstitial campaign's shared CampaignData with the load timeout and optional
 * pre-cache step it must supply as a LoadableCampaign, but no promo template.
 */
package com.dradario.custompromos.config.entities.domain.campaign.types

import com.dradario.custompromos.config.entities.domain.campaign.CampaignData
import com.dradario.custompromos.config.entities.domain.campaign.LoadableCampaign

data class InterstitialCampaign(
    override val data: CampaignData,
    override val loadTimeoutSeconds: Int,
    override val preCacheStep: Int?
) : LoadableCampaign
