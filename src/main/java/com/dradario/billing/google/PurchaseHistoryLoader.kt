/*
 * Starts the INAPP and SUBS purchase history queries together and calls onFinished once both
 * callbacks have run, whichever finishes first.
 */
package com.dradario.billing.google

import com.android.billingclient.api.BillingClient
import com.dradario.billing.google.manager.BillingManager

internal class PurchaseHistoryLoader(private val billingManager: BillingManager) {

    /**
     * Set to true by the matching query callback and not cleared in this class.
     */
    private var inappsHistoryReady = false
    private var subsHistoryReady = false

    /**
     * Whichever callback arrives second finds both flags true and runs onFinished.
     */
    private fun checkIsFinished(onFinished: () -> Unit) {
        if (inappsHistoryReady && subsHistoryReady) {
            onFinished()
        }
    }

    fun loadPurchaseHistory(onFinished: () -> Unit) {
        billingManager.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP) {
            inappsHistoryReady = true
            checkIsFinished(onFinished)
        }
        billingManager.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS) {
            subsHistoryReady = true
            checkIsFinished(onFinished)
        }
    }

}
