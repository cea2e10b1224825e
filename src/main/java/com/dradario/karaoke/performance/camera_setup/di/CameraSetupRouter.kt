/*
 * Function type from a route to Unit, supplied by the coordinator module.
 */
package com.dradario.karaoke.performance.camera_setup.di

interface CameraSetupRouter : (CameraSetupRoute) -> Unit
