/*
 * Function type over TempRecord, bound by the coordinator module to open the complete screen.
 */
package com.dradario.karaoke.performance.result.di

import com.dradario.karaoke.performance.recording.entities.TempRecord

internal interface ResultCompletionRouter : (TempRecord) -> Unit
