/*
 * Callback taking a recording setup; the provided instance reopens camera setup.
 */
package com.dradario.karaoke.performance.recording.di

import com.dradario.karaoke.entities.RecordingSetup

interface RecordingRecreateRouter : (RecordingSetup) -> Unit
