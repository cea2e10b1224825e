/*
 * Narrows the base promo contract to campaign-backed promos by adding the campaign's target-user
 * definition.
 */
package com.dradario.custompromos.promos.config.campaign

import com.dradario.custompromos.config.entities.domain.campaign.CampaignTargetUsers
import com.dradario.custompromos.promos.config.PromoConfig

interface CampaignPromoConfig : PromoConfig {
    val targetUsers: CampaignTargetUsers
}
