/*
 * Route that returns the camera setup screen to the songbook.
 */
package com.dradario.karaoke.performance.camera_setup.di

class Back : CameraSetupRoute()
