/*
 * Wraps the consent controller's listener callbacks in an RxJava Observable that emits each
 * consent-flow state change as a Boolean. The listener is registered when a subscriber arrives and
 * removed on disposal or once a true (completed) state is seen.
 */
package com.dradario.karaoke.dashboard.usecase

import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.android.controller.ConsentListener
import com.dradario.karaoke.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class WaitCompleteGdprUseCase @Inject constructor() : UseCase<Unit, Observable<Boolean>> {

    override fun execute(param: Unit): Observable<Boolean> = Observable.create { emitter ->
        val listener = object : ConsentListener {
            override fun onConsentFlowStateChanged(completed: Boolean) {
                // Both false and true are passed on, so subscribers also see not-completed states.
                emitter.onNext(completed)
                if (completed) {
                    ConsentController.removeConsentListener(this)
                }
            }

            override fun onAnalyticsDataCollectPermissionChanged(enabled: Boolean) {
            }

            override fun onAdvertisingDataCollectPermissionChanged(enabled: Boolean) {
            }

            override fun contactSupport() {
            }

        }
        ConsentController.addConsentListener(listener)
        emitter.setCancellable { ConsentController.removeConsentListener(listener) }
    }

}
