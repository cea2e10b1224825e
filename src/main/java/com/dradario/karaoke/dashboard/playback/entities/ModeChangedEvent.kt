/*
 * Represents a move of the playback menu from one mode to another and decides whether that move is
 * allowed.
 */
package com.dradario.karaoke.dashboard.playback.entities

import com.dradario.karaoke.dashboard.playback.entities.PlaybackMenuMode.FINISHED
import com.dradario.karaoke.dashboard.playback.entities.PlaybackMenuMode.LOADING
import com.dradario.karaoke.dashboard.playback.entities.PlaybackMenuMode.PAUSE
import com.dradario.karaoke.dashboard.playback.entities.PlaybackMenuMode.PLAY

data class ModeChangedEvent(
    val current: PlaybackMenuMode,
    val next: PlaybackMenuMode
) {

    /**
     * A change to the same mode is never valid. From FINISHED only PLAY or LOADING may follow, so
     * FINISHED to PAUSE fails. From PAUSE any mode except LOADING may follow, and every other mode
     * may go to any different mode.
     */
    fun validate(): Boolean = current != next && when (current) {
        FINISHED -> next == PLAY || next == LOADING
        PAUSE -> next != LOADING
        else -> true
    }
}
