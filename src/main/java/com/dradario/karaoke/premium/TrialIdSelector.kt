package com.dradario.karaoke.premium

import com.dradario.karaoke.features.PremiumSubscriptionFeature

/**
 * Picks the trial subscription id from a feature, so trial clicks and BUY confirmations buy the
 * trial.
 */
object TrialIdSelector: ((PremiumSubscriptionFeature) -> String) {
    override fun invoke(it: PremiumSubscriptionFeature): String {
        return it.trialId
    }
}
