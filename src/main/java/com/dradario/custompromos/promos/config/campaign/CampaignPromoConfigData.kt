/*
 * Bundles a campaign with its event and limit handler lists, so every campaign config subclass can
 * hand the base class one constructor argument.
 */
package com.dradario.custompromos.promos.config.campaign

import com.dradario.custompromos.config.entities.domain.campaign.Campaign
import com.dradario.custompromos.promos.eventhandlers.PromoEventHandler
import com.dradario.custompromos.promos.limit.PromoLimitHandler

internal class CampaignPromoConfigData(
        val campaign: Campaign,
        val promoHandlers: List<PromoEventHandler>,
        val promoLimitHandlers: List<PromoLimitHandler>
)
