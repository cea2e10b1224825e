/*
 * Trial analytics hooks; the start view model calls three of the five.
 */
package com.dradario.karaoke.premium.localtrial.analytics

interface LocalTrialAnalyticsContract {
    fun endScreenShown()
    fun startClicked()
    fun startScreenShown()
    fun trialEnded()
    fun trialStarted()
}
