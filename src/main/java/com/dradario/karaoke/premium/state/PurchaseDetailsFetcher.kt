/*
 * Looks up a SKU's display name through billing and wraps it as PurchaseDetails, falling back to
 * BillingTimeout when offline or slow.
 */
package com.dradario.karaoke.premium.state

import com.dradario.karaoke.services.NetworkMonitor
import com.dradario.karaoke.services.billing.BillingManager

import io.reactivex.Single
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class PurchaseDetailsFetcher @Inject constructor(
    private val billingService: BillingManager,
    private val networkAccessibility: NetworkMonitor
) {
    fun fetchPurchaseDetails(sku: String): Single<BillingResult> {
        // Connectivity is checked once, when this method is called, not when the returned Single
        // is subscribed.
        return if (networkAccessibility.isConnected()) {
            billingService.getSkuName(sku)
                .map(PurchaseDetailsMapper(sku))
                .timeout(15, TimeUnit.SECONDS, Single.just(BillingTimeout()))
        } else {
            Single.just(BillingTimeout())
        }
    }

    private class PurchaseDetailsMapper(
        private val sku: String
    ) : Function<String, BillingResult> {
        override fun apply(it: String): BillingResult {
            return PurchaseDetails(sku, it)
        }
    }
}
