/*
 * Wraps another IAnalyst so that purchase funnel events go only through dedicated methods that
 * build their own parameters, while ordinary events are checked against a reserved-name guard and
 * then forwarded unchanged. Each purchase method picks a subscription or in-app event name from
 * the product and builds its parameters through PurchaseEvent. Completed events also get a stored
 * web token, and then a separate revenue event when storage holds a revenue for the SKU.
 * Constructing an instance reads shared preferences and may log a one-time device event, so the
 * events array must be set before the init block runs.
 */
package com.dradario.analytics.purchase

import android.content.Context
import android.os.Build
import com.dradario.analytics.IAnalyst
import com.dradario.web2app.android.PrefsWeb2AppStorage
import com.dradario.web2app.base.Web2AppStorage
import java.util.Locale

private const val PARAM_FAIL_REASON = "fail_reason"
/**
 * Formatted with a 1-based index, giving product_id_1, product_id_2 and so on for the screen-show
 * event.
 */
private const val PARAM_PRODUCT_ID_TEMPLATE = "product_id_%d"

internal open class PurchaseAnalystWrapper(context: Context, private val wrapped: IAnalyst) : IPurchaseAnalyst {

    private companion object {
        const val PREFS_NAME_BI_EVENT_SENT = "bi_event_sent"
        const val EVENT_NAME_BI_EVENT = "dradario_bi_event"
        const val PARAM_NAME_SCREEN = "screen"
        const val PARAM_NAME_DEVICE = "device"
        const val PARAM_NAME_MODEL = "model"
        const val PARAM_AF_REVENUE = "af_revenue"
        const val PARAM_AF_CURRENCY = "af_currency"

        const val VALUE_AF_CURRENCY = "USD"
    }

    /**
     * Holds the web token and the per-SKU revenue that are read only for completed purchases; it
     * is built from the context passed to the constructor.
     */
    private val web2AppTokenStorage: Web2AppStorage = PrefsWeb2AppStorage(context)

    /**
     * This runs only for the two completed event names. It puts a non-empty stored token under
     * web_ua_token into the receiver itself and returns that receiver. The cast relies on the
     * receiver being the mutable map that PurchaseEvent builds. Any other event name leaves the
     * map untouched.
     */
    private fun Map<String, String>.addWeb2AppTokenIfNeeded(eventName: String): Map<String, String> =
            this.apply {
                if (eventName == "subs_purchase_completed" ||
                        eventName == "inapp_purchase_completed"
                ) {
                    web2AppTokenStorage.getWeb2AppToken()?.takeUnless { it.isEmpty() }
                            ?.let { (this as MutableMap<String, String>).put("web_ua_token", it.toString()) }
                }
            }

    /**
     * Throws IllegalStateException for any name in events, so the generic logEvent overloads
     * cannot emit purchase funnel events; the dedicated methods call wrapped directly to get past
     * this guard.
     */
    private fun checkOrdinaryEvent(event: String) {
        check(event !in events) {
            "You are logging $event event manually. Use IPurchaseAnalyst.logPurchaseCompleted() instead"
        }
    }

    /**
     * After a completed purchase, sends an extra subs_monetization_value event, always in USD,
     * when storage has a revenue for the SKU. The revenue passes through Float, so a stored 5 is
     * sent as "5.0". No stored revenue means no extra event.
     */
    private fun logAfRevenueIfNeed(eventName: String, sku: String) {
        if (eventName == "subs_purchase_completed" || eventName == "inapp_purchase_completed") {
            web2AppTokenStorage.getRevenueForProduct(sku)?.let {
                wrapped.logEvent(
                        "subs_monetization_value",
                        mapOf(
                                PARAM_AF_REVENUE to it.toFloat().toString(),
                                PARAM_AF_CURRENCY to VALUE_AF_CURRENCY
                        )
                )
            }
        }
    }

