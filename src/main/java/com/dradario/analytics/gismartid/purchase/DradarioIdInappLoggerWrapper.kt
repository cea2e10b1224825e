/*
 * Decorates an InappLogger and alters only the completed-purchase call. The id is requested once
 * at construction and stored in a volatile field. Each logPurchaseCompleted reads that field at
 * the moment it is called. Nothing is queued or re-sent when the id arrives later, and the other
 * six methods pass their arguments through unchanged.
 */
package com.dradario.analytics.gismartid.purchase

import com.dradario.id.android.DradarioIdProvider
import com.dradario.inapplibrary.IaProduct
import com.dradario.inapplibrary.analyst.InappLogger

/**
 * The id is added as the right-hand side of a map plus, so a caller param that already uses this
 * key is replaced by the id.
 */
private const val PARAM_NAME_DRADARIO_ID = "dradario_id"

/**
 * Forwards every call to the wrapped logger. Completed purchases also carry the user's dradario
 * id, once the id has arrived; before that they go out without it.
 */
class DradarioIdInappLoggerWrapper(private val baseInappPurchaseLogger: InappLogger) : InappLogger {

    @Volatile
    private var dradarioId: String? = null

    init {
        // Requested once per wrapper instance; if the callback runs more than once, the last id
        // assigned wins.
        DradarioIdProvider.getIdAsync { dradarioId = it }
    }

    /**
     * With no id yet, the receiver comes back as is, null included. With an id, a new map is built
     * and the caller's map is left untouched: null becomes {dradario_id=<id>}, and {a=1} becomes
     * {a=1, dradario_id=<id>}.
     */
    private fun Map<String, String>?.addDradarioIdParam(): Map<String, String>? =
        dradarioId?.let { (this ?: emptyMap()) + (PARAM_NAME_DRADARIO_ID to it) } ?: this

    override fun logPurchaseCompleted(iaProduct: IaProduct, source: String, extraParams: Map<String, String>?) {
        baseInappPurchaseLogger.logPurchaseCompleted(iaProduct, source, extraParams.addDradarioIdParam())
    }

    /**
     * Fake purchases are forwarded without the id, like every call except logPurchaseCompleted.
     */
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
