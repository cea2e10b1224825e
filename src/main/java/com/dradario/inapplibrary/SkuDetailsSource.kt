/*
 * Extends BillingManager with per-SKU lookups of title, price amount, currency, price text and
 * trial period, plus a callback-based detail query for a list of products.
 */
package com.dradario.inapplibrary

/**
 * Interface for retrieve product info from market
 *
 */
interface SkuDetailsSource : BillingManager {
    fun getTitle(sku: String): String

    fun querySkuDetails(skus: List<IaProduct>, onSuccess: () -> Unit, onError: (Throwable) -> Unit)

    fun getPriceAmount(sku: String): Float

    fun getCurrency(sku: String): String

    fun getPriceText(sku: String): String

    fun getTrialPeriod(sku: String): Long

    companion object
}
