/*
 * Returns the days field of a trial period string as a Long; empty or unparsable text gives 0, and
 * so does P1M.
 */
package com.dradario.inapplibrary.period

import android.text.TextUtils

fun parseDays(trialPeriod: String): Long {
    return if (!TextUtils.isEmpty(trialPeriod)) {
        return try {
            Period.parse(trialPeriod).days.toLong()
        } catch (exception: RuntimeException) {
            exception.printStackTrace()
            0L
        }
    } else {
        0L
    }
}
