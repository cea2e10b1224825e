package com.dradario.analytics.purchase

/**
 * Product data used to analyze purchase events.
 * @param sku product id
 * @param isSubscription bool flag to check is product subscription or in-app purchase
 * @param isTrial bool flag to check is product trial or not
 * @param price product price in original currency
 * @param currency product currency
 * @param orderId order id
 * @param purchaseToken purchase token
 * @param legalityState enum of purchase legality state
 * @param quantity purchase quantity (-1 means not defined)
 */
class PurchaseAnalystProduct(
    val sku: String,
    val isSubscription: Boolean,
    val isTrial: Boolean,
    val price: Float,
    val currency: String,
    val orderId: String = "",
    val purchaseToken: String = "",
    val legalityState: PurchaseEventLegalityState = PurchaseEventLegalityState.NOT_DETECTED,
    val quantity: Int = -1
)
