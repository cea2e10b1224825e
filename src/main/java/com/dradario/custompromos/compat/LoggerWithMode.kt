package com.dradario.custompromos.compat

import com.dradario.custompromos.config.settings.LogLevel
import com.dradario.custompromos.logger.Logger

/**
 * Passes on the messages of logLevel and the levels after it in LogLevel's order: DEBUG lets all
 * through, ERROR only errors, SILENT none.
 */
class LoggerWithMode(private val logLevel: LogLevel, private val logger: Logger) : Logger {

    private fun isEnabled(level: LogLevel) = level >= logLevel && logLevel != LogLevel.SILENT

    override fun v(tag: String, message: String?) {
        if (isEnabled(LogLevel.VERBOSE)) logger.v(tag, message)
    }

    override fun d(tag: String, message: String?) {
        if (isEnabled(LogLevel.DEBUG)) logger.d(tag, message)
    }

    override fun w(tag: String, message: String?) {
        if (isEnabled(LogLevel.WARN)) logger.w(tag, message)
    }

    override fun e(tag: String, message: String?) {
        if (isEnabled(LogLevel.ERROR)) logger.e(tag, message)
    }

    override fun e(tag: String, t: Throwable?) {
        if (isEnabled(LogLevel.ERROR)) logger.e(tag, t)
    }
}
