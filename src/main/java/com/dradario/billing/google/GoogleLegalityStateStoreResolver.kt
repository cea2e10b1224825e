/*
 * Sets each product's legality state from its order ID prefix. Subclasses supply the rest of
 * AndroidStoreResolver.
 */
package com.dradario.billing.google

import com.dradario.inapplibrary.ActivityProvider
import com.dradario.inapplibrary.AndroidStoreResolver
import com.dradario.inapplibrary.IaProduct

abstract class GoogleLegalityStateStoreResolver(
    activityProvider: ActivityProvider
) : AndroidStoreResolver(activityProvider) {

    companion object {
        private const val REAL_PURCHASE_PREFIX = "GPA"
    }

    /**
     * The ignoreCase check means an orderId such as "gpa.1234" also counts as real.
     */
    override fun isPurchaseReal(product: IaProduct): Boolean {
        return product.orderId.startsWith(prefix = REAL_PURCHASE_PREFIX, ignoreCase = true)
    }

    override fun updateLegalityState(product: IaProduct) {
        // A product that is bought without a GPA order ID is FAKE. One that is neither real nor
        // bought is NOT_DETECTED.
        product.legalityState = if (isPurchaseReal(product)) {
            IaProduct.PurchaseLegalityState.LEGAL
        } else {
            if (product.isBought) {
                IaProduct.PurchaseLegalityState.FAKE
            } else {
                IaProduct.PurchaseLegalityState.NOT_DETECTED
            }
        }
    }

}
