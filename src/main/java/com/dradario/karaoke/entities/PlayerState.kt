/*
 * Lists the player's states, covering setup, ads, loading, buffering, seeking, playback, pause,
 * stop and error.
 */
package com.dradario.karaoke.entities

enum class PlayerState { NOT_INITIALIZED, INITIALIZED,
                         AD_STARTED, LOADING, LOADED,
                         VIDEO_STARTED, VIDEO_ENDED, ERROR,
                         BUFFERING, BUFFERED, SEEK_TO,
                         PLAYING, PAUSED, STOPPED }
