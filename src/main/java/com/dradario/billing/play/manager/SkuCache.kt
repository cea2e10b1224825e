/*
 * Two maps keyed by sku, read through getters that return null for any sku that is absent.
 * BillingManager adds purchases after signature checks and removes them on a successful consume.
 */
package com.dradario.billing.play.manager

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

/**
 * The SKU details and the owned purchases that PlayBillingProvider reads, by SKU. Prices are in micros.
 */
internal class SkuCache {

    private val skuDetails = mutableMapOf<String, SkuDetails>()
    private val purchases = mutableMapOf<String, Purchase>()

    fun addSkuDetails(list: List<SkuDetails>?) {
        list?.forEach { skuDetails[it.sku] = it }
    }

    fun addPurchase(purchase: Purchase) {
        // Stored under every sku the purchase lists; a later purchase for the same sku replaces
        // the earlier entry.
        purchase.skus.forEach { purchases[it] = purchase }
    }

    fun removePurchase(purchase: Purchase) {
        purchase.skus.forEach { purchases.remove(it) }
    }

    fun getPurchase(sku: String): Purchase? = purchases[sku]

    /**
     * distinct removes the repeats left by a purchase stored under several skus.
     */
    fun getPurchases(): List<Purchase> = purchases.values.distinct()

    fun getTitle(sku: String): String? = skuDetails[sku]?.title

    fun getDescription(sku: String): String? = skuDetails[sku]?.description

    fun getPriceText(sku: String): String? = skuDetails[sku]?.price

    fun getCurrency(sku: String): String? = skuDetails[sku]?.priceCurrencyCode

    /**
     * Micros converted to Float with no division, so 1.99 in the store currency comes back as
     * 1990000.
     */
    fun getPriceAmount(sku: String): Float? = skuDetails[sku]?.priceAmountMicros?.toFloat()
}
