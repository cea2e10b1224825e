/*
 * Sealed base for the routes the camera setup router handles.
 */
package com.dradario.karaoke.performance.camera_setup.di

sealed class CameraSetupRoute
