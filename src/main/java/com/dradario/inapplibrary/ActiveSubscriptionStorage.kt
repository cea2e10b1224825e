/*
 * Stores one active subscription sku and the time at which its trial ends.
 */
package com.dradario.inapplibrary

interface ActiveSubscriptionStorage {
    fun save(sku: String, freeTrialPeriodInMillis: Long)
    fun clear()
    fun getSku(): String?
    fun getTrialEndTimeMillis(): Long
}
