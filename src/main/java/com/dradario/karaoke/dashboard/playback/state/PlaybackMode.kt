/*
 * Playback screen states; ModeChangedEvent pairs two of them per transition.
 */
package com.dradario.karaoke.dashboard.playback.state

enum class PlaybackMode {
    LOADING, PLAY, SHOW_PAUSE_BUTTON, PAUSE, FINISHED
}
