/*
 * Resolves the display price of the no-trial product by racing a live billing lookup against a
 * one-second fallback to the price carried in the first premium feature.
 */
package com.dradario.karaoke.premium.usecase

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.billing.BillingService
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

private const val PURCHASER_TIMEOUT = 1000L

class GetNoTrialPriceUseCase @Inject constructor(
    private val billingService: BillingService
) : UseCase<Unit, Single<String>> {

    /**
     * An empty feature stream fails through firstOrError; ambArray keeps whichever source signals
     * first, so a lookup error arriving within 1000 ms also wins.
     */
    override fun execute(param: Unit): Single<String> =
        billingService.premiumFeature
            .firstOrError()
            .flatMap { premiumFeature ->
                val id = premiumFeature.noTrialId
                // Falls back to the configured price if billing doesn't answer in time
                Single.ambArray(
                    Single.timer(PURCHASER_TIMEOUT, TimeUnit.MILLISECONDS)
                        .map { premiumFeature.noTrialPrice },
                    billingService.getProductDetails(id)
                        .map { it.price }
                )
            }
}
