/*
 * Callback taking a pause menu action; the provided instance closes the performance screen.
 */
package com.dradario.karaoke.performance.recording.di

interface PauseMenuRouter : (PauseMenuAction) -> Unit
