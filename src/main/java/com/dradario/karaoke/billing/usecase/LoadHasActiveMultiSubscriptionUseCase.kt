/*
 * Decides whether the user has an active multi-subscription, and asks MultisubscriptionManager
 * only when the feature is enabled.
 */
package com.dradario.karaoke.billing.usecase

import com.dradario.karaoke.base.UseCase
import com.dradario.multisubscription.MultisubscriptionManager
import io.reactivex.Single
import javax.inject.Inject

class LoadHasActiveMultiSubscriptionUseCase @Inject constructor(
    private val isMultisubscriptionEnabledUseCase: IsMultiSubscriptionEnabledUseCase,
    private val multisubscriptionManager: MultisubscriptionManager
) : UseCase<Unit, Single<Boolean>> {

    override fun execute(param: Unit): Single<Boolean> =
        isMultisubscriptionEnabledUseCase.execute(Unit)
            .map {
                // When the feature is disabled the result is false without touching the manager.
                // When it is enabled, the blocking check runs inside map on whichever thread
                // delivers the cached value.
                when (it) {
                    true -> multisubscriptionManager.loadHasActiveSubscriptionBlocking()
                    false -> false
                }
            }
}
