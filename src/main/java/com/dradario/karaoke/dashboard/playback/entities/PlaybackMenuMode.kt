/*
 * Lists the modes the playback menu can be in, which mode-change events move between.
 */
package com.dradario.karaoke.dashboard.playback.entities

enum class PlaybackMenuMode {
    LOADING,
    PLAY,
    SHOW_PAUSE_BUTTON,
    PAUSE,
    FINISHED
}
