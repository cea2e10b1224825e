/*
 * States and events a video player reports, covering ads, loading, buffering, seeking, playback
 * and errors.
 */
package com.dradario.karaoke.entities

enum class PlayerEvent {
    NOT_INITIALIZED,
    INITIALIZED,
    AD_STARTED,
    LOADING,
    LOADED,
    VIDEO_STARTED,
    VIDEO_ENDED,
    ERROR,
    BUFFERING,
    BUFFERED,
    SEEK_TO,
    PLAYING,
    PAUSED,
    STOPPED
}
