/*
 * The start screen's view model sends every click from its relay both to click analytics and to
 * the completion router, which finishes the activity. On the first attach it sets a preference
 * flag and logs the trial-start and screen-shown events.
 */
package com.dradario.karaoke.premium.localtrial

import com.dradario.karaoke.premium.localtrial.analytics.LocalTrialAnalyticsContract
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartedRouter
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.functions.Consumer

class LocalTrialStartViewModel(
    localTrialStartedRouter: LocalTrialStartedRouter,
    localTrialPreferences: LocalTrialPreferenceService,
    private val localTrialAnalytics: LocalTrialAnalyticsContract
) : LocalTrialStartContract.ViewModel() {

    private val localTrialStartedRelay = PublishRelay.create<Unit>()

    override val localTrialStarted: Consumer<Unit> = localTrialStartedRelay

    init {
        // The PublishRelay fans each click out to this subscription and to the router subscription
        // below, so one tap both logs the click and completes the screen.
        subscribeTillDestroy(localTrialStartedRelay) {
            localTrialAnalytics.startClicked()
        }
        subscribeTillDestroy(localTrialStartedRelay, localTrialStartedRouter)
        // Marks the trial as started the first time the screen gets attached
        subscribeTillDestroy(
            attachedRelay.filter { it }
                .firstElement()
        ) {
            // firstElement() limits this block to one run per view model instance, even when the
            // screen attaches again.
            localTrialPreferences.apply {
                localTrialStartedPopupWasShown = true
            }
            localTrialAnalytics.apply {
                trialStarted()
                startScreenShown()
            }
        }
    }
}
