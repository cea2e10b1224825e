/*
 * Keeps billing product details and purchases in memory, keyed by product id, so callers can read
 * prices, texts, trial periods and purchase data without asking the billing library again. Product
 * details go into a map and a list; purchases go into a synchronized map. The set methods replace
 * what is stored, while the add methods merge, so a later entry overwrites an earlier one with the
 * same id. Getters return null for unknown ids.
 */
package com.dradario.billing.google.manager

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.dradario.billing.google.GoogleBillingPeriod
import com.dradario.inapplibrary.daysInMillis
import java.util.Collections

/** @suppress */
class Inventory {

    /**
     * Keyed by SkuDetails.sku; unlike purchaseMap it has no synchronized wrapper.
     */
    private val skuMap = mutableMapOf<String, SkuDetails>()

    /**
     * Keyed by the first product id of each purchase; the synchronized wrapper makes each single
     * read or write happen under one lock.
     */
    private val purchaseMap: MutableMap<String, Purchase> = Collections.synchronizedMap(mutableMapOf())

    /**
     * Holds details in arrival order; repeated adds can keep several entries for one sku, while
     * skuMap keeps only the latest.
     */
    private val skuDetails = mutableListOf<SkuDetails>()

    //region __________________ Getter / Setter __________________

    fun getCurrency(sku: String): String? = skuMap[sku]?.priceCurrencyCode

    fun getDescription(sku: String): String? = skuMap[sku]?.description

    @Deprecated(
        message = "Use getFreeTrialPeriodInMillis or getIntroductoryPricePeriodInMillis instead",
        replaceWith = ReplaceWith("getFreeTrialPeriodInMillis(sku)")
    )
    /**
     * Yields 0 when the sku is unknown, has no free trial period, or the period fails to parse.
     */
    fun getTrialPeriodMillis(sku: String): Long =
        getFreeTrialPeriod(sku)?.daysInMillis ?: 0

    fun getFreeTrialPeriod(sku: String): GoogleBillingPeriod? {
        return getBillingPeriod(sku) { it.freeTrialPeriod }
    }

    fun getIntroductoryPrice(sku: String): String? = skuMap[sku]?.introductoryPrice

    fun getIntroductoryPriceMicros(sku: String): Long? = skuMap[sku]?.introductoryPriceAmountMicros

    fun getIntroductoryPricePeriod(sku: String): GoogleBillingPeriod? {
        return getBillingPeriod(sku) { it.introductoryPricePeriod }
    }

    /**
     * Returns null when the sku is unknown or the provider gives null; otherwise the text is
     * parsed by safeParse.
     */
    private fun getBillingPeriod(
        sku: String,
        periodProvider: (SkuDetails) -> String?
    ): GoogleBillingPeriod? {
        return skuMap[sku]?.let { skuDetails ->
            periodProvider.invoke(skuDetails)?.let { GoogleBillingPeriod.safeParse(it) }
        }
    }

    fun getName(sku: String): String? = skuMap[sku]?.title

    fun getOrderId(sku: String): String? = purchaseMap[sku]?.orderId

    fun getPrice(sku: String): String? = skuMap[sku]?.price

    fun getPriceMicros(sku: String): Long? = skuMap[sku]?.priceAmountMicros

    fun getPurchase(sku: String): Purchase? = purchaseMap[sku]

    fun getPurchaseToken(sku: String): String? = purchaseMap[sku]?.purchaseToken

    fun getSubscriptionPeriod(sku: String): String? = skuMap[sku]?.subscriptionPeriod
    //endregion

    //region __________________ Purchase __________________
    val allPurchases
        get() = purchaseMap.values.toList()


    fun hasPurchase(sku: String): Boolean = purchaseMap.containsKey(sku)

    fun removePurchase(sku: String): Purchase? = purchaseMap.remove(sku)

    fun setPurchases(purchases: List<Purchase>?) = addPurchases(purchases, true)

    fun addPurchases(purchases: List<Purchase>?) = addPurchases(purchases, false)

    /**
     * A null list is ignored, so setPurchases(null) leaves stored purchases untouched. A purchase
     * for ids A and B is stored only under A, and a later purchase whose first id is A replaces
     * it.
     */
    private fun addPurchases(purchases: List<Purchase>?, clear: Boolean) {
        if (purchases != null) {
            if (clear) purchaseMap.clear()
            purchases.forEach {
                purchaseMap[it.skus[0]] = it
            }
        }
    }

    fun updatePurchase(purchase: Purchase) {
        purchaseMap[purchase.skus[0]] = purchase
    }
    //endregion

    //region __________________ SkuDetails __________________

    fun setSkuDetails(skuDetails: List<SkuDetails>?) = addSkuDetails(skuDetails, true)

    fun addSkuDetails(skuDetails: List<SkuDetails>?) = addSkuDetails(skuDetails, false)

    /**
     * A null list is ignored; on clear, both collections are emptied together so they stay in
     * step.
     */
    private fun addSkuDetails(skuDetails: List<SkuDetails>?, clear: Boolean) {
        if (skuDetails != null) {
            if (clear) {
                skuMap.clear()
                this.skuDetails.clear()
            }
            this.skuDetails.addAll(skuDetails)
            skuDetails.forEach {
                skuMap[it.sku] = it
            }
        }
    }
    //endregion
}
