/*
 * Chooses how a controller treats completion of playback.
 */
package com.dradario.karaoke.dashboard.playback.player.impl

enum class PlaybackMode {
    COMPLETE, REPLAY
}
