/*
 * Exposes the billing manager's premium-state stream unchanged; the Unit parameter is ignored, so
 * each call just returns that stream.
 */
package com.dradario.karaoke.premium.state

import com.dradario.karaoke.services.billing.BillingManager


import io.reactivex.Observable
import javax.inject.Inject

class PremiumStateObserver @Inject constructor(
    private val billingService: BillingManager
) {
    fun observePremiumState(param: Unit): Observable<Boolean> {
        return billingService.observeHasPremiumState()
    }
}
