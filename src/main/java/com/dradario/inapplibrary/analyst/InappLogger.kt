/*
 * Declares the analytics callbacks for the in-app purchase flow, each taking the product and a
 * source string, plus an optional map of extra parameters that defaults to null.
 */
package com.dradario.inapplibrary.analyst

import com.dradario.inapplibrary.IaProduct

interface InappLogger {

    fun logPurchaseStarted(iaProduct: IaProduct, source: String, extraParams: Map<String, String>? = null)

    fun logPurchaseCancelled(iaProduct: IaProduct, source: String, extraParams: Map<String, String>? = null)

    fun logPurchaseCompleted(iaProduct: IaProduct, source: String, extraParams: Map<String, String>? = null)

    fun logPurchaseError(
        iaProduct: IaProduct,
        source: String,
        failReason: String,
        extraParams: Map<String, String>? = null
    )

    fun logFakePurchase(iaProduct: IaProduct, source: String, extraParams: Map<String, String>? = null)

    /**
     * Unlike the other callbacks, this one takes no product or source.
     */
    fun logSubscriptionActivated()

    fun logPurchaseAcknowledgeStarted(
        iaProduct: IaProduct,
        source: String,
        extraParams: Map<String, String>? = null
    )
}
