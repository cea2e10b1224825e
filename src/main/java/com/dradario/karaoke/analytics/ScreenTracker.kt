/*
 * Contract for reporting that a named screen was entered.
 */
package com.dradario.karaoke.analytics

interface ScreenTracker {
    fun trackScreen(name: String)
}
