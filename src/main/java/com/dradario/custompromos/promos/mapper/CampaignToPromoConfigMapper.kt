/*
 * Builds the promo config data for a campaign by pairing it with one event handler per placement
 * and one limit handler per limit. The limit type selects the handler: impression, decline and
 * accept limits count a matching promo action, while frequency limits time the gap after a close.
 * Each handler's stored state comes from the value holder factory, looked up by the limit id.
 */
package com.dradario.custompromos.promos.mapper

import com.dradario.custompromos.config.entities.domain.campaign.Campaign
import com.dradario.custompromos.config.entities.domain.limit.Limit
import com.dradario.custompromos.dependencies.promo.PromosDependencies
import com.dradario.custompromos.logger.Logger
import com.dradario.custompromos.promos.config.campaign.CampaignPromoConfigData
import com.dradario.custompromos.promos.eventhandlers.PromoEventHandler
import com.dradario.custompromos.promos.eventhandlers.campaign.CampaignPromoEventHandler
import com.dradario.custompromos.promos.limit.PromoActionLimitHandler
import com.dradario.custompromos.promos.limit.PromoFrequencyLimitHandler
import com.dradario.custompromos.promos.limit.PromoLimitHandler
import com.dradario.custompromos.promos.promo.PromoAction
import com.dradario.custompromos.valueholder.ValueHolderFactory
import com.dradario.custompromos.config.entities.domain.limit.LimitType

internal class CampaignToPromoConfigMapper {

    /**
     * Keeps the placement order; an empty placement list gives an empty handler list.
     */
    private fun mapPromoEventHandlers(campaign: Campaign): List<PromoEventHandler> {
        return campaign.data.placements.map {
            CampaignPromoEventHandler(it)
        }
    }

    private fun obtainPromoActionLimitHandler(
        limit: Limit,
        promoAction: PromoAction,
        logger: Logger,
        valueHolderFactory: ValueHolderFactory
    ): PromoActionLimitHandler {
        // The counter holder is looked up by limit id, so the count is tied to that id rather than
        // to this handler object.
        return PromoActionLimitHandler(
            limit = limit,
            targetPromoActionType = promoAction,
            limitCountHolder = valueHolderFactory.getPromoLimitCountHolder(limit.id),
            logger = logger
        )
    }

    /**
     * Frequency limits are always tied to the close action, so the gap is measured from the last
     * time the promo was closed.
     */
    private fun obtainPromoFrequencyLimitHandler(
        limit: Limit,
        logger: Logger,
        valueHolderFactory: ValueHolderFactory
    ): PromoFrequencyLimitHandler {
        return PromoFrequencyLimitHandler(
            limit = limit,
            targetPromoActionType = PromoAction.PROMO_CLOSED,
            lastTargetActionTimeHolder = valueHolderFactory.getPromoLimitActionTimeHolder(limit.id),
            logger = logger
        )
    }

    private fun mapPromoLimitHandler(
        limit: Limit,
        dependencies: PromosDependencies
    ): PromoLimitHandler {
        // The logger and the factory both come from the upper dependencies and are handed to every
        // handler built here.
        val valueHolderFactory = dependencies.upper.valueHolderFactory
        val logger = dependencies.upper.logger

        // The when has no else branch, so every limit type needs its own case here, and a new type
        // needs a new branch.
        return when (limit.type) {
            LimitType.IMPRESSIONS -> {
                obtainPromoActionLimitHandler(limit, PromoAction.PROMO_IMPRESSION, logger, valueHolderFactory)
            }
            LimitType.DECLINES -> {
                obtainPromoActionLimitHandler(limit, PromoAction.PROMO_CANCELED, logger, valueHolderFactory)
            }
            LimitType.ACCEPTS -> {
                obtainPromoActionLimitHandler(limit, PromoAction.PROMO_CLICKED, logger, valueHolderFactory)
            }
            LimitType.FREQUENCY -> {
                obtainPromoFrequencyLimitHandler(limit, logger, valueHolderFactory)
            }
        }
    }

    private fun mapPromoLimitHandlers(campaign: Campaign, dependencies: PromosDependencies): List<PromoLimitHandler> {
        // Creates one handler per limit in the same order; a campaign with no limits yields an
        // empty list.
        return campaign.data.limits.map {
            mapPromoLimitHandler(limit = it, dependencies = dependencies)
        }
    }

    /**
     * Both handler lists are rebuilt on every call, so each call creates new handler objects.
     */
    internal fun mapCampaignToPromoConfig(campaign: Campaign, dependencies: PromosDependencies): CampaignPromoConfigData {
        return CampaignPromoConfigData(
            campaign = campaign,
            promoHandlers = mapPromoEventHandlers(campaign),
            promoLimitHandlers = mapPromoLimitHandlers(campaign, dependencies)
        )
    }
}
