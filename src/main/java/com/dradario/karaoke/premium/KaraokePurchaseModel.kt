/*
 * Implements PurchaseModel by exposing billing and use-case streams. Every stream is created once
 * in the constructor and stored in a property. Reading a property never starts new work, but each
 * use case decides whether subscribing to its stream later re-runs it.
 */
package com.dradario.karaoke.premium

import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.features.PremiumSubscriptionFeature
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase
import com.dradario.karaoke.premium.usecase.GetNoTrialPriceUseCase
import com.dradario.karaoke.premium.usecase.GetTrialPriceUseCase
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class KaraokePurchaseModel @Inject constructor(
    billingService: BillingService,
    getTrialPriceUseCase: GetTrialPriceUseCase,
    getNoTrialPriceUseCase: GetNoTrialPriceUseCase,
    checkPremiumUseCase: CheckPremiumUseCase
) : PurchaseModel {
    
    /**
     * This is the billing service's own stream, also the source of subscriptionDesc.
     */
    override val premiumFeature: Observable<PremiumSubscriptionFeature> = billingService.premiumFeature
    
    /**
     * Built once at construction, so isPremium returns the same stream to every caller.
     */
    private val premium: Observable<Boolean> = checkPremiumUseCase.execute(true)
    /**
     * Prices are Singles built once here, so every caller shares the same instances.
     */
    override val noTrialPrice: Single<String> = getNoTrialPriceUseCase.execute(Unit)
    override val trialPrice: Single<String> = getTrialPriceUseCase.execute(Unit)
    
    /**
     * Emits the description of the first feature premiumFeature delivers. If premiumFeature
     * completes without emitting, the Single fails with NoSuchElementException.
     */
    override val subscriptionDesc = premiumFeature
        .map { it.subscriptionDesc }
        .firstOrError()
    
    override val isPremium: Observable<Boolean> get() = premium
    
}
