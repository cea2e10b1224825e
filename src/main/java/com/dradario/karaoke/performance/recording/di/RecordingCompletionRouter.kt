/*
 * Callback taking a temporary record; the provided instance opens the complete screen.
 */
package com.dradario.karaoke.performance.recording.di

import com.dradario.karaoke.performance.recording.entities.TempRecord

interface RecordingCompletionRouter : (TempRecord) -> Unit
