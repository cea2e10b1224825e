/*
 * Base IAnalyst for purchase analytics in which every logEvent overload funnels into the
 * four-argument one. That one sends in_app_purchase to logInAppPurchase and both
 * completed-purchase names to logPurchaseCompletedEvent, and silently drops any other event.
 * Testing mode, switched by enableTesting, only adds a console print after completed purchases.
 */
package com.dradario.analytics.purchase

import com.dradario.analytics.IAnalyst

abstract class BasePurchaseAnalyst : IAnalyst {

    protected var testingEnabled: Boolean = false
        private set

    override fun enableTesting(enabled: Boolean) {
        testingEnabled = enabled
    }

    final override fun logEvent(event: String) = logEvent(event, false)

    /**
     * The timed flag is not forwarded; the call goes through the params overload with an empty
     * map.
     */
    final override fun logEvent(event: String, timed: Boolean) = logEvent(event, emptyMap())

    final override fun logEvent(event: String, params: Map<String, String>) =
        logEvent(event, params, false)

    final override fun logEvent(event: String, params: Map<String, String>, timed: Boolean) {
        when (event) {
            "in_app_purchase" -> {
                logInAppPurchase(event, params)
            }
            "subs_purchase_completed",
            "inapp_purchase_completed" -> {
                logPurchaseCompletedEvent(event, params)
                if(testingEnabled)
                    println("log purchase event: with name $event, and params $params")
            }
        }
    }


    override fun endTimedEvent(event: String) {
    }

    abstract fun logInAppPurchase(event: String, params: Map<String, String>)

    abstract fun logPurchaseCompletedEvent(event: String, params: Map<String, String>)

    protected companion object {
        fun Map<String, String>.orderId(): String = get("order_id").orEmpty()

        // True only when "trial" is exactly the string "true"; a missing key, "TRUE" or "1" all
        // give false.
        fun Map<String, String>.isTrial(): Boolean {
            return get("trial").getBooleanValue()
        }

        fun Map<String, String>.sku(): String = get("product_id").orEmpty()
    }
}
