/*
 * Enforces a minimum gap between occurrences of the target action. It stores the time of the last
 * occurrence and reports the limit as reached while too little time has passed since then.
 */
package com.dradario.custompromos.promos.limit

import com.dradario.custompromos.config.entities.domain.limit.Limit
import com.dradario.custompromos.logger.Logger
import com.dradario.custompromos.promos.promo.PromoAction
import com.dradario.custompromos.valueholder.ValueHolder
import java.util.concurrent.TimeUnit

internal class PromoFrequencyLimitHandler(
    limit: Limit,
    targetPromoActionType: PromoAction,
    logger: Logger,
    private val lastTargetActionTimeHolder: ValueHolder<Long>
) : BasePromoLimitHandler(limit, targetPromoActionType, logger) {

    /**
     * The limit value is read as seconds; for example, 60 becomes 60000 ms.
     */
    private val limitMillis = TimeUnit.SECONDS.toMillis(limit.value.toLong())

    private fun logTimeHolderAction(actionStr: String) {
        logVerbose("$actionStr last action time for promo action '$targetPromoActionType' for " +
                "limit with id '${limit.id}' and name '${limit.name}'. " +
                "Current value: ${lastTargetActionTimeHolder.value}")
    }

    override fun resetOnAppUpdate() {
        lastTargetActionTimeHolder.value = 0
        logTimeHolderAction("Reset")
    }

    override fun hasReachedLimit(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastActionTime = lastTargetActionTimeHolder.value

        // The limit counts as reached while the elapsed time is within the window, exact equality
        // included. After a reset the stored time is 0, so the elapsed time is the whole current
        // clock value.
        return (currentTime - lastActionTime) <= limitMillis
    }

    override fun handleTargetActionOccurrence() {
        lastTargetActionTimeHolder.value = System.currentTimeMillis()
        logTimeHolderAction("Updated")
    }
}
