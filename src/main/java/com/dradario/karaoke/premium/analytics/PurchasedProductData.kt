/*
 * Describes a bought product by currency, order id, price and lifetime, trial and subscription
 * flags.
 */
package com.dradario.karaoke.premium.analytics

data class PurchasedProductData(
        val currency: String,
        val orderId: String,
        val price: Float,
        val isLifetime: Boolean,
        val isTrial: Boolean,
        val isSubscription: Boolean
)
