/*
 * Sealed failure branch of LoadingResult; subclasses expose the underlying Throwable.
 */
package com.dradario.karaoke.performance.services

sealed class LoadingError(open val error: Throwable) : LoadingResult()
