/*
 * Collects short tagged log lines in memory, then reports them together to Timber as one error
 * wrapped in a KaraokeCustomBillingException.
 */
package com.dradario.karaoke.billing

import javax.inject.Inject
import timber.log.Timber

class BillingServiceErrorLogger @Inject constructor() {

    private val logStringBuilder = StringBuilder()

    fun appendLogLine(logTagName: String, logLine: String) {
        // lines() also counts the empty piece after the last newline, so appending stops once 19
        // lines are stored.
        if (logStringBuilder.lines().size < MAX_ERROR_LINES) {
            // Each message is cut to its first 50 characters, so a 70-character line keeps only
            // 50.
            logStringBuilder.append("[$logTagName]: ${logLine.substring(0, MAX_STRING_LENGTH.coerceAtMost(logLine.length))}\n")
        }
    }

    /**
     * The builder is never cleared, so each call sends every line gathered so far.
     */
    fun sendComposedErrorLog() {
        val errorMessage = logStringBuilder.toString()
        Timber.e(KaraokeCustomBillingException(errorMessage), logStringBuilder.toString())
    }
}

private const val MAX_ERROR_LINES = 20

private const val MAX_STRING_LENGTH = 50
