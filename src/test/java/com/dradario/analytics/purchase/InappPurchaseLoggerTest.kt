/*
 * Checks that billing-library purchase callbacks come out as the purchase analyst's events on a
 * RecordingAnalyst. The callbacks pass through FirebaseInappPurchaseLoggerWrapper, then
 * InappPurchaseLogger, then PurchaseAnalystWrapper.
 */
package com.dradario.analytics.purchase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dradario.analytics.RecordingAnalyst
import com.dradario.analytics.purchase.firebase.FirebaseInappPurchaseLoggerWrapper
import com.dradario.analytics.purchase.inapplogger.InappPurchaseLogger
import com.dradario.inapplibrary.IaProduct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InappPurchaseLoggerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Every product costs 2.5 USD with a trial period of 3, and its order id is derived from its
     * sku.
     */
    private fun product(sku: String, type: IaProduct.ProductType, legality: IaProduct.PurchaseLegalityState) =
        IaProduct(sku, productType = type, orderId = "order-$sku", priceAmount = 2.5f, currency = "USD",
            trialPeriod = 3, legalityState = legality)

    @Test
    fun `the billing library's purchase callbacks become the purchase analyst's events`() {
        // FirebaseApp, with the IID and installations registrars, is initialised from the app's manifest
        val wrapped = RecordingAnalyst()
        val logger = FirebaseInappPurchaseLoggerWrapper(InappPurchaseLogger(PurchaseAnalystWrapper(app, wrapped)))
        // Clears anything logged while the chain was being built, so only the purchase events
        // below are compared.
        wrapped.events.clear()

        // A legal subscription with a trial produces subs_purchase_completed followed by
        // start_trial.
        logger.logPurchaseCompleted(product("week", IaProduct.ProductType.SUBSCRIPTION, IaProduct.PurchaseLegalityState.LEGAL), "paywall")
        // A FAKE consumable logs nothing, which is why only three names appear in the list.
        logger.logPurchaseCompleted(product("coins", IaProduct.ProductType.CONSUMABLE, IaProduct.PurchaseLegalityState.FAKE), "store")
        // An error on a NOT_DETECTED consumable is still logged, as inapp_purchase_failed with
        // quantity 1 and the given reason.
        logger.logPurchaseError(product("coins", IaProduct.ProductType.CONSUMABLE, IaProduct.PurchaseLegalityState.NOT_DETECTED), "store", "network")

        assertEquals(listOf("subs_purchase_completed", "start_trial", "inapp_purchase_failed"), wrapped.names)
        // Price 2.5f arrives as the string "2.5".
        assertEquals(mapOf("trial" to "true", "order_id" to "order-week", "price" to "2.5"),
            wrapped.events[0].second.filterKeys { it in setOf("trial", "order_id", "price") })
        assertEquals(mapOf("quantity" to "1", "fail_reason" to "network"),
            wrapped.events[2].second.filterKeys { it in setOf("quantity", "fail_reason") })
    }
}
