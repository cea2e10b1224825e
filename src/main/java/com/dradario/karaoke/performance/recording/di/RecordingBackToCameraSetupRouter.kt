/*
 * Callback taking a recording setup; the provided instance reopens camera setup with the setup's
 * saved camera state.
 */
package com.dradario.karaoke.performance.recording.di

import com.dradario.karaoke.entities.RecordingSetup

interface RecordingBackToCameraSetupRouter : (RecordingSetup) -> Unit
