/*
 * Sends purchase analytics to a FacebookAnalyst, but only for trials: a completed purchase whose
 * params mark a trial is logged as a zero-priced purchase plus two named events, and in-app
 * purchases are ignored. Testing and privacy consent switches are passed on to the wrapped
 * analyst.
 */
package com.dradario.analytics.purchase.facebook

import android.util.Log
import com.dradario.analytics.facebook.FacebookAnalyst
import com.dradario.analytics.facebook.toBundle
import com.dradario.analytics.purchase.BasePurchaseAnalyst

class FacebookPurchaseAnalyst(private val analyst: FacebookAnalyst) : BasePurchaseAnalyst() {

    override fun enableTesting(enabled: Boolean) {
        super.enableTesting(enabled)
        analyst.enableTesting(enabled)
    }

    override fun logPurchaseCompletedEvent(event: String, params: Map<String, String>) {
        if (params.isTrial()) {
            analyst.logger.logPurchase(PRICE_EMPTY, CURRENCY_EMPTY, params.toBundle())
            analyst.logEvent("fb_mobile_add_to_cart", params)
            analyst.logEvent("StartTrial", params)
        } else if (testingEnabled) {
            Log.w(TAG, "Trying to log non trial purchase $params, skipping it")
        }
    }

    override fun logInAppPurchase(event: String, params: Map<String, String>) {
    }

    override fun updatePrivacyConsentStatus(consentGranted: Boolean) {
        analyst.updatePrivacyConsentStatus(consentGranted)
    }
}
