/*
 * Counts occurrences of one promo action in a stored counter and reports the limit as reached once
 * the count meets the limit value.
 */
package com.dradario.custompromos.promos.limit

import com.dradario.custompromos.config.entities.domain.limit.Limit
import com.dradario.custompromos.logger.Logger
import com.dradario.custompromos.promos.promo.PromoAction
import com.dradario.custompromos.valueholder.ValueHolder

internal class PromoActionLimitHandler(
    limit: Limit,
    targetPromoActionType: PromoAction,
    logger: Logger,
    private val limitCountHolder: ValueHolder<Int>
) : BasePromoLimitHandler(limit, targetPromoActionType, logger) {

    private fun logCounterAction(actionStr: String) {
        logVerbose("$actionStr counter for promo action $targetPromoActionType for " +
                "limit with id '${limit.id}' and name '${limit.name}'. Current value: ${limitCountHolder.value}")
    }

    override fun resetOnAppUpdate() {
        limitCountHolder.value = 0
        logCounterAction("Reset")
    }

    override fun hasReachedLimit(): Boolean {
        // For example, with a limit value of 3 the limit is reached after the third occurrence,
        // when the count equals 3.
        return limitCountHolder.value >= limit.value
    }

    override fun handleTargetActionOccurrence() {
        // Each occurrence adds one, and no cap is applied to the stored count.
        limitCountHolder.value += 1
        logCounterAction("Incremented")
    }
}
