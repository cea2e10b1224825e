package com.dradario.karaoke.services.replay

/**
 * Audio replay states
 */
enum class NativePlayerState {

    /**
     * Song has been successfully loaded to device memory.
     */
    LOAD_SUCCESS,

    /**
     * There was an error while loading the audio source.
     */
    LOAD_ERROR,

    /**
     * Playing HLS stream failed due to network error.
     */
    HLS_NETWORK_ERROR,

    /**
     * Playing progressively downloaded stream failed due
     * to network error.
     */
    PROGRESSIVE_DOWNLOAD_ERROR,

    /**
     * The end of the playback file has been reached.
     */
    END_OF_FILE,

    /**
     * Fired every time pitch or tempo parameters get
     * changed.
     */
    JOG_PARAMETER,

    /**
     * The duration for the song has been determined,
     * which occurs after the song has been loaded.
     */
    DURATION_CHANGED,

    /**
     * End of player loop.
     */
    LOOP_END,

    /**
     * Playback to the start of player loop.
     */
    LOOP_START_REVERSE,

    /**
     * Started playing.
     */
    PLAYING,

    /**
     * Playing paused.
     */
    PAUSED,

    /**
     * Player has been reset
     * (set to stopped state; playhead at position 0).
     */
    RESTARTED,
}
