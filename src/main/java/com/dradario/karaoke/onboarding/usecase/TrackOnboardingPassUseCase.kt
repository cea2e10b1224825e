/*
 * Sends a BoardingPassedEvent carrying the current premium state, then completes.
 */
package com.dradario.karaoke.onboarding.usecase

import com.dradario.analytics.common.event.boardingpass.BoardingPassedEvent
import com.dradario.karaoke.analytics.common.CommonEventsPresenter
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.billing.BillingService
import io.reactivex.Completable
import javax.inject.Inject
import kotlin.Unit

class TrackOnboardingPassUseCase @Inject constructor(
    private val billingService: BillingService,
    private val commonEventsPresenter: CommonEventsPresenter
) : UseCase<Unit, Completable> {

    override fun execute(param: Unit): Completable =
        billingService.observeHasPremiumState()
            .firstElement()
            .doOnSuccess { commonEventsPresenter.handler.handleEvent(BoardingPassedEvent(it)) }
            .ignoreElement()
}
