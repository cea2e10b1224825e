/*
 * Contract for reporting a purchase flow, from the purchase screen being shown through start,
 * acknowledgment, completion, failure, cancellation and fake-purchase detection, plus subscription
 * activation. Each product-level event takes a PurchaseAnalystProduct and a source string, and
 * extraParams defaults to null.
 */
package com.dradario.analytics.purchase

import com.dradario.analytics.IAnalyst

interface IPurchaseAnalyst : IAnalyst {
    /**
     * Takes the list of offered SKUs instead of a single product.
     */
    fun logPurchaseScreenShow(
        skusList: List<String>,
        source: String,
        extraParams: Map<String, String>? = null
    )

    fun logPurchaseStarted(
        product: PurchaseAnalystProduct,
        source: String,
        extraParams: Map<String, String>? = null
    )

    /**
     * The only event that also carries a reason string.
     */
    fun logPurchaseFailed(
        product: PurchaseAnalystProduct,
        source: String,
        failReason: String,
        extraParams: Map<String, String>? = null
    )

    fun logPurchaseAcknowledgeStarted(
        product: PurchaseAnalystProduct,
        source: String,
        extraParams: Map<String, String>? = null
    )

    fun logPurchaseCancelled(
        product: PurchaseAnalystProduct,
        source: String,
        extraParams: Map<String, String>? = null
    )

    fun logPurchaseCompleted(
        product: PurchaseAnalystProduct,
        source: String,
        extraParams: Map<String, String>? = null
    )

    fun logFakePurchaseDetected(
        product: PurchaseAnalystProduct,
        source: String,
        extraParams: Map<String, String>? = null
    )

    /**
     * Takes no product, source or extra parameters.
     */
    fun logSubscriptionActivated()
}
