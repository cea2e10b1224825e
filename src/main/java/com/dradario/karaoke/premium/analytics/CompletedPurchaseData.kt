/*
 * Holds the ids, source screen and optional promo of one completed purchase.
 */
package com.dradario.karaoke.premium.analytics

internal class CompletedPurchaseData(
    val purchaseId: String,
    val purchaseName: String,
    val sourceScreenName: String,
    val promoName: String?
)
