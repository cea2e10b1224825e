/*
 * A billing period split into years, months and days, with conversion and emptiness helpers.
 */
package com.dradario.inapplibrary

import java.util.concurrent.TimeUnit

interface BillingPeriod {
    val years: Int
    val months: Int
    val days: Int
}

/**
 * Counts days only: years 0, months 1, days 0 gives 0 ms.
 */
val BillingPeriod.daysInMillis get() = TimeUnit.DAYS.toMillis(days.toLong())

fun BillingPeriod?.isNullOrZero(): Boolean = this == null || years == 0 && months == 0 && days == 0
