/*
 * Enum with two values: one to request billing, one to proceed.
 */
package com.dradario.karaoke.dashboard.di

enum class BillingStep {
    REQUEST_BILLING,
    PROCEED
}
