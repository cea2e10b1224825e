/*
 * Holds a star value, -1 by default, together with an interval string, and turns the interval's
 * upper bound into a fraction of 100.
 */
package com.dradario.karaoke.features

import com.dradario.custompromos.annotations.FeatureField

data class Star(
    @FeatureField("value")
    var value: Int = -1,
    @FeatureField("interval")
    var interval: String = EMPTY_CHAR
) {
    // Strips bracket characters from the interval and returns its last bound as a fraction.
    fun getMaxPercent() = interval
        .let { string ->
            var result = string
            // Removes every bracket character first, so "[20,40)" becomes "20,40".
            WRONG_CHARS.forEach { result = result.replace(it, EMPTY_CHAR) }
            // "20,40" splits into two parts that map to 0.2 and 0.4, so 0.4 is returned. An empty
            // interval fails in toFloat.
            result.split(SEPARATOR_CHAR)
        }
        .map { it.toFloat() / MAX_PERCENT }
        .last()

    companion object {
        const val MAX_PERCENT = 100f
        const val SEPARATOR_CHAR = ","
        const val EMPTY_CHAR = ""

        val WRONG_CHARS = listOf("[", "]", "(", ")")
    }
}
