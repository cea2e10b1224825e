/*
 * Forwards splash session-start events to the shared Analyst, sending the day number as a string
 * parameter.
 */
package com.dradario.karaoke.splash.analytics

import com.dradario.analytics.Analyst

class SplashAnalyticsImpl(private val analyst: Analyst) : SplashAnalyticsTracker {

    override fun logSessionStart(day: Int) {
        analyst.trackEvent("session_start", mapOf("day" to day.toString()))
    }
}
