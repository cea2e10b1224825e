/*
 * Lists the choices the recording pause menu can report to its router.
 */
package com.dradario.karaoke.performance.recording.di

enum class PauseMenuAction {
    RESTART_RECORDING,
    BACK_TO_SONGBOOK,
    SAVE_SONG
}