    /**
     * Shared path of the started, cancelled, acknowledge, failed and completed events.
     * includedEventParams selects which PurchaseEvent map to send, and the product decides the
     * event name. The revenue event is logged only after the main event.
     */
    private fun logPurchaseEvent(
        subsEventName: String,
            inAppEventName: String,
            product: PurchaseAnalystProduct,
            source: String,
            extraParams: Map<String, String>?,
            includedEventParams: PurchaseEvent.() -> Map<String, String>
    ) {
        val purchaseEvent = PurchaseEvent(product, source, extraParams)
        // For example, a subscription passed to logPurchaseStarted logs subs_purchase_started, and
        // any other product logs inapp_purchase_started.
        val eventName = if (product.isSubscription) subsEventName else inAppEventName
        val eventParams = purchaseEvent.includedEventParams().addWeb2AppTokenIfNeeded(eventName)
        wrapped.logEvent(eventName, eventParams)
        logAfRevenueIfNeed(eventName, product.sku)
    }

    /**
     * Sends the base parameters plus order_id and purchase_token.
     */
    private fun logPurchaseWithPaymentEvent(
        subsEventName: String,
        inAppEventName: String,
            product: PurchaseAnalystProduct,
            source: String,
            extraParams: Map<String, String>?
    ) {
        logPurchaseEvent(subsEventName, inAppEventName, product, source, extraParams,
            PurchaseEvent::paramsWithPayment)
    }

    /**
     * Sends only the base parameters, without the order or token fields.
     */
    private fun logPurchaseWithoutPaymentEvent(
        subsEventName: String,
        inAppEventName: String,
            product: PurchaseAnalystProduct,
            source: String,
            extraParams: Map<String, String>?
    ) {
        logPurchaseEvent(subsEventName, inAppEventName, product, source, extraParams,
            PurchaseEvent::paramsWithoutPayment)
    }

    // Purchase events that may only be logged through the dedicated methods, never via logEvent()
    private val events = arrayOf(
            "subs_purchase_show",
            "subs_purchase_started",
            "subs_purchase_acknowledge_started",
            "subs_purchase_completed",
            "subs_purchase_cancelled",
            "subs_purchase_failed",
            "inapp_purchase_acknowledge_started",
            "inapp_purchase_completed",
            "inapp_purchase_cancelled",
            "inapp_purchase_failed",
            "start_trial",
            "subs_activated",
            "in_app_purchase"
    )

    /**
     * This block runs after web2AppTokenStorage and events are set. logEvent checks the name
     * against events, so moving this block above them would read the array before it is
     * initialized.
     */
    init {
        sendBiEventIfNeeded(context)
    }

    // Logs the device info event only once, remembering it in shared preferences
    private fun sendBiEventIfNeeded(context: Context) {
        // The flag is written before the event is logged, so a later construction skips the event
        // even if this logging call throws.
        val prefs = context.getSharedPreferences("com.dradario.analytics", Context.MODE_PRIVATE)
        val biEventSent = prefs.getBoolean(PREFS_NAME_BI_EVENT_SENT, false)
        if (!biEventSent) {
            prefs.edit().putBoolean(PREFS_NAME_BI_EVENT_SENT, true).apply()
            // Goes through the guarded logEvent, which accepts this name because it is not in
            // events.
            logEvent(EVENT_NAME_BI_EVENT, mapOf(
                    PARAM_NAME_SCREEN to context.getDensityName(),
                    PARAM_NAME_DEVICE to Build.DEVICE,
                    PARAM_NAME_MODEL to Build.MODEL
            ))
        }
    }

    override fun enableTesting(enabled: Boolean) {
        wrapped.enableTesting(enabled)
    }

    override fun updatePrivacyConsentStatus(consentGranted: Boolean) {
        wrapped.updatePrivacyConsentStatus(consentGranted)
    }

    override fun logEvent(event: String, timed: Boolean) {
        checkOrdinaryEvent(event)
        wrapped.logEvent(event, timed)
    }

    override fun logEvent(event: String, params: Map<String, String>) {
        checkOrdinaryEvent(event)
        wrapped.logEvent(event, params)
    }

    override fun logEvent(event: String, params: Map<String, String>, timed: Boolean) {
        checkOrdinaryEvent(event)
        wrapped.logEvent(event, params, timed)
    }

