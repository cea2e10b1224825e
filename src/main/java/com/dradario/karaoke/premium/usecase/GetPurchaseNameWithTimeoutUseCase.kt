/*
 * Fetches a product's details by id as a BillingResult, answering with BillingTimeout when offline
 * or after 15 seconds.
 */
package com.dradario.karaoke.premium.usecase

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.services.NetworkAccessibilityService
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

private const val BILLING_TIMEOUT = 15L

class GetPurchaseNameWithTimeoutUseCase @Inject constructor(
    private val billingService: BillingService,
    private val networkAccessibilityService: NetworkAccessibilityService
) : UseCase<String, Single<BillingResult>> {

    override fun execute(param: String): Single<BillingResult> {
        // The offline check skips the billing call entirely and reports a timeout at once.
        if (!networkAccessibilityService.getCurrentConnectionState()) {
            return Single.just<BillingResult>(BillingTimeout())
        }
        return billingService.getProductDetails(param)
            .map<BillingResult> { PurchaseDetails(param, it.name, it) }
            .timeout(BILLING_TIMEOUT, TimeUnit.SECONDS, Single.just(BillingTimeout()))
    }
}
