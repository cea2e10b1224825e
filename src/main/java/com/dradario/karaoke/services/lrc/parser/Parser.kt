/*
 * Parses lines with a bracketed prefix, "[mm:ss]text" by default, into elements built by the
 * supplied factory. Each line is checked, then split at the first ':' inside the brackets. When
 * the part before ':' is all digits, it becomes a millisecond time paired with the text after the
 * closing symbol. Otherwise it is stored as a tag, keyed by that part, with the text after ':' as
 * its value. parse resets tags, sorts the timed items stably by time and calls the factory in that
 * order.
 */
package com.dradario.karaoke.services.lrc.parser

import java.text.NumberFormat
import java.util.Hashtable
import java.util.Locale
import java.util.regex.Pattern

class Parser<T>(
    private val thresholdSymbols: Pair<Char, Char> = '[' to ']',
    private val elementFactory: (time: Long, content: String) -> T
) {
    private val numberPattern = Pattern.compile("[0-9]+")
    lateinit var tags: MutableMap<String, String>

    @Throws(ParseException::class)
    private fun checkLine(line: String): Int {
        if (line.length < 3 || thresholdSymbols.first.toString() != line.substring(0, 1)) {
            throw ParseException(line)
        }

        line.indexOf(thresholdSymbols.second.toString(), 0, false).also {
            if (it < 2) throw ParseException(line)

            return it
        }
    }

    @Throws(ParseException::class)
    private fun extractTime(line: String): Array<String> {
        val end = checkLine(line)
        var time = line.substring(1, end).split(":", limit = 2).toTypedArray()

        if (time.size < 2)
            throw ParseException(line)

        if (isNumber(time[0])) {
            time = arrayOf(
                "${parseTime(time)}",
                line.substring(end + 1)
            )
        }
        return time
    }

    private fun isNumber(str: String): Boolean = numberPattern.matcher(str).matches()

    private fun parseItem(line: String): Pair<Long, String>? = extractTime(line).let {
        if (!isNumber(it[0])) {
            tags[it[0]] = it[1]
            null
        } else {
            it[0].toLong() to it[1]
        }
    }

    fun parse(content: Iterable<String>): List<T> {
        tags = Hashtable()

        return content
            .asSequence()
            .map { parseItem(it) }
            .filterNotNull()
            .sortedBy { it.first }
            .map { elementFactory(it.first, it.second) }
            .toList()
    }

    private class ParseException(line: String) : Exception(line) {
        companion object {
            private const val serialVersionUID = -4668849369948178657L
        }
    }

    companion object {
        fun parseTime(ts: Array<String>, format: NumberFormat = NumberFormat.getInstance(
            Locale.FRANCE)): Long {
            val doubleValue = try {
                format.parse(ts[1]).toDouble()
            } catch (e: java.text.ParseException) {
                // rethrow this file's ParseException instead of java.text.ParseException
                throw ParseException(ts[1])
            }
            // Minutes times 60 plus seconds, rounded to milliseconds: "01" and "02,5" in the
            // default French format give 62500.
            return Math.round((ts[0].toInt() * 60 + doubleValue) * 1000)
        }
    }
}
