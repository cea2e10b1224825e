/*
 * Sealed, so every route type is declared in this package.
 */
package com.dradario.karaoke.performance.camerasetup.di

internal sealed class PerformanceRoute
