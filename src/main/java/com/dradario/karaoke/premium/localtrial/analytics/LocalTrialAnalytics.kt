/*
 * Implements the trial analytics contract by logging one fixed event name per callback, without
 * parameters, through the injected IAnalyst.
 */
package com.dradario.karaoke.premium.localtrial.analytics

import com.dradario.analytics.IAnalyst

/**
 * Event names passed to IAnalyst.logEvent; each contract method sends exactly one of them.
 */
private const val START_SHOW_EVENT = "trial_start_screen_shown"
private const val START_CLICK_EVENT = "trial_start_screen_clicked"
private const val TRIAL_START_EVENT = "local_trial_start"
private const val TRIAL_END_EVENT = "local_trial_end"
private const val END_SHOW_EVENT = "trial_end_screen_shown"

class LocalTrialAnalytics(val analyst: IAnalyst) : LocalTrialAnalyticsContract {

    override fun endScreenShown() {
        analyst.logEvent(END_SHOW_EVENT)
    }

    override fun startClicked() {
        analyst.logEvent(START_CLICK_EVENT)
    }

    override fun startScreenShown() {
        analyst.logEvent(START_SHOW_EVENT)
    }

    override fun trialEnded() {
        analyst.logEvent(TRIAL_END_EVENT)
    }

    override fun trialStarted() {
        analyst.logEvent(TRIAL_START_EVENT)
    }
}
