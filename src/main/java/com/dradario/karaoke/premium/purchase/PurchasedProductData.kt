/*
 * Price, currency, order id and product-type flags of a bought product.
 */
package com.dradario.karaoke.premium.purchase

data class PurchasedProductData(
    val currency: String,
    val orderId: String,
    val price: Float,
    val isLifetime: Boolean,
    val isTrial: Boolean,
    val isSubscription: Boolean
)
