/*
 * Adapts the in-app library's logger callbacks to an IPurchaseAnalyst. Each product is converted
 * with mapToPurchaseAnalystProduct and forwarded with the same source and extra params. Most
 * callbacks go to an analyst method of the same name, but fake purchases go to
 * logFakePurchaseDetected and errors go to logPurchaseFailed with the fail reason.
 */
package com.dradario.analytics.purchase.inapplogger

import com.dradario.analytics.purchase.IPurchaseAnalyst
import com.dradario.inapplibrary.IaProduct
import com.dradario.inapplibrary.analyst.InappLogger

class InappPurchaseLogger(private val purchaseAnalyst: IPurchaseAnalyst) : InappLogger {

    /**
     * Extra params are forwarded exactly as received, including null.
     */
    override fun logPurchaseCompleted(iaProduct: IaProduct, source: String, extraParams: Map<String, String>?) {
        purchaseAnalyst.logPurchaseCompleted(iaProduct.mapToPurchaseAnalystProduct(), source, extraParams)
    }

    override fun logFakePurchase(iaProduct: IaProduct, source: String, extraParams: Map<String, String>?) {
        purchaseAnalyst.logFakePurchaseDetected(iaProduct.mapToPurchaseAnalystProduct(), source, extraParams)
    }

    override fun logPurchaseAcknowledgeStarted(iaProduct: IaProduct, source: String, extraParams: Map<String, String>?) {
        purchaseAnalyst.logPurchaseAcknowledgeStarted(iaProduct.mapToPurchaseAnalystProduct(), source, extraParams)
    }

    override fun logPurchaseCancelled(iaProduct: IaProduct, source: String, extraParams: Map<String, String>?) {
        purchaseAnalyst.logPurchaseCancelled(iaProduct.mapToPurchaseAnalystProduct(), source, extraParams)
    }

    override fun logPurchaseError(iaProduct: IaProduct, source: String, failReason: String, extraParams: Map<String, String>?) {
        purchaseAnalyst.logPurchaseFailed(iaProduct.mapToPurchaseAnalystProduct(), source, failReason, extraParams)
    }

    override fun logPurchaseStarted(iaProduct: IaProduct, source: String, extraParams: Map<String, String>?) {
        purchaseAnalyst.logPurchaseStarted(iaProduct.mapToPurchaseAnalystProduct(), source, extraParams)
    }

    /**
     * Carries no product, so nothing needs converting.
     */
    override fun logSubscriptionActivated() {
        purchaseAnalyst.logSubscriptionActivated()
    }
}
