/*
 * Resolves the trial price by racing a billing lookup against a one-second fallback to the first
 * premium feature's trial price.
 */
package com.dradario.karaoke.premium.usecase

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.billing.BillingService
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

private const val PURCHASER_TIMEOUT = 1000L

class GetTrialPriceUseCase @Inject constructor(private val billingService: BillingService) :
    UseCase<Unit, Single<String>> {

    /**
     * ambArray keeps whichever source signals first, so a lookup error within 1000 ms fails the
     * result; an empty feature stream fails through firstOrError.
     */
    override fun execute(param: Unit): Single<String> =
        billingService.premiumFeature
            .firstOrError()
            .flatMap { premiumFeature ->
                // Falls back to the configured price if billing doesn't answer in time
                Single.ambArray(
                    Single.timer(PURCHASER_TIMEOUT, TimeUnit.MILLISECONDS)
                        .map { premiumFeature.trialPrice },
                    billingService.getProductDetails(premiumFeature.trialId)
                        .map { it.price }
                )
            }
}
