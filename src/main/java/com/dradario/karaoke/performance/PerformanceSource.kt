/*
 * Names where a performance was started from, each with its screen string.
 */
package com.dradario.karaoke.performance

enum class PerformanceSource(val screen: String) {
    SONG_BOOK(screen = "song_book"),
    SEARCH(screen = "search")
}
