/*
 * Tests PurchaseAnalystWrapper, which turns product-level purchase calls into events on the
 * analyst it wraps. One test sends a trial through the real Firebase and Facebook backends with
 * recording shadows. Another shows how product kind and legality select the events, and that
 * purchase event names are refused through logEvent. The last two show that its device event goes
 * out once per install and that stored web-funnel conversion data is merged into a completed
 * purchase.
 */
package com.dradario.analytics.purchase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dradario.analytics.Analyst
import com.dradario.analytics.RecordingAnalyst
import com.dradario.analytics.SDK_PACKAGES
import com.dradario.analytics.SentEvents
import com.dradario.analytics.ShadowAppEventsLogger
import com.dradario.analytics.ShadowFirebaseAnalytics
import com.dradario.analytics.appsflyer.SimpleConversionListener
import com.dradario.analytics.facebook.FacebookAnalyst
import com.dradario.analytics.firebase.FirebaseAnalyst
import com.dradario.analytics.purchase.facebook.FacebookPurchaseAnalyst
import com.dradario.web2app.appsflyer.Web2AppAppsFlyerConversionListenerWrapper
import com.facebook.FacebookSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowFirebaseAnalytics::class, ShadowAppEventsLogger::class], instrumentedPackages = [SDK_PACKAGES])
class PurchaseAnalystWrapperTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * The positional arguments are the sku, the subscription flag, the trial flag, the price, the
     * currency, the order id, the token and the legality.
     */
    private fun subscription(trial: Boolean, legality: PurchaseEventLegalityState = PurchaseEventLegalityState.LEGAL) =
        PurchaseAnalystProduct("premium.week", true, trial, 4.99f, "EUR", "order-1", "token-1", legality)

    @Before
    fun setUp() {
        SentEvents.sent.clear()
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
    }

    @Test
    fun `a completed trial goes to Firebase with its payment and to Facebook as a trial`() {
        // FacebookPurchaseAnalyst wraps FacebookAnalyst so that purchase events reach Facebook in
        // its purchase form.
        val analyst = Analyst()
            .with(FacebookPurchaseAnalyst(FacebookAnalyst(app, true)))
            .with(FirebaseAnalyst(app, true))
            .build()
        val purchaseAnalyst = PurchaseAnalystWrapper(app, analyst)

        purchaseAnalyst.logPurchaseCompleted(subscription(trial = true), "onboarding")

        // Firebase receives the device event from construction first, then the completed purchase
        // and start_trial.
        assertEquals(listOf("dradario_bi_event", "subs_purchase_completed", "start_trial"), SentEvents.of("firebase"))
        assertEquals(
            mapOf("price" to "4.99", "currency" to "EUR", "screen_name" to "onboarding", "product_id" to "premium.week",
                "trial" to "true", "order_id" to "order-1", "purchase_token" to "token-1"),
            SentEvents.params("firebase", "subs_purchase_completed")
        )
        // For a trial, the Facebook purchase call carries amount 0 in USD, rather than 4.99 EUR,
        // and is followed by add-to-cart and StartTrial.
        assertEquals(listOf("purchase 0 USD", "fb_mobile_add_to_cart", "StartTrial"), SentEvents.of("facebook"))
    }

    @Test
    fun `purchase events follow the product's kind and legality, and can't be logged by hand`() {
        val wrapped = RecordingAnalyst()
        val purchaseAnalyst = PurchaseAnalystWrapper(app, wrapped)
        // Drops the device event the constructor logged, so the asserts below see only purchase
        // events.
        wrapped.events.clear()

        // A FAKE subscription purchase logs nothing at all.
        purchaseAnalyst.logPurchaseCompleted(subscription(trial = false, legality = PurchaseEventLegalityState.FAKE), "store")
        assertTrue(wrapped.events.isEmpty())

        // A non-subscription product with quantity 3 logs inapp_purchase_completed, whose quantity
        // is "3", and then in_app_purchase.
        purchaseAnalyst.logPurchaseCompleted(PurchaseAnalystProduct("coins", false, false, 1f, "USD", quantity = 3), "store")
        assertEquals(listOf("inapp_purchase_completed", "in_app_purchase"), wrapped.names)
        assertEquals("3", wrapped.events[0].second["quantity"])

        // The fail_reason from the extra params is overwritten by the reason argument,
        // billing_unavailable.
        purchaseAnalyst.logPurchaseFailed(subscription(trial = false), "store", "billing_unavailable", mapOf("fail_reason" to "x"))
        assertEquals("subs_purchase_failed" to "billing_unavailable", wrapped.events.last().let { it.first to it.second["fail_reason"] })

        // Purchase event names passed to logEvent throw IllegalStateException, while other names
        // pass through to the wrapped analyst.
        assertThrows(IllegalStateException::class.java) { purchaseAnalyst.logEvent("subs_purchase_completed") }
        purchaseAnalyst.logEvent("screen_open")
        assertEquals("screen_open", wrapped.names.last())
    }

    @Test
    fun `the device event goes out once per install`() {
        val first = RecordingAnalyst()
        PurchaseAnalystWrapper(app, first)
        val second = RecordingAnalyst()
        // A second wrapper in the same install logs nothing, because the device event was already
        // sent by the first.
        PurchaseAnalystWrapper(app, second)
        assertEquals(listOf("dradario_bi_event"), first.names)
        assertTrue(second.events.isEmpty())
    }

    @Test
    fun `an install from the web funnel adds its token and the funnel's revenue to the completed purchase`() {
        // Stores the web-funnel conversion data. The purchase that follows then gains
        // web_ua_token, plus a subs_monetization_value event carrying the funnel's revenue in USD.
        Web2AppAppsFlyerConversionListenerWrapper(app, SimpleConversionListener()).onConversionDataSuccess(
            mapOf("web_ua_token" to "tok", "media_source" to "web", "product_id" to "premium.week", "revenue" to "9.99")
        )
        val wrapped = RecordingAnalyst()
        PurchaseAnalystWrapper(app, wrapped).logPurchaseCompleted(subscription(trial = false), "store")

        assertEquals(listOf("dradario_bi_event", "subs_purchase_completed", "subs_monetization_value"), wrapped.names)
        assertEquals("tok", wrapped.events[1].second["web_ua_token"])
        // The revenue is reported in USD even though the product itself is priced in EUR.
        assertEquals(mapOf("af_revenue" to "9.99", "af_currency" to "USD"), wrapped.events[2].second)
    }
}
