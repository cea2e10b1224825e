/*
 * Claims every promo action by returning ACTION_CONSUMED for any action and config, without doing
 * any other work.
 */
package com.dradario.karaoke.promos

import com.dradario.custompromos.promos.config.PromoConfig
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.custompromos.promos.promo.PromoAction

class EmptyPromoInterceptor : PromoActionInterceptor() {
    override fun interceptPromoAction(promoAction: PromoAction, promoConfig: PromoConfig, flowController: FlowController): InterceptResult = InterceptResult.ACTION_CONSUMED
}
