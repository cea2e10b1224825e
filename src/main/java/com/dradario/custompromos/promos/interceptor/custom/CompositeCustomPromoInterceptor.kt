/*
 * Sends impression actions for custom-typed promo configs to the handler registered for that type,
 * which then shows the promo in place of the default flow. Handlers live in a map keyed by their
 * type string, filled and emptied by the register and unregister methods.
 */
package com.dradario.custompromos.promos.interceptor.custom

import com.dradario.custompromos.promos.config.PromoConfig
import com.dradario.custompromos.promos.config.campaign.CustomPromoConfig
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.custompromos.promos.promo.PromoAction

internal class CompositeCustomPromoInterceptor : PromoActionInterceptor() {

    /**
     * Holds one handler per type string; registering a second handler with the same type replaces
     * the first.
     */
    private val customPromoHandlers = mutableMapOf<String, CustomPromoHandler>()

    override fun interceptPromoAction(
        promoAction: PromoAction,
        promoConfig: PromoConfig,
        flowController: FlowController
    ): InterceptResult {
        return when {
            promoConfig !is CustomPromoConfig -> InterceptResult.ACTION_IGNORED
            // Only impressions are routed; when no handler exists for the type, the action passes
            // on to the next interceptor.
            promoAction == PromoAction.PROMO_IMPRESSION -> {
                customPromoHandlers[promoConfig.customType]?.let {
                    it.showPromo(promoConfig, flowController)

                    InterceptResult.ACTION_CONSUMED
                } ?: InterceptResult.ACTION_IGNORED
            }
            else -> InterceptResult.ACTION_IGNORED
        }
    }

    fun registerCustomPromoHandler(handler: CustomPromoHandler) {
        customPromoHandlers[handler.customPromoType] = handler
    }

    fun unregisterCustomPromoHandler(handler: CustomPromoHandler) {
        customPromoHandlers.remove(handler.customPromoType)
    }
}
