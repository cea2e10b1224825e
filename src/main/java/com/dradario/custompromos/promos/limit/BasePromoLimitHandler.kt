/*
 * Shared base for limit handlers: it holds the limit, its target action and verbose logging, and
 * runs the subclass reset only when the limit asks for a reset on app update.
 */
package com.dradario.custompromos.promos.limit

import com.dradario.custompromos.config.entities.domain.limit.Limit
import com.dradario.custompromos.logger.Logger
import com.dradario.custompromos.promos.promo.PromoAction

private const val TAG = "PromoLimitHandler"

internal abstract class BasePromoLimitHandler(
    override val limit: Limit,
    override val targetPromoActionType: PromoAction,
    private val logger: Logger
) : PromoLimitHandler {

    protected fun logVerbose(message: String) {
        logger.v(TAG, message)
    }

    final override fun resetOnAppUpdateIfNeeded() {
        if (limit.resetOnAppUpdate) {
            resetOnAppUpdate()
        }
    }

    abstract fun resetOnAppUpdate()
}
