/*
 * Lists the two ways of leaving recording, passed to a PauseMenuRouter.
 */
package com.dradario.karaoke.performance.recording.di

enum class RecordingExitAction {
    BACK_TO_SONGBOOK,
    SAVE_SONG
}
