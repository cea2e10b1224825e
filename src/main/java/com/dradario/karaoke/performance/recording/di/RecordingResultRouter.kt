/*
 * Callback taking a temporary record; the provided instance opens the result screen.
 */
package com.dradario.karaoke.performance.recording.di

import com.dradario.karaoke.performance.recording.entities.TempRecord

interface RecordingResultRouter : (TempRecord) -> Unit
