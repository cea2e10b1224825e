/*
 * Sealed outcome branch of LoadingStatus, extended by LoadingSuccess and LoadingError.
 */
package com.dradario.karaoke.performance.services

sealed class LoadingResult : LoadingStatus()
