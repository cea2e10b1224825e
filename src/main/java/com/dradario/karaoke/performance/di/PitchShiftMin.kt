/*
 * Qualifier marking the lower pitch-shift bound Int read from resources.
 */
package com.dradario.karaoke.performance.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PitchShiftMin
