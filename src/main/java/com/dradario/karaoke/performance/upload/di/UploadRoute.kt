/*
 * Sealed base for routes passed to UploadRouter.
 */
package com.dradario.karaoke.performance.upload.di

sealed class UploadRoute
