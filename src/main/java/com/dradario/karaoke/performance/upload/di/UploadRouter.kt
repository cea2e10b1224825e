/*
 * Routing callback type that UploadCoordinatorModule provides and UploadViewModel calls.
 */
package com.dradario.karaoke.performance.upload.di

interface UploadRouter: (UploadRoute) -> Unit
