package com.dradario.karaoke.analytics

import com.dradario.karaoke.base.extensions.EMPTY

/**
 * ScreenAnalytics logs each call as a single screen_enter event.
 */
interface ScreenAnalyticsContract {

    /**
     * Logs that a screen was shown.
     *
     * @param name - screen name
     * @param source - source of show; a blank value is not sent
     */
    fun screenShown(name: String, source: String = String.EMPTY)

}
