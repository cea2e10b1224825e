/*
 * Declares the one analytics callback the splash flow uses to report a session start.
 */
package com.dradario.karaoke.splash.analytics

interface SplashAnalyticsTracker {

    fun logSessionStart(day: Int)
}
