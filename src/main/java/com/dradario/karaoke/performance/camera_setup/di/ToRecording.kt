/*
 * Route to recording, carrying the RecordingSetup built by the view model.
 */
package com.dradario.karaoke.performance.camera_setup.di

import com.dradario.karaoke.entities.RecordingSetup

class ToRecording(val setup: RecordingSetup) : CameraSetupRoute()
