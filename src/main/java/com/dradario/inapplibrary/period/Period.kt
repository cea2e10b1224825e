/*
 * Parses ISO-8601 period text such as P1Y2M3W4D into years, months and days, counting each week as
 * seven days. parse matches the regex, converts each present field with parseField and combines
 * them through overflow-checked arithmetic; malformed or overflowing text ends in a
 * RuntimeException.
 */
package com.dradario.inapplibrary.period

import java.util.regex.Pattern

class Period private constructor(private val years: Int, private val months: Int, val days: Int) {

    companion object {
        private val PATTERN = Pattern.compile("([-+]?)P(?:([-+]?[0-9]+)Y)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)W)?(?:([-+]?[0-9]+)D)?", Pattern.CASE_INSENSITIVE)
        private val ZERO = Period(0, 0, 0)

        fun parse(text: CharSequence): Period {
            val matcher = PATTERN.matcher(text)

            if (matcher.matches()) {
                // A leading minus negates every field: -P1Y2D gives years -1 and days -2.
                val negate = "-" == matcher.group(1)
                val yearStr = matcher.group(2)
                val monthStr = matcher.group(3)
                val weekStr = matcher.group(4)
                val dayStr = matcher.group(5)

                // Every field is optional in the regex, so a bare P matches; this check rejects
                // it.
                if (yearStr != null || monthStr != null || weekStr != null || dayStr != null) {
                    try {
                        val years = parseField(text, yearStr, negate)
                        val months = parseField(text, monthStr, negate)
                        val weeks = parseField(text, weekStr, negate)
                        val days = parseField(text, dayStr, negate)
                        // P2W3D gives 3 + 2*7 = 17 days.
                        return create(years, months, addExact(days, multiplyExact(weeks, 7)))
                    } catch (ex: NumberFormatException) {
                        throw RuntimeException("Text cannot be parsed to a Period: " + text, ex)
                    }

                }
            }
            throw RuntimeException("Text cannot be parsed to a Period: " + text)
        }

        private fun parseField(text: CharSequence, str: String?, negate: Boolean): Int {
            if (str == null) {
                return 0
            }
            // Too many digits throw NumberFormatException here, which parse wraps.
            val value = str.toInt()
            try {
                return multiplyExact(value, if (negate) -1 else 1)
            } catch (ex: ArithmeticException) {
                throw RuntimeException("Text cannot be parsed to a Period: " + text, ex)
            }

        }

        private fun addExact(x: Int, y: Int): Int {
            val result = x + y
            // Overflow occurs only when x and y share a sign that the result lacks.
            if ((x xor result) < 0 && (x xor y) >= 0) {
                throw ArithmeticException("Addition overflows an int: $x + $y")
            }
            return result
        }

        private fun multiplyExact(x: Int, y: Int): Int {
            val r = x.toLong() * y.toLong()
            // Truncating to Int changes the Long product only on overflow.
            if (r.toInt().toLong() != r) {
                throw ArithmeticException("Multiplication overflows an int: $x * $y")
            }
            return r.toInt()
        }

        private fun create(years: Int, months: Int, days: Int): Period {
            // The OR is zero only when all three fields are zero, so the shared instance is
            // reused.
            return if ((years or months or days) == 0) {
                ZERO
            } else Period(years, months, days)
        }
    }
}
