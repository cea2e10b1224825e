/*
 * Runtime-retained Dagger qualifier that tells this binding apart from same-typed ones.
 */
package com.dradario.karaoke.performance.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LatencyAdjustIncrement
