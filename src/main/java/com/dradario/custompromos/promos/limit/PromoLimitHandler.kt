package com.dradario.custompromos.promos.limit

import com.dradario.custompromos.config.entities.domain.limit.Limit
import com.dradario.custompromos.promos.promo.PromoAction

/**
 * Defines and handles logic of a limit
 *
 */
interface PromoLimitHandler {

    /**
     * Specifies limit data
     */
    val limit: Limit

    /**
     * Corresponds to a certain action that could occur with a promo while it is being handled. Also is used to handle
     * its occurrence via method [handleTargetActionOccurrence]
     */
    val targetPromoActionType: PromoAction

    /**
     * Handles [targetPromoActionType] occurrence
     */
    fun handleTargetActionOccurrence()

    /**
     * Check whether limit has reached its full capacity in order to prevent it from occurring more often if needed
     * @return True if limit value is exceeded
     */
    fun hasReachedLimit(): Boolean

    /**
     * Reset limit state (e.g. some data it uses that is persistent in storage) if it requires to do it on an app update.
     * Can be ignored if limit does not require such reset action
     */
    fun resetOnAppUpdateIfNeeded()
}
