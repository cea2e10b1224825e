/*
 * Context of a finished purchase, stored by BillingPreferences and sent to analytics.
 */
package com.dradario.karaoke.premium.purchase

class CompletedPurchaseData(
    val purchaseId: String,
    val purchaseName: String,
    val sourceScreenName: String,
    val promoName: String?
)
