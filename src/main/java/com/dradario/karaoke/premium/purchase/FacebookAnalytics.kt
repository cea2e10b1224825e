/*
 * Sends purchase-related events through the Facebook SDK's AppEventsLogger, with the caller's
 * string params copied into a Bundle for each event.
 */
package com.dradario.karaoke.premium.purchase

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency

internal class FacebookAnalytics(context: Context) {

    private val appEventsLogger = AppEventsLogger.newLogger(context)

    fun logAddToCart(amount: Double, currency: String, params: Map<String, String>) {
        val bundle = createBundle(params)
        // Here the currency travels as a bundle parameter, while logPurchase passes it as a typed
        // Currency.
        bundle.putString("fb_currency", currency)
        appEventsLogger.logEvent("fb_mobile_add_to_cart", amount, bundle)
    }

    fun logInitiatedCheckout(amount: Double, currency: String, params: Map<String, String>) =
        appEventsLogger.logEvent("fb_mobile_initiated_checkout", amount, createBundle(params).apply {
            putString("fb_currency", currency)
        })

    fun logPurchase(amount: Double, currency: String, params: Map<String, String>) =
        appEventsLogger.logPurchase(BigDecimal.valueOf(amount), Currency.getInstance(currency), createBundle(params))

    /**
     * A later value for the same key replaces an earlier one in the Bundle.
     */
    private fun createBundle(params: Map<String, String>) = Bundle().apply {
        params.forEach { (key, value) -> putString(key, value) }
    }
}
