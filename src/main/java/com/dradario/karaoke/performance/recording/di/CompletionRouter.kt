/*
 * Declares a callback type that receives a finished TempRecord and returns nothing.
 */
package com.dradario.karaoke.performance.recording.di

import com.dradario.karaoke.performance.recording.entities.TempRecord

interface CompletionRouter : (TempRecord) -> Unit
