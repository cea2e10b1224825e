/*
 * Parses ISO-8601 style period text such as P1Y2M3W4D into a years/months/days BillingPeriod.
 * parse matches the text against one regex and applies an optional leading minus to every
 * component. It then folds weeks into days with overflow-checked arithmetic. Text that cannot be
 * parsed throws a RuntimeException. safeParse wraps parse and returns null instead of throwing.
 */
package com.dradario.billing.google

import com.dradario.inapplibrary.BillingPeriod
import java.util.regex.Matcher
import java.util.regex.Pattern

data class GoogleBillingPeriod(
    override val years: Int,
    override val months: Int,
    override val days: Int
) : BillingPeriod {

    companion object {
        /**
         * Group 1 is the overall sign, then optional signed numbers for Y, M, W and D in that
         * fixed order. Matching is case-insensitive, so p1m is accepted, and time parts after T
         * are rejected.
         */
        private val PATTERN = Pattern.compile(
                "([-+]?)P(?:([-+]?[0-9]+)Y)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)W)?(?:([-+]?[0-9]+)D)?",
                Pattern.CASE_INSENSITIVE)
        /**
         * This shared instance is returned for any result in which every field is zero.
         */
        private val ZERO = GoogleBillingPeriod(0, 0, 0)

        /**
         * The bitwise OR of the three ints is zero only when each of them is zero.
         */
        private fun create(years: Int, months: Int, days: Int): GoogleBillingPeriod {
            return if ((years or months or days) == 0) {
                ZERO
            } else GoogleBillingPeriod(years, months, days)
        }

        /**
         * Returns 0 for an absent group and otherwise applies the overall sign, so "3" with negate
         * -1 gives -3. Overflow is rethrown with the text, and a NumberFormatException from
         * parseInt is handled in parse.
         */
        private fun parseNumber(text: CharSequence, str: String?, negate: Int): Int {
            return if (str == null) {
                0
            } else {
                val parseInt = Integer.parseInt(str)
                try {
                    safeMultiply(parseInt, negate)
                } catch (ex: ArithmeticException) {
                    throw RuntimeException("Text cannot be parsed to a Period: $text", ex)
                }
            }
        }

        private fun safeAdd(a: Int, b: Int): Int { // safe addition, used by Period only
            val total: Int = a + b
            // The sum overflowed when a and b share a sign but the total's sign differs, as when
            // Int.MAX_VALUE + 1 wraps to negative.
            if (a xor total < 0 && a xor b >= 0) {
                throw ArithmeticException("Addition overflows an int: $a + $b")
            }
            return total
        }

        private fun safeMultiply(a: Int, b: Int): Int { // safe multiplication, used by Period only
            // A product of two Ints always fits in a Long, so the range check catches any result
            // outside Int.
            val total = a * b.toLong()
            if (total < Int.MIN_VALUE || total > Int.MAX_VALUE) {
                throw ArithmeticException("Multiplication overflows an int: $a * $b")
            }
            return total.toInt()
        }

        fun parse(text: CharSequence): GoogleBillingPeriod {
            val matcher: Matcher = PATTERN.matcher(text)
            if (matcher.matches()) {
                var negate = 1
                // A leading + or no sign leaves negate at 1.
                if ("-" == matcher.group(1)) {
                    negate = -1
                }
                val yearStr: String? = matcher.group(2)
                val monthStr: String? = matcher.group(3)
                val weekStr: String? = matcher.group(4)
                val dayStr: String? = matcher.group(5)
                // A bare "P" matches the regex but sets no fields, so it falls through to the
                // error below.
                if (yearStr != null || monthStr != null || weekStr != null || dayStr != null) {
                    try {
                        val years = parseNumber(text, yearStr, negate)
                        val months = parseNumber(text, monthStr, negate)
                        val weeks = parseNumber(text, weekStr, negate)
                        val days = parseNumber(text, dayStr, negate)
                        // Weeks become days, so P1W2D gives 2 + 1*7 = 9 days and the result (0, 0,
                        // 9). An ArithmeticException from this step is not caught here and
                        // propagates as is.
                        return create(years, months, safeAdd(days, safeMultiply(weeks, 7)))
                    } catch (ex: NumberFormatException) {
                        throw RuntimeException("Text cannot be parsed to a Period: $text", ex)
                    }
                }
            }
            throw RuntimeException("Text cannot be parsed to a Period: $text")
        }

        /**
         * Empty text gives null without parsing. Any RuntimeException from parse, including
         * overflow, is printed and turned into null.
         */
        fun safeParse(text: CharSequence): GoogleBillingPeriod? =
                if (text.isNotEmpty()) {
                    try {
                        parse(text)
                    } catch (exception: RuntimeException) {
                        exception.printStackTrace()
                        null
                    }
                } else {
                    null
                }
    }
}