    override fun logEvent(event: String) {
        checkOrdinaryEvent(event)
        wrapped.logEvent(event)
    }

    override fun logPurchaseCompleted(product: PurchaseAnalystProduct,
            source: String,
            extraParams: Map<String, String>?) {
        // A FAKE product is routed to logFakePurchaseDetected, which does nothing here. No
        // completed event, token or revenue is logged for it unless a subclass overrides that
        // method.
        when (product.legalityState) {
            PurchaseEventLegalityState.FAKE -> logFakePurchaseDetected(product, source, extraParams)
            else -> {
                logPurchaseWithPaymentEvent("subs_purchase_completed",
                        "inapp_purchase_completed",
                        product,
                        source,
                        extraParams)
                // Follow-up events go to wrapped directly, since checkOrdinaryEvent would reject
                // them. A trial subscription adds start_trial, any in-app product adds
                // in_app_purchase, and a non-trial subscription adds nothing.
                if (product.isSubscription) {
                    if (product.isTrial) {
                        wrapped.logEvent("start_trial")
                    }
                } else {
                    wrapped.logEvent("in_app_purchase")
                }
            }
        }
    }

    override fun logSubscriptionActivated() {
        // Calls wrapped directly because subs_activated is one of the reserved names.
        wrapped.logEvent("subs_activated")
    }

    override fun logPurchaseScreenShow(
            skusList: List<String>,
            source: String,
            extraParams: Map<String, String>?
    ) {
        // SKUs become numbered keys in list order, e.g. ["a", "b"] gives product_id_1=a and
        // product_id_2=b. Locale.ENGLISH keeps the digits ASCII.
        val params = mutableMapOf(PurchaseEvent.PARAM_NAME_SCREEN_NAME to source).apply {
            skusList.forEachIndexed { index, sku ->
                put(PARAM_PRODUCT_ID_TEMPLATE.format(Locale.ENGLISH, index + 1), sku)
            }
        }
        // Extra parameters go in last, so a key such as screen_name in them replaces the value set
        // above.
        params.putAll(extraParams)
        wrapped.logEvent("subs_purchase_show", params)
    }

    override fun logPurchaseStarted(product: PurchaseAnalystProduct,
            source: String,
            extraParams: Map<String, String>?) {
        logPurchaseWithoutPaymentEvent("subs_purchase_started",
                "inapp_purchase_started",
                product,
                source,
                extraParams)
    }

    override fun logPurchaseCancelled(product: PurchaseAnalystProduct,
            source: String,
            extraParams: Map<String, String>?) {
        logPurchaseWithoutPaymentEvent("subs_purchase_cancelled",
                "inapp_purchase_cancelled",
                product,
                source,
                extraParams)
    }

    override fun logPurchaseAcknowledgeStarted(product: PurchaseAnalystProduct,
            source: String,
            extraParams: Map<String, String>?) {
        logPurchaseWithPaymentEvent("subs_purchase_acknowledge_started",
                "inapp_purchase_acknowledge_started",
                product,
                source,
                extraParams)
    }

    override fun logPurchaseFailed(product: PurchaseAnalystProduct,
            source: String,
            failReason: String,
            extraParams: Map<String, String>?) {
        // fail_reason is added after the extras, so it wins over an extra with the same key. A
        // null extras map is treated as empty.
        logPurchaseWithPaymentEvent("subs_purchase_failed",
                "inapp_purchase_failed",
                product,
                source,
                (extraParams ?: emptyMap()) + mapOf(PARAM_FAIL_REASON to failReason))
    }

    /**
     * Logs nothing, and it is the only handler for FAKE products in logPurchaseCompleted.
     */
    override fun logFakePurchaseDetected(product: PurchaseAnalystProduct,
            source: String,
            extraParams: Map<String, String>?
    ) = Unit

    /**
     * Forwarded without the name guard, so any event name, reserved or not, can be ended.
     */
    override fun endTimedEvent(event: String) = wrapped.endTimedEvent(event)
}
