/*
 * Implements PurchaseTracker by turning premium screen show, tap, completion and onboarding-end
 * calls into named events with string parameter maps for the analyst. A completed purchase also
 * goes to facebookAnalytics and appsFlyerAnalytics, and each picks its event from the subscription
 * and trial flags. When the purchase came from the onboarding screen, a boarding-end event is
 * added as well.
 */
package com.dradario.karaoke.premium.purchase

import com.dradario.analytics.Analyst
import com.dradario.karaoke.analytics.AppsFlyerTracker
import com.dradario.karaoke.premium.ScreenType

internal class PurchaseAnalytics(
    private val analyst: Analyst,
    private val facebookAnalytics: FacebookAnalytics,
    private val appsFlyerAnalytics: AppsFlyerTracker
) : PurchaseTracker {

    override fun logPurchaseShow(sourceScreenName: String, promoName: String?) {
        val params = mutableMapOf<String, String>()
            .apply {
                put(PARAM_SOURCE, sourceScreenName)
                // The promo name is added only when present, so events without a promo leave out
                // the key instead of sending an empty value.
                promoName?.let { put(PARAM_PROMO_NAME, it) }
            }
        analyst.trackEvent(PurchaseScreen.purchaseShowEvent, params)
    }

    override fun logPurchaseTap(
        purchaseName: String,
        purchaseId: String,
        sourceScreenName: String,
        promoName: String?
    ) {
        val params = mutableMapOf<String, String>()
            .apply {
                put(PARAM_PURCHASE_NAME, purchaseName)
                put(PARAM_PURCHASE_ID, purchaseId)
                put(PARAM_SOURCE, sourceScreenName)
                promoName?.let { put(PARAM_PROMO_NAME, it) }
            }
        analyst.trackEvent(PurchaseScreen.purchaseTapEvent, params)
    }

    override fun logPurchaseCompleted(
        completedPurchaseData: CompletedPurchaseData,
        purchasedProductData: PurchasedProductData
    ) {
        // The same map, including the order id, is reused as the Facebook bundle parameters.
        val params = mutableMapOf<String, String>()
            .apply {
                put(PARAM_PURCHASE_NAME, completedPurchaseData.purchaseName)
                put(PARAM_PURCHASE_ID, completedPurchaseData.purchaseId)
                put(PARAM_SOURCE, completedPurchaseData.sourceScreenName)
                put(PARAM_ORDER_ID, purchasedProductData.orderId)
                completedPurchaseData.promoName?.let { put(PARAM_PROMO_NAME, it) }
            }

        analyst.trackEvent(PurchaseScreen.purchaseCompletedEvent, params)

        trackFacebookPurchase(purchasedProductData, params)
        trackAppsFlyerPurchase(purchasedProductData)

        // A purchase started from onboarding therefore emits purchase_completed and then
        // boarding_4_end with user_status subscriber.
        if (ScreenType.ONBOARDING.screenName == completedPurchaseData.sourceScreenName) {
            logBoardingEnd(isSubscriber = true)
        }
    }

    override fun logBoardingEnd(isSubscriber: Boolean) {
        val params = mapOf<String, String>(
            PARAM_USER_STATUS to if (isSubscriber) USER_STATUS_SUBSCRIBER else USER_STATUS_NON_SUBSCRIBER
        )
        analyst.trackEvent(PurchaseScreen.purchaseBoardingEndEvent, params)
    }

    /**
     * A subscription with a trial logs add-to-cart, a subscription without a trial logs
     * initiated-checkout, and anything else logs a purchase. For example, isSubscription false
     * with isTrial true still logs a purchase, because the trial flag is checked only for
     * subscriptions.
     */
    private fun trackFacebookPurchase(
        purchasedProductData: PurchasedProductData,
        params: Map<String, String>
    ) {
        // The stored Float price is widened to Double, so 4.99f becomes about 4.989999771118164,
        // not exactly 4.99.
        val amount = purchasedProductData.price.toDouble()
        val currency = purchasedProductData.currency

        if (purchasedProductData.isSubscription) {
            if (purchasedProductData.isTrial) {
                facebookAnalytics.logAddToCart(amount, currency, params)
            } else {
                facebookAnalytics.logInitiatedCheckout(amount, currency, params)
            }
        } else {
            facebookAnalytics.logPurchase(amount, currency, params)
        }
    }

    /**
     * This uses the same three-way split as the Facebook path: every non-subscription purchase is
     * reported as lifetime.
     */
    private fun trackAppsFlyerPurchase(purchasedProductData: PurchasedProductData) {
        if (purchasedProductData.isSubscription) {
            if (purchasedProductData.isTrial) {
                appsFlyerAnalytics.logTrialSubscription()
            } else {
                appsFlyerAnalytics.logSubscriptionWithoutTrial()
            }
        } else {
            appsFlyerAnalytics.logLifetimeSubscription()
        }
    }

    /**
     * Event names sent to the analyst.
     */
    private object PurchaseScreen {
        const val purchaseShowEvent = "purchase_show"
        const val purchaseTapEvent = "purchase_tap"
        const val purchaseCompletedEvent = "purchase_completed"
        const val purchaseBoardingEndEvent = "boarding_4_end"
    }

    /**
     * Parameter keys and user status values shared by all events.
     */
    private companion object {
        const val PARAM_SOURCE = "source"
        const val PARAM_PROMO_NAME = "promo_name"
        const val PARAM_PURCHASE_NAME = "purchase_name"
        const val PARAM_PURCHASE_ID = "purchase_id"
        const val PARAM_ORDER_ID = "order_id"
        const val PARAM_USER_STATUS = "user_status"
        const val USER_STATUS_SUBSCRIBER = "subscriber"
        const val USER_STATUS_NON_SUBSCRIBER = "not_subscriber"
    }
}
