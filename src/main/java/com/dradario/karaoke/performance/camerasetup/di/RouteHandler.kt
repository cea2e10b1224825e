/*
 * Because this is a function type, a handler is called as handler(route).
 */
package com.dradario.karaoke.performance.camerasetup.di

internal interface RouteHandler : (PerformanceRoute) -> Unit
