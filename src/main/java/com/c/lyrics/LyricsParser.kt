/*
 * Turns lines shaped like "[key:value]" or "[minutes:seconds]text" into a list built by
 * elementFactory and sorted by time. parse sends each line through parseEntry, which relies on
 * splitLine and findClosingBracket to cut out the bracketed part. A key made only of digits counts
 * as minutes and is converted by toMillis; any other key is stored in tags. A malformed line
 * throws and ends the whole parse. tags is replaced on each call, so read it between calls.
 */
package com.c.lyrics

import java.text.NumberFormat
import java.text.ParseException
import java.util.Hashtable
import java.util.Locale
import java.util.regex.Pattern

/**
 * thresholdSymbols are the opening and closing bracket characters; elementFactory receives each
 * time in milliseconds together with its text.
 */
class LyricsParser<T>(private val thresholdSymbols: Pair<Char, Char> = '[' to ']', private val elementFactory: (Long, String) -> T) {

    private class InvalidLineException(line: String) : kotlin.Exception(line) {

        companion object {

            private const val serialVersionUID = -4668849369948178657L

        }

    }

    companion object TimestampParser {

        /**
         * Converts a "minutes:seconds" pair into milliseconds.
         */
        fun toMillis(ts: Array<String>, format: NumberFormat = NumberFormat.getInstance(Locale.FRANCE)): Long {
            val seconds = try {
                format.parse(ts[1]).toDouble()
            } catch (e: ParseException) {
                throw InvalidLineException(ts[1])
            }

            val minutes = Integer.parseInt(ts[0])
            // Example: ["01", "30,5"] gives (1 * 60 + 30.5) * 1000, which rounds to 90500.
            return Math.round((minutes * 60 + seconds) * 1000)
        }

    }

    private val digitPattern = Pattern.compile("[0-9]+")

    // Non-timestamp tags found by the last parse
    lateinit var tags: MutableMap<String, String>

    private fun findClosingBracket(s: String): Int {
        if (s.length >= 3 && thresholdSymbols.first.toString() == s.substring(0, 1)) {
            val closingBracket = s.indexOf(thresholdSymbols.second.toString())
            // Below 2 means there is no closing symbol, or nothing between the two symbols.
            if (closingBracket < 2) {
                throw InvalidLineException(s)
            }
            return closingBracket
        }

        throw InvalidLineException(s)
    }

    /**
     * Splits a line into key and value; a timestamp key is returned as milliseconds with the text after the brackets.
     */
    private fun splitLine(s: String): Array<String> {
        val closingBracket = findClosingBracket(s)
        // limit = 2 keeps later colons in the value, so "[ar:A:B]" yields "ar" and "A:B".
        val words = s.substring(1, closingBracket).split(":", limit = 2).toTypedArray()
        if (words.size < 2) {
            throw InvalidLineException(s)
        }

        return if (isDigits(words[0])) {
            arrayOf(TimestampParser.toMillis(words).toString(), s.substring(closingBracket + 1))
        } else {
            words
        }
    }

    private fun isDigits(s: String): Boolean {
        return digitPattern.matcher(s).matches()
    }

    fun parse(content: Iterable<String>): List<T> {
        tags = Hashtable()
        // Sorting consumes the whole sequence, and sortedBy is stable, so lines with equal times
        // keep their input order.
        return content.asSequence()
                .map { parseEntry(it) }
                .filterNotNull()
                .sortedBy { it.first }
                .map { elementFactory(it.first, it.second) }
                .toList()
    }

    private fun parseEntry(s: String): Pair<Long, String>? {
        val words = splitLine(s)

        val key = words[0]

        return if (!isDigits(key)) {
            // If a tag key repeats, its last value wins.
            tags[key] = words[1]
            null
        } else {
            words[0].toLong() to words[1]
        }
    }
}
