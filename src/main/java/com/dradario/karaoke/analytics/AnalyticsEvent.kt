/*
 * Holds the screen-enter event name and its parameter keys as nested constants, which
 * ScreenAnalytics reads when it builds a screen event.
 */
package com.dradario.karaoke.analytics

internal class AnalyticsEvent {

    internal class Screen {

        internal companion object {
            const val ENTER = "screen_enter"
        }

        internal class Params {

            internal companion object {
                const val SCREEN_NAME_PARAM = "name"
                const val SCREEN_SOURCE = "source"
            }
        }
    }
}
