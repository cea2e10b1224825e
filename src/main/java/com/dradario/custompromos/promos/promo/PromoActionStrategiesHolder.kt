/*
 * Keeps a process-wide map from campaign id to PromoActionStrategy, and a second set for the same
 * id replaces the first.
 */
package com.dradario.custompromos.promos.promo

import com.dradario.custompromos.promos.promo.strategy.PromoActionStrategy

object PromoActionStrategiesHolder {

    private val strategiesMap: MutableMap<String, PromoActionStrategy> = mutableMapOf()

    fun setActionStrategy(campaignId: String, strategy: PromoActionStrategy) {
        strategiesMap[campaignId] = strategy
    }

    fun getActionStrategy(campaignId: String): PromoActionStrategy {
        // Throws IllegalStateException for an id that was never set.
        return strategiesMap[campaignId]
            ?: error("There is no action strategy for campaign with id: $campaignId")
    }
}
