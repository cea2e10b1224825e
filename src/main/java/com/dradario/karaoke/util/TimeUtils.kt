/*
 * Formats milliseconds as minutes:seconds, so 125000 gives 2 and 5, for example "02:05".
 */
package com.dradario.karaoke.util

import java.text.DecimalFormat

fun Long.formatToTime(
        minutesFormat: DecimalFormat,
        secondsFormat: DecimalFormat
): String {
    val minutes = this / (60 * 1000)
    val seconds = this % (1000 * 60) / 1000
    return String.format("${minutesFormat.format(minutes)}:${secondsFormat.format(seconds)}")
}
