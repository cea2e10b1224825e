/*
 * Qualifier marking the upper pitch-shift bound Int read from resources.
 */
package com.dradario.karaoke.performance.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PitchShiftMax
