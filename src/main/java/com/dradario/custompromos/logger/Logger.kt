package com.dradario.custompromos.logger

/**
 * The library's log output; the app hands in its own implementation.
 */
interface Logger {

    fun v(tag: String, message: String?)

    fun d(tag: String, message: String?)

    /**
     * Loggers without a warning level write warnings as debug messages.
     */
    fun w(tag: String, message: String?) = d(tag, message)

    fun e(tag: String, message: String?)

    fun e(tag: String, t: Throwable?)
}
