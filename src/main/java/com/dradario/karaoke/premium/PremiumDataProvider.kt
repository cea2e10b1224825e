/*
 * Exposes billing and use-case streams as a PremiumDataSource. Each stream is obtained once during
 * construction, and every call returns that same instance. The trial price is read from the first
 * premium feature the billing stream emits.
 */
package com.dradario.karaoke.premium

import com.dradario.karaoke.features.PremiumSubscriptionFeature
import com.dradario.karaoke.premium.state.PremiumStateObserver
import com.dradario.karaoke.premium.state.SubscriptionOfferProvider
import com.dradario.karaoke.services.billing.BillingManager
import io.reactivex.functions.Function

class PremiumDataProvider(
        billingService: BillingManager,
        getMounthPriceUseCase: SubscriptionOfferProvider,
        checkPremiumUseCase: PremiumStateObserver
) : PremiumContract.PremiumDataSource {

    private val features = billingService.premiumFeature
    private val premiumEnabled = checkPremiumUseCase.observePremiumState(Unit)
    private val monthlyPrice = getMounthPriceUseCase.observeOfferText(Unit)

    /**
     * This must stay below features, because property initializers run in order and
     * observeFeature() would otherwise read an unset field. firstOrError fails the Single with
     * NoSuchElementException if the stream completes without a feature.
     */
    private val trialPrice = observeFeature()
            .firstOrError()
            .map(object : Function<PremiumSubscriptionFeature, String> {
                override fun apply(feature: PremiumSubscriptionFeature) = extractTrialPrice(feature)

                private fun extractTrialPrice(feature: PremiumSubscriptionFeature) = feature.trialPrice
            })

    override fun observePremiumEnabled() = premiumEnabled

    override fun observeTrialPrice() = trialPrice

    override fun observeMonthlyPriceText() = monthlyPrice

    override fun observeFeature() = features
}
