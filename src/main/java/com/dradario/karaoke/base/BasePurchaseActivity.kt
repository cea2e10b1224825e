/*
 * Base activity for purchase screens that reports promo closing to analytics before going back,
 * and forwards every activity result to the billing service.
 */
package com.dradario.karaoke.base

import android.content.Intent
import com.dradario.karaoke.billing.ActivityResultData
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract
import javax.inject.Inject

abstract class BasePurchaseActivity : KaraokeActivity() {

    @Inject lateinit var billingService: BillingService
    @Inject lateinit var premiumAnalytics: PremiumAnalyticsContract

    abstract val promoName: String?
    abstract val sourceScreenName: String

    open fun skipPremium() = closePremium()

    open fun closePremium() {
        // With a null promoName no analytics event is sent, but the screen still closes.
        promoName?.let {
            premiumAnalytics.premiumPromoClosed(it)
        }
        backImpl()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on whatever its request or result code.
        billingService.activityResult.accept(ActivityResultData(requestCode, resultCode, data))
    }
}
