/*
 * Reports each screen entry as a "screen_enter" event, with the screen name as a parameter.
 */
package com.dradario.karaoke.analytics

import com.dradario.analytics.IAnalyst

class ScreenNameTracker(private val analyst: IAnalyst) : ScreenTracker {

    override fun trackScreen(name: String) {
        analyst.logEvent(
            "screen_enter",
            mapOf("name" to name)
        )
    }
}
