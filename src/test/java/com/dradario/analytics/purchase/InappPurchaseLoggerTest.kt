package com.dradario.analytics.purchase

import android.app.Application
import android.content.pm.ServiceInfo
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.dradario.analytics.RecordingAnalyst
import com.dradario.analytics.purchase.firebase.FirebaseInappPurchaseLoggerWrapper
import com.dradario.analytics.purchase.inapplogger.InappPurchaseLogger
import com.dradario.inapplibrary.IaProduct
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InappPurchaseLoggerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun product(sku: String, type: IaProduct.ProductType, legality: IaProduct.PurchaseLegalityState) =
        IaProduct(sku, productType = type, orderId = "order-$sku", priceAmount = 2.5f, currency = "USD",
            trialPeriod = 3, legalityState = legality)

    @Test
    fun `the billing library's purchase callbacks become the purchase analyst's events`() {
        // What the libraries' merged manifest would declare: the registrars of Firebase IID and installations.
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = app.packageName
            name = ComponentDiscoveryService::class.java.name
            metaData = Bundle().apply {
                listOf("com.google.firebase.iid.Registrar", "com.google.firebase.installations.FirebaseInstallationsRegistrar")
                    .forEach { putString("com.google.firebase.components:$it", "com.google.firebase.components.ComponentRegistrar") }
            }
        })
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("AIza" + "0".repeat(35)).setProjectId("karaoke").build())
        val wrapped = RecordingAnalyst()
        val logger = FirebaseInappPurchaseLoggerWrapper(InappPurchaseLogger(PurchaseAnalystWrapper(app, wrapped)))
        wrapped.events.clear()

        logger.logPurchaseCompleted(product("week", IaProduct.ProductType.SUBSCRIPTION, IaProduct.PurchaseLegalityState.LEGAL), "paywall")
        logger.logPurchaseCompleted(product("coins", IaProduct.ProductType.CONSUMABLE, IaProduct.PurchaseLegalityState.FAKE), "store")
        logger.logPurchaseError(product("coins", IaProduct.ProductType.CONSUMABLE, IaProduct.PurchaseLegalityState.NOT_DETECTED), "store", "network")

        assertEquals(listOf("subs_purchase_completed", "start_trial", "inapp_purchase_failed"), wrapped.names)
        assertEquals(mapOf("trial" to "true", "order_id" to "order-week", "price" to "2.5"),
            wrapped.events[0].second.filterKeys { it in setOf("trial", "order_id", "price") })
        assertEquals(mapOf("quantity" to "1", "fail_reason" to "network"),
            wrapped.events[2].second.filterKeys { it in setOf("quantity", "fail_reason") })
    }
}
