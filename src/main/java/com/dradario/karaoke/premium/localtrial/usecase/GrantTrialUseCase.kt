/*
 * After a fixed delay, runs the trial check with forceTrial set. If the check reports an active
 * trial whose start popup has not been shown yet, it opens the trial start screen through the
 * navigation delegate. The returned Completable carries no result; only errors reach the
 * subscriber.
 */
package com.dradario.karaoke.premium.localtrial.usecase

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.premium.localtrial.LocalTrialNavigationDelegate
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService

import io.reactivex.Completable

import java.util.concurrent.TimeUnit

class GrantTrialUseCase(
    private val navigationDelegate: LocalTrialNavigationDelegate,
    private val checkLocalTrialUseCase: CheckLocalTrialUseCase,
    private val localTrialPreferences: LocalTrialPreferenceService
) : UseCase<Unit, Completable> {

    override fun execute(param: Unit): Completable {
        return Completable.timer(START_TRIAL_DELAY, TimeUnit.MILLISECONDS)
            .andThen(checkLocalTrialUseCase.execute(true))
            .doOnSuccess { isTrial ->
                if (isTrial && !localTrialPreferences.localTrialStartedPopupWasShown) {
                    navigationDelegate.openLocalTrialStartScreen()
                }
            }
            .ignoreElement()
    }

    private companion object {
        /**
         * Delay in milliseconds, here 1.5 seconds, before the check starts.
         */
        const val START_TRIAL_DELAY = 1500L
    }
}
