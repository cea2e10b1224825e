/*
 * Starts a subscription purchase for one sku when the promo is clicked. On click it first
 * registers itself with the activity, if that activity is an ActivityResultHandler, so later
 * activity results reach onActivityResult, which forwards them to the billing controller. It then
 * starts billing and hands closePromo to the billing controller instead of calling it here. If the
 * activity is not a handler, only a warning is logged.
 */
package com.dradario.custompromos.promos.promo.strategy

import android.app.Activity
import android.content.Intent
import com.dradario.custompromos.billing.BillingController
import com.dradario.custompromos.compat.ActivityResultHandler
import com.dradario.custompromos.logger.Logger

internal class SubscriptionPromoActionStrategy(
        private val sku: String,
        private val billingController: BillingController,
        private val logger: Logger
) : PromoActionStrategy, ActivityResultHandler.ActivityResultListener {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return billingController.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPromoClick(activity: Activity, closePromo: () -> Unit) {
        if (activity is ActivityResultHandler) {
            // Registration comes before startBilling so the purchase result can already be routed
            // back to this object.
            activity.addOnActivityResultListener(this)
        } else {
            logger.w(TAG, "Activity which is running subscription campaign is not an instance of" +
                    " ActivityResultHandler. Billing result might be not delivered.")
        }

        billingController.startBilling(sku, closePromo)
    }
}

private const val TAG = "SubscriptionPromoActionStrategy"
