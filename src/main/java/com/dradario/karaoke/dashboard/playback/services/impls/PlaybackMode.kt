/*
 * Playback modes that VideoRecordPlaybackService passes to BasePlaybackService.
 */
package com.dradario.karaoke.dashboard.playback.services.impls

enum class PlaybackMode {
    COMPLETE, REPLAY
}
