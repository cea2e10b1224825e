/*
 * Tests the older AndroidPurchaser over PlayBillingProvider in one flow. Building the purchaser
 * restores the product's price through the RestoreCallback. A purchase that the store does not
 * complete then ends with a PurchasesUpdatedException carrying USER_CANCELED. Each step finishes
 * only after the main looper is idled, which is why every group of assertions follows an idle, and
 * events holds the callback outcomes in order.
 */
package com.dradario.billing.play

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.dradario.inapplibrary.AndroidPurchaser
import com.dradario.inapplibrary.IaProduct
import com.dradario.inapplibrary.PurchaseCallback
import com.dradario.inapplibrary.PurchasesUpdatedException
import com.dradario.inapplibrary.RestoreCallback
import com.dradario.inapplibrary.SharedPrefsCancelStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayBillingProviderTest {

    @Test
    fun purchaserRestoresPricesAndThePurchaseEndsAsTheStoreAnswers() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        val month = IaProduct("premium.month", IaProduct.ProductType.SUBSCRIPTION)
        val purchaser = AndroidPurchaser(SharedPrefsCancelStorage(activity), PlayBillingProvider(activity, "key"), mutableListOf(month),
                object : RestoreCallback {
                    override fun onSuccess() { events += "restored" }
                    override fun onError(error: Throwable) { events += "restore error" }
                })
        // The restore result is posted to the main looper, so events stays empty until this runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("restored"), events)
        assertEquals("$0.99", month.price)
        assertEquals(0.99f, month.priceAmount, 0.0001f)

        purchaser.purchase(month, object : PurchaseCallback {
            override fun onSuccess(product: IaProduct) { events += "bought" }
            // The error code is recorded so the assertion can tell a cancel from other failures.
            override fun onError(product: IaProduct, error: Throwable) { events += "error ${(error as PurchasesUpdatedException).errorCode}" }
            override fun onConsumed(product: IaProduct) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("error ${BillingClient.BillingResponseCode.USER_CANCELED}", events.last())
        // A canceled purchase leaves the product not owned.
        assertFalse(purchaser.isOwned(month))
    }
}
