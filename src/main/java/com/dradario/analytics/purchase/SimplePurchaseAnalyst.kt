/*
 * Implements every IPurchaseAnalyst method as a no-op returning Unit, so calls through it have no
 * effect. Because the class is open, a subclass can override only the methods it needs and keep
 * the silent behaviour for the rest. Unlike the wrapper, it has no reserved-name guard, reads no
 * preferences and logs no one-time device event.
 */
package com.dradario.analytics.purchase

open class SimplePurchaseAnalyst : IPurchaseAnalyst {

    override fun enableTesting(enabled: Boolean) = Unit

    override fun updatePrivacyConsentStatus(consentGranted: Boolean) = Unit

    /**
     * Accepts any event name, including the purchase names the wrapper reserves, and drops it.
     */
    override fun logEvent(event: String, timed: Boolean) = Unit

    override fun logEvent(event: String, params: Map<String, String>) = Unit

    override fun logEvent(event: String, params: Map<String, String>, timed: Boolean) = Unit

    override fun logEvent(event: String) = Unit

    /**
     * Ignores the product entirely, including its legality state, so fake and real purchases are
     * handled alike here.
     */
    override fun logPurchaseCompleted(
            product: PurchaseAnalystProduct,
            source: String,
            extraParams: Map<String, String>?
    ) = Unit

    override fun logSubscriptionActivated() = Unit

    override fun logPurchaseScreenShow(
            skusList: List<String>,
            source: String,
            extraParams: Map<String, String>?
    ) = Unit

    override fun logPurchaseStarted(product: PurchaseAnalystProduct,
            source: String,
            extraParams: Map<String, String>?
    ) = Unit

    override fun logPurchaseCancelled(
            product: PurchaseAnalystProduct,
            source: String,
            extraParams: Map<String, String>?
    ) = Unit

    override fun logPurchaseAcknowledgeStarted(
            product: PurchaseAnalystProduct,
            source: String,
            extraParams: Map<String, String>?
    ) = Unit

    override fun logPurchaseFailed(product: PurchaseAnalystProduct,
            source: String,
            failReason: String,
            extraParams: Map<String, String>?
    ) = Unit

    override fun logFakePurchaseDetected(product: PurchaseAnalystProduct,
            source: String,
            extraParams: Map<String, String>?
    ) = Unit

    /**
     * Ends nothing, whether or not a matching timed event was ever started.
     */
    override fun endTimedEvent(event: String) = Unit
}
