/*
 * Lifecycle stages that a playback controller reports through its state stream.
 */
package com.dradario.karaoke.performance.services.media

enum class State {
    NOT_STARTED, PLAYING, PAUSED, STOPPED, ENDED
}
