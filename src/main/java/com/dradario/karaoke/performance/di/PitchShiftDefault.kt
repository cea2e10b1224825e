/*
 * Qualifier marking the default pitch-shift Int injected into TuneViewModel.
 */
package com.dradario.karaoke.performance.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PitchShiftDefault
