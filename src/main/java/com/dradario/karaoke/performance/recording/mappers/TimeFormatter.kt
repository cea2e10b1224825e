/*
 * Formats seconds as minutes and two-digit seconds, so 125 becomes 2:05.
 */
package com.dradario.karaoke.performance.recording.mappers

internal class TimeFormatter : (Int) -> String {

    override fun invoke(seconds: Int) = "%d:%02d".format(seconds / 60, seconds % 60)!!
}
