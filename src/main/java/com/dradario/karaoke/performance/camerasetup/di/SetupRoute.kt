/*
 * Carries the recording setup that the router passes to pushRecordingController.
 */
package com.dradario.karaoke.performance.camerasetup.di

import com.dradario.karaoke.entities.RecordingSetup

internal class SetupRoute(val setup: RecordingSetup) : PerformanceRoute()
