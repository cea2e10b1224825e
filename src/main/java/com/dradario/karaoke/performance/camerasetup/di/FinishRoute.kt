/*
 * A route that closes the performance activity.
 */
package com.dradario.karaoke.performance.camerasetup.di

internal class FinishRoute : PerformanceRoute()
