/*
 * A route that opens the upgrade screen for camera setup.
 */
package com.dradario.karaoke.performance.camerasetup.di

internal class CameraSetupRoute : PerformanceRoute()
