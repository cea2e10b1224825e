/*
 * Loading error for an HTTP failure, wrapping code and message in an Exception.
 */
package com.dradario.karaoke.performance.services

data class HttpError(val code: Int, val message: String) : LoadingError(Exception("HTTP CODE $code: $message"))
