/*
 * Drives AndroidIaPurchaser against TestStore and TestLogger, and records callbacks as strings in
 * events and logger.events. Each test can set TestStore's purchase answer, trial and owned skus.
 * Building a purchaser initializes the store right away, because TestStore calls onInited before
 * initialize returns. The tests cover four things: how purchase outcomes are reported, how the
 * subscription and its trial end are saved, sku clearing requested through CancelPurchaseActivity
 * and done by the next purchaser, and subscription activation being logged only once.
 */
package com.dradario.inapplibrary

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dradario.inapplibrary.analyst.InappLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AndroidIaPurchaserTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val store = TestStore()
    private val logger = TestLogger()
    /**
     * Gets one string per listener or callback call, so the checks read events.last() after each
     * purchase.
     */
    private val events = mutableListOf<String>()
    /**
     * Price and currency on this product are read back after construction, so the purchaser fills
     * them in from the store.
     */
    private val month = IaProduct("premium.month", IaProduct.ProductType.SUBSCRIPTION)

    private val initListener = object : IaPurchaserInitListener {
        override fun onPurchaserInited() { events += "inited" }
        override fun onPurchaserInitError(error: Throwable) { events += "init error" }
    }

    private val purchaseCallback = object : IaPurchaseCallback {
        override fun onPurchaseSuccess(product: IaProduct) { events += "success ${product.sku}" }
        override fun onPurchaseCanceled(product: IaProduct) { events += "canceled ${product.sku}" }
        override fun onPurchaseError(product: IaProduct, error: Throwable) { events += "error ${product.sku}" }
        override fun onPurchaseAcknowledgeStarted(product: IaProduct) {}
        override fun onFakePurchaseDetected(product: IaProduct) {}
    }

    /**
     * Each call builds a new purchaser, and the tests use that as the next app start, with its
     * init and pending checks.
     */
    private fun purchaser() = AndroidIaPurchaser(context, store, listOf(month), initListener, logger, purchaseCallback)

    @Test
    fun purchaseAnswersAsTheStoreAnswers() {
        val purchaser = purchaser()
        // The constructor alone has already run initialize, and in TestStore that reports inited
        // synchronously.
        assertEquals(listOf("inited"), events)
        // TestStore gives 4_990_000 micros, which is 4.99 at one million micros per unit.
        assertEquals(4.99f, month.priceAmount, 0.0001f)
        assertEquals("USD", month.currency)

        // The default answer cancels, so the callback gets canceled and the logger gets the source
        // "paywall".
        purchaser.buy(month, purchaseCallback, "paywall")
        assertEquals("canceled premium.month", events.last())
        assertEquals("cancelled premium.month paywall", logger.events.last())
        // isBought reads TestStore.owned, which the cancelled purchase left empty.
        assertFalse(purchaser.isBought(month))

        // The sku is added to owned before success is reported, so isBought is true right after.
        store.answer = { product, callback -> store.owned += product.sku; callback.onPurchaseSuccess(product) }
        // A 7-day free trial, which the purchaser turns into a trial end time in the subscription
        // storage.
        store.trial = TestPeriod(days = 7)
        purchaser.buy(month, purchaseCallback, "paywall")
        assertEquals("success premium.month", events.last())
        assertTrue(purchaser.isBought(month))
        val storage = AndroidActiveSubscriptionStorage(context)
        assertEquals("premium.month", storage.getSku())
        val trialLeft = storage.getTrialEndTimeMillis() - System.currentTimeMillis()
        // The trial end should be about now plus 7 days. The range allows up to a minute between
        // the save and this read: read 200 ms after the save, trialLeft is 7 days minus 200 ms,
        // which is inside.
        assertTrue(trialLeft in TimeUnit.DAYS.toMillis(7) - 60_000..TimeUnit.DAYS.toMillis(7))
    }

    @Test
    fun cancelPurchaseIntentClearsTheSkuOnTheNextStart() {
        store.owned += month.sku
        // The sku goes in under the key from the string resource inapp_library_sku_key.
        val intent = Intent().putExtra(context.getString(R.string.inapp_library_sku_key), month.sku)
        val activity = Robolectric.buildActivity(CancelPurchaseActivity::class.java, intent).setup().get()
        // The activity finishes during setup, after storing the cancel request for one sku rather
        // than for all.
        assertTrue(activity.isFinishing)
        val cancelStorage = AndroidCancelStorage(context)
        assertTrue(cancelStorage.needToCancel())
        assertFalse(cancelStorage.needToCancelAll())

        // The new purchaser finds the pending cancel and calls TestStore.clear for that sku.
        // Nothing is reported through the purchase callbacks.
        purchaser()
        assertEquals(listOf(month.sku), store.cleared)
        assertEquals(listOf("inited"), events)
        assertFalse(cancelStorage.needToCancel())
        assertEquals("", cancelStorage.skuForCancel)

        // The all-skus flag takes the clearAll path instead of clearing one sku.
        Robolectric.buildActivity(CancelPurchaseActivity::class.java,
                Intent().putExtra(context.getString(R.string.inapp_library_all_sku_key), true)).setup()
        assertTrue(cancelStorage.needToCancelAll())
        // After the earlier clear, owned held nothing, so clearAll adds only "other" and cleared
        // becomes [premium.month, other].
        store.owned += "other"
        purchaser()
        assertEquals(listOf(month.sku, "other"), store.cleared)
        assertFalse(cancelStorage.needToCancelAll())
    }

    @Test
    fun subscriptionIsReportedActiveOnceItsTrialHasEnded() {
        val storage = AndroidActiveSubscriptionStorage(context)
        store.owned += month.sku
        // With 3 days in the second argument, the new purchaser logs no activation and keeps the
        // sku.
        storage.save(month.sku, TimeUnit.DAYS.toMillis(3))
        purchaser()
        assertFalse("activated" in logger.events)
        assertEquals(month.sku, storage.getSku())

        // With -1, the next purchaser logs the activation and removes the sku. The purchaser after
        // it finds nothing, so the count stays at 1.
        storage.save(month.sku, -1)
        purchaser()
        purchaser()
        assertEquals(1, logger.events.count { it == "activated" })
        assertNull(storage.getSku())
    }

    /**
     * Every period part defaults to 0, so TestPeriod(days = 7) means 7 days and nothing else.
     */
    private class TestPeriod(override val years: Int = 0, override val months: Int = 0, override val days: Int = 0) : BillingPeriod

    private class TestLogger : InappLogger {
        val events = mutableListOf<String>()
        override fun logPurchaseStarted(iaProduct: IaProduct, source: String, extraParams: Map<String, String>?) { events += "started ${iaProduct.sku} $source" }
        override fun logPurchaseCancelled(iaProduct: IaProduct, source: String, extraParams: Map<String, String>?) { events += "cancelled ${iaProduct.sku} $source" }
        override fun logPurchaseCompleted(iaProduct: IaProduct, source: String, extraParams: Map<String, String>?) { events += "completed ${iaProduct.sku} $source" }
        override fun logPurchaseError(iaProduct: IaProduct, source: String, failReason: String, extraParams: Map<String, String>?) { events += "error ${iaProduct.sku}" }
        override fun logFakePurchase(iaProduct: IaProduct, source: String, extraParams: Map<String, String>?) { events += "fake ${iaProduct.sku}" }
        override fun logSubscriptionActivated() { events += "activated" }
        override fun logPurchaseAcknowledgeStarted(iaProduct: IaProduct, source: String, extraParams: Map<String, String>?) {}
    }

    /** The store as these tests see it: one price, a trial, what is owned, and [answer] to a purchase (cancelled unless set). */
    private class TestStore : AndroidStoreResolver(LifecycleAwareActivityProvider()) {
        /**
         * Cancels unless a test replaces it, which is why the first buy in
         * purchaseAnswersAsTheStoreAnswers is cancelled.
         */
        var answer: (IaProduct, IaPurchaseCallback) -> Unit = { product, callback -> callback.onPurchaseCanceled(product) }
        var trial: BillingPeriod? = null
        val owned = mutableSetOf<String>()
        val cleared = mutableListOf<String>()

        /**
         * The listener overload forwards to the lambda overload through function references, so
         * both share one behaviour.
         */
        override fun initialize(productsList: List<IaProduct>, purchaseNotificationCallback: IaPurchaseCallback, listener: IaStoreInitListener) =
                initialize(productsList, purchaseNotificationCallback, listener::onStoreInited, listener::onStoreInitError)
        override fun initialize(productsList: List<IaProduct>, purchaseNotificationCallback: IaPurchaseCallback, onInited: () -> Unit, onError: (Throwable) -> Unit) {
            products += productsList
            // Called before initialize returns, so the purchaser's init completes inside its
            // constructor.
            onInited()
        }
        override fun buy(product: IaProduct, purchaseCallback: IaPurchaseCallback, source: String, params: Map<String, String>?) = answer(product, purchaseCallback)
        override fun isBought(product: IaProduct) = product.sku in owned
        override fun clear(product: IaProduct, onCleared: ((IaProduct) -> Unit)?, onError: ((IaProduct, Throwable) -> Unit)?) {
            owned -= product.sku
            // Records each cleared sku in order for the tests to compare.
            cleared += product.sku
            onCleared?.invoke(product)
        }
        override fun clearAll(listener: IaPurchaseClearedListener) {
            // mutableSetOf keeps insertion order, so cleared gets the owned skus in the order they
            // were added.
            cleared += owned
            owned.clear()
            listener.onAllCleared()
        }
        override fun clearConsumableProducts(onCleared: () -> Unit, onError: (Throwable) -> Unit) = onCleared()
        override fun getPriceMicros(sku: String) = 4_990_000f
        override fun getPricing(sku: String) = "$4.99"
        override fun getCurrency(sku: String) = "USD"
        override fun reload(listener: IaStoreInitListener) = listener.onStoreInited()
        override fun hasProductEverBeenPurchased(sku: String) = sku in owned
        override fun hasAnyProductEverBeenPurchased() = owned.isNotEmpty()
        override fun isPurchaseReal(product: IaProduct) = true
        override fun hasInApp(sku: String) = true
        override fun getName(sku: String) = sku
        override fun getDescription(sku: String) = ""
        override fun getOrderId(sku: String) = ""
        /**
         * Null unless a test sets it, so only purchases made after store.trial is set carry a
         * trial.
         */
        override fun getFreeTrialPeriod(sku: String) = trial
        override fun getIntroductoryPricePeriod(sku: String): BillingPeriod? = null
        override fun getIntroductoryPrice(sku: String): String? = null
        override fun getIntroductoryPriceMicros(sku: String): Long? = null
        /**
         * An ISO 8601 duration of one month.
         */
        override fun getSubscriptionPeriod(sku: String) = "P1M"
        override fun getTrialPeriodMillis(sku: String) = 0L
        override fun getPurchaseToken(sku: String) = ""
        override fun updateLegalityState(product: IaProduct) {}
        override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = false
        override fun dispose() {}
    }
}
