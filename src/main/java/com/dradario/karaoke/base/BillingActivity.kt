/*
 * Base for activities with purchases. Results of started activities are pushed into the billing
 * manager's relay, and by default both skipping and closing premium end in backImpl.
 */
package com.dradario.karaoke.base

import android.content.Intent
import com.dradario.karaoke.services.billing.ActivityResult
import com.dradario.karaoke.services.billing.BillingManager
import javax.inject.Inject

abstract class BillingActivity : BaseActivity() {

    @Inject
    lateinit var billingService: BillingManager

    abstract val promoName: String
    abstract val sourceScreenName: String


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first. Every result is forwarded whatever its request code, so filtering by
        // request code is left to the relay's subscribers.
        billingService.purchaseResultRelay.accept(ActivityResult(requestCode, resultCode, data))
    }

    open fun skipPremium() {
        closePremium()
    }

    open fun closePremium() {
        backImpl()
    }

}
