/*
 * Lists the logging levels DEBUG, VERBOSE, WARN and ERROR, plus SILENT.
 */
package com.dradario.custompromos.config.settings

enum class LogLevel {
    DEBUG, VERBOSE, WARN, ERROR, SILENT
}
