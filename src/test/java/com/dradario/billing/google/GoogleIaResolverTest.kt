/*
 * Tests the Google billing path. AndroidIaPurchaser wraps a GoogleIaResolver and a product list,
 * and the tests drive it against a BillingClient whose purchases are answered through the static
 * BillingClient.signer hook. An RSA key pair made for each test signs purchase JSON, and its
 * public half is given to the resolver, so only signatures made with it verify. Callback outcomes
 * are appended to events as strings. Because the store answers asynchronously, settle pumps the
 * main looper in real time until a new entry appears. With no signer set, a purchase ends as
 * canceled.
 */
package com.dradario.billing.google

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.dradario.billing.google.manager.LoggerStub
import com.dradario.billing.google.manager.Security
import com.dradario.inapplibrary.AndroidIaPurchaser
import com.dradario.inapplibrary.IaProduct
import com.dradario.inapplibrary.IaPurchaseCallback
import com.dradario.inapplibrary.IaPurchaserInitListener
import com.dradario.inapplibrary.LifecycleAwareActivityProvider
import com.dradario.inapplibrary.analyst.InappLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class GoogleIaResolverTest {

    private val application: Application = ApplicationProvider.getApplicationContext()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val storeKeys = keyPair()
    private val events = mutableListOf<String>()
    private val month = IaProduct("premium.month", IaProduct.ProductType.SUBSCRIPTION)
    private val coins = IaProduct("coins", IaProduct.ProductType.CONSUMABLE)

    private val callback = object : IaPurchaseCallback {
        override fun onPurchaseSuccess(product: IaProduct) { events += "success ${product.sku}" }
        override fun onPurchaseCanceled(product: IaProduct) { events += "canceled ${product.sku}" }
        override fun onPurchaseError(product: IaProduct, error: Throwable) { events += "error ${product.sku}" }
        override fun onPurchaseAcknowledgeStarted(product: IaProduct) {}
        override fun onFakePurchaseDetected(product: IaProduct) { events += "fake ${product.sku}" }
    }

    @After
    fun closeStore() {
        // signer is static, so it is reset after each test. Otherwise a later test that expects
        // unsigned, canceled purchases would get signed ones.
        BillingClient.signer = null
    }

    /**
     * Each call makes a new 1024-bit pair. signatureIsCheckedAgainstTheAppKey calls it a second
     * time to get an unrelated key.
     */
    private fun keyPair(): KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.genKeyPair()

    /**
     * Signs the UTF-8 bytes of the JSON with SHA1withRSA and returns standard Base64. This is the
     * form Security.verifyPurchase accepts in the tests.
     */
    private fun sign(keys: KeyPair, json: String): String = Signature.getInstance("SHA1withRSA").run {
        initSign(keys.private)
        update(json.toByteArray())
        Base64.getEncoder().encodeToString(sign())
    }

    /**
     * The Base64 of the X.509-encoded public key. The resolver and verifyPurchase take it as the
     * key string.
     */
    private fun publicKey(keys: KeyPair) = Base64.getEncoder().encodeToString(keys.public.encoded)

    /**
     * Polls for up to 5 seconds of wall-clock time and idles the main looper on each round,
     * because the store's answer can take real time rather than only queued looper tasks. The
     * final assert fails the test on timeout.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(done())
    }

    /** Starts the purchaser as the app's billing service does and waits until the store has answered. */
    private fun purchaser(): AndroidIaPurchaser<GoogleIaResolver> {
        val resolver = GoogleIaResolver(application, publicKey(storeKeys), false, LifecycleAwareActivityProvider(activity))
        // Only entries added after this point count as the store's init answer.
        val started = events.size
        val initListener = object : IaPurchaserInitListener {
            override fun onPurchaserInited() { events += "inited" }
            override fun onPurchaserInitError(error: Throwable) { events += "init error" }
        }
        val purchaser = AndroidIaPurchaser(application, resolver, listOf(month, coins), initListener, NoLogger, callback)
        // Waits for either init callback. The next line then requires that it was "inited", so an
        // init error fails here.
        settle { events.size > started }
        assertEquals("inited", events.last())
        return purchaser
    }

    private fun buy(purchaser: AndroidIaPurchaser<GoogleIaResolver>, product: IaProduct) {
        // Same pattern as init: any new entry is taken as the purchase outcome, which the test
        // then reads from events.last().
        val before = events.size
        purchaser.buy(product, callback, "test")
        settle { events.size > before }
    }

    @Test
    fun storeListsPricesAndAnswersAPurchaseAsNotBought() {
        val purchaser = purchaser()
        // After init the product carries the store's price string, amount and currency.
        assertEquals("$0.99", month.price)
        assertEquals(0.99f, month.priceAmount, 0.0001f)
        assertEquals("USD", month.currency)

        buy(purchaser, month)
        assertEquals("canceled premium.month", events.last())
        assertFalse(purchaser.isBought(month))
        assertFalse(month.isBought)
        assertFalse(purchaser.hasAnyProductEverBeenPurchased())
    }

    @Test
    fun signedPurchaseIsOwnedAndKeptFromTheStoreOnTheNextStart() {
        // Set before the purchaser exists, so the store's purchase is signed with the app key and
        // passes verification.
        BillingClient.signer = BillingClient.Signer { sign(storeKeys, it) }
        buy(purchaser(), month)
        assertEquals("success premium.month", events.last())
        assertEquals(IaProduct.PurchaseLegalityState.LEGAL, month.legalityState)

        // A second purchaser reads owned purchases from the store. The subscription shows as
        // bought and real, and trying to buy it again ends in an error.
        val restarted = purchaser()
        assertTrue(restarted.isBought(month))
        assertTrue(restarted.isPurchaseReal(month))
        buy(restarted, month)
        assertEquals("error premium.month", events.last())
    }

    @Test
    fun consumedPurchaseStaysOnlyInTheHistory() {
        BillingClient.signer = BillingClient.Signer { sign(storeKeys, it) }
        // A consumable: after it succeeds and the purchaser restarts, it is not held as bought but
        // still appears in the purchase history.
        buy(purchaser(), coins)
        assertEquals("success coins", events.last())

        val restarted = purchaser()
        assertFalse(restarted.isBought(coins))
        assertTrue(restarted.hasProductEverBeenPurchased("coins"))
        assertFalse(restarted.hasProductEverBeenPurchased(month.sku))
    }

    @Test
    fun signatureIsCheckedAgainstTheAppKey() {
        val json = """{"productId":"premium.month","purchaseToken":"t"}"""
        val signature = sign(storeKeys, json)
        val key = publicKey(storeKeys)
        // Verification passes only for the exact JSON, its signature and the matching key. A
        // changed payload, a different key or an empty signature all fail.
        assertTrue(Security.verifyPurchase(key, json, signature, LoggerStub()))
        assertFalse(Security.verifyPurchase(key, json.replace("month", "year"), signature, LoggerStub()))
        assertFalse(Security.verifyPurchase(publicKey(keyPair()), json, signature, LoggerStub()))
        assertFalse(Security.verifyPurchase(key, json, "", LoggerStub()))
    }

    /**
     * Discards every purchase log call, since these tests only check callbacks and product state.
     */
    private object NoLogger : InappLogger {
        override fun logPurchaseStarted(iaProduct: IaProduct, source: String, extraParams: Map<String, String>?) {}
        override fun logPurchaseCancelled(iaProduct: IaProduct, source: String, extraParams: Map<String, String>?) {}
        override fun logPurchaseCompleted(iaProduct: IaProduct, source: String, extraParams: Map<String, String>?) {}
        override fun logPurchaseError(iaProduct: IaProduct, source: String, failReason: String, extraParams: Map<String, String>?) {}
        override fun logFakePurchase(iaProduct: IaProduct, source: String, extraParams: Map<String, String>?) {}
        override fun logSubscriptionActivated() {}
        override fun logPurchaseAcknowledgeStarted(iaProduct: IaProduct, source: String, extraParams: Map<String, String>?) {}
    }
}
