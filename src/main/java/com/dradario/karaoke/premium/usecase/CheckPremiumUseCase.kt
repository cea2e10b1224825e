/*
 * Emits whether the user counts as premium: billing's premium state, or, when that is false and
 * the local trial is not ignored, the result of the local trial check.
 */
package com.dradario.karaoke.premium.usecase

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.premium.localtrial.usecase.ShowLocalTrialDialogUseCase
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class CheckPremiumUseCase @Inject constructor(
    private val billingService: BillingService,
    private val localTrialUseCase: ShowLocalTrialDialogUseCase
) : UseCase<Boolean, Observable<Boolean>> {

    override fun execute(ignoreLocalTrial: Boolean): Observable<Boolean> {
        // switchMapSingle drops a pending trial check when a newer premium state arrives, so a
        // stale trial result is never emitted.
        return billingService.observeHasPremiumState().switchMapSingle { hasPremium ->
            if (hasPremium || ignoreLocalTrial) {
                Single.just(hasPremium)
            } else {
                localTrialUseCase.execute(false)
            }
        }
    }
}
