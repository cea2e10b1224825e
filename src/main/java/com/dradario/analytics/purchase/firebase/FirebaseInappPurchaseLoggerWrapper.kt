/*
 * Wraps another InappLogger so that completed purchases also carry the Firebase device token,
 * while every other event passes through unchanged. The token is requested asynchronously once, at
 * construction. Completions logged before the token arrives are sent without it. The result is
 * kept in one mutable field that the param-merging helper reads.
 */
package com.dradario.analytics.purchase.firebase

import com.dradario.inapplibrary.IaProduct
import com.dradario.inapplibrary.analyst.InappLogger
import com.google.firebase.iid.FirebaseInstanceId

class FirebaseInappPurchaseLoggerWrapper(private val baseInappPurchaseLogger: InappLogger) : InappLogger {

    /**
     * Stays null until the instance-id lookup succeeds, and is never set if the lookup fails.
     */
    private var firebaseToken: String? = null

    init {
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { instanceIdResult ->
            firebaseToken = instanceIdResult.token
        }
    }

    /**
     * With no token, returns the map as given, even when it is null. A null map becomes a
     * token-only map. Example: {sku=a} with token t gives {sku=a, firebase_device_token=t}, and an
     * existing token key is overwritten by plus.
     */
    private fun Map<String, String>?.addDeviceTokenParam(): Map<String, String>? {
        return firebaseToken?.let {
            val deviceTokenParam = mapOf(PARAM_NAME_FIREBASE_DEVICE_TOKEN to it)
            this?.plus(deviceTokenParam)
                ?: deviceTokenParam
        } ?: this
    }

    override fun logPurchaseCompleted(iaProduct: IaProduct, source: String, extraParams: Map<String, String>?) {
        baseInappPurchaseLogger.logPurchaseCompleted(iaProduct, source, extraParams.addDeviceTokenParam())
    }

    override fun logFakePurchase(iaProduct: IaProduct, source: String, extraParams: Map<String, String>?) {
        baseInappPurchaseLogger.logFakePurchase(iaProduct, source, extraParams)
    }

    override fun logPurchaseAcknowledgeStarted(iaProduct: IaProduct, source: String, extraParams: Map<String, String>?) {
        baseInappPurchaseLogger.logPurchaseAcknowledgeStarted(iaProduct, source, extraParams)
    }

    override fun logPurchaseCancelled(iaProduct: IaProduct, source: String, extraParams: Map<String, String>?) {
        baseInappPurchaseLogger.logPurchaseCancelled(iaProduct, source, extraParams)
    }

    override fun logPurchaseError(iaProduct: IaProduct, source: String, failReason: String, extraParams: Map<String, String>?) {
        baseInappPurchaseLogger.logPurchaseError(iaProduct, source, failReason, extraParams)
    }

    override fun logPurchaseStarted(iaProduct: IaProduct, source: String, extraParams: Map<String, String>?) {
        baseInappPurchaseLogger.logPurchaseStarted(iaProduct, source, extraParams)
    }

    override fun logSubscriptionActivated() {
        baseInappPurchaseLogger.logSubscriptionActivated()
    }
}
