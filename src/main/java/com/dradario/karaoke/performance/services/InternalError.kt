/*
 * Loading error that carries an arbitrary Throwable as its cause.
 */
package com.dradario.karaoke.performance.services

data class InternalError(override val error: Throwable) : LoadingError(error)
