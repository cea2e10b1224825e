package com.dradario.karaoke.promo

import com.dradario.custompromos.promos.PromoActionInterceptor
import com.dradario.custompromos.promos.config.CustomActionConfig
import com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity

class SubscriptionPromoInterceptor : ActivityPromoInterceptor() {
    // Opens the upgrade screen for the subscription promo; the event is consumed when no activity is attached
    override fun interceptEvent(eventType: String, flowController: PromoActionInterceptor.FlowController): Boolean {
        flowController.promoDetails.also { promoDetails ->
            if (promoDetails is CustomActionConfig && promoDetails.actionName == "subscription_promo") {
                // With an activity the upgrade screen starts and false is still returned.
                getActivity()?.also {
                    UpgradeStatusActivity.startWithPromo(it, promoDetails.promoName)
                } ?: return true
            }
        }
        return false
    }
}
