/*
 * Picks the monthly subscription id from a feature, so purchase clicks buy the monthly plan.
 */
package com.dradario.karaoke.premium

import com.dradario.karaoke.features.PremiumSubscriptionFeature

object MonthIdSelector: ((PremiumSubscriptionFeature) -> String) {
    override fun invoke(it: PremiumSubscriptionFeature): String {
        return it.monthId
    }
}
