/*
 * Splits a millisecond duration into whole minutes and the leftover whole seconds, formatting each
 * separately; for example, 125500 gives minutes 2 and seconds 5.
 */
package com.dradario.karaoke.extensions

import java.text.DecimalFormat

/**
 * Formats [duration] as string using given decimal formats
 */
internal fun formatDuration(
        duration: Long,
        minutesFormat: DecimalFormat,
        secondsFormat: DecimalFormat): String {

    val minutes = duration / 60000
    val seconds = (duration % 60000) / 1000
    return String.format("${minutesFormat.format(minutes)}:${secondsFormat.format(seconds)}")
}
