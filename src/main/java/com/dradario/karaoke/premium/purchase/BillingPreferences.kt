/*
 * Persists two separate purchase records in a private SharedPreferences file: the bought product's
 * details and the completed purchase's context. Each record has a guard key: currency for product
 * data and purchase id for completed data. A getter returns null when its guard is absent and
 * otherwise fills the remaining fields with defaults. Each save or clear method touches one record
 * in a single editor transaction and leaves the other record alone.
 */
package com.dradario.karaoke.premium.purchase

import android.content.Context
import android.content.SharedPreferences
import com.dradario.karaoke.services.BasePreferences

internal class BillingPreferences(private val context: Context) : BasePreferences() {

    companion object {
        /**
         * The file name and every key below are persisted, so renaming any of them orphans values
         * already stored on devices.
         */
        private const val sharedPreferencesName = "BillingSharedPreferences"
        private const val purchasedProductDataCurrencyKey = "purchasedProductDataCurrency"
        private const val purchasedProductDataPriceAmountKey = "purchasedProductDataPriceAmount"
        private const val purchasedProductDataOrderIdKey = "purchasedProductDataOrderId"
        private const val purchasedProductDataIsLifetimeKey = "purchasedProductDataIsLifetime"
        private const val purchasedProductDataIsTrialKey = "purchasedProductDataIsTrial"
        private const val purchasedProductDataIsSubscriptionKey = "purchasedProductDataIsSubscription"
        private const val completedPurchaseDataNameKey = "completedPurchaseDataName"
        private const val completedPurchaseDataIdKey = "completedPurchaseDataId"
        private const val completedPurchaseDataSourceKey = "completedPurchaseDataSourceName"
        private const val completedPurchaseDataPromoNameKey = "completedPurchaseDataPromoName"
    }

    /**
     * Context.getSharedPreferences returns the same cached instance per name within a process, so
     * calling it for every read does not reopen the file.
     */
    override fun getSharedPreferences(): SharedPreferences =
        context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)

    fun getPurchasedProductData(): PurchasedProductData? {
        // Currency is the guard: if it was never saved or has been cleared, no product record
        // exists. For example, after clearPurchasedProductData this returns null rather than a
        // record with price 0f.
        val currency = getSharedPreferences().getString(purchasedProductDataCurrencyKey, null) ?: return null
        val orderId = getSharedPreferences().getString(purchasedProductDataOrderIdKey, null)
        // Missing fields fall back to 0f and false instead of failing.
        val priceAmount = getSharedPreferences().getFloat(purchasedProductDataPriceAmountKey, 0f)
        val isLifetime = getSharedPreferences().getBoolean(purchasedProductDataIsLifetimeKey, false)
        val isTrial = getSharedPreferences().getBoolean(purchasedProductDataIsTrialKey, false)
        val isSubscription = getSharedPreferences().getBoolean(purchasedProductDataIsSubscriptionKey, false)
        return PurchasedProductData(currency, orderId, priceAmount, isLifetime, isTrial, isSubscription)
    }

    fun getCompletedPurchaseData(): CompletedPurchaseData? {
        // Purchase id is this record's guard, and the other three strings may come back null.
        val purchaseId = getSharedPreferences().getString(completedPurchaseDataIdKey, null) ?: return null
        val purchaseName = getSharedPreferences().getString(completedPurchaseDataNameKey, null)
        val sourceScreenName = getSharedPreferences().getString(completedPurchaseDataSourceKey, null)
        val promoName = getSharedPreferences().getString(completedPurchaseDataPromoNameKey, null)
        return CompletedPurchaseData(purchaseId, purchaseName, sourceScreenName, promoName)
    }

    /**
     * apply updates the in-memory map at once and writes to disk asynchronously, so a following
     * get already sees the new values.
     */
    fun savePurchasedProductData(data: PurchasedProductData) {
        getSharedPreferences().edit()
            .putString(purchasedProductDataCurrencyKey, data.currency)
            .putString(purchasedProductDataOrderIdKey, data.orderId)
            .putFloat(purchasedProductDataPriceAmountKey, data.price)
            .putBoolean(purchasedProductDataIsLifetimeKey, data.isLifetime)
            .putBoolean(purchasedProductDataIsTrialKey, data.isTrial)
            .putBoolean(purchasedProductDataIsSubscriptionKey, data.isSubscription)
            .apply()
    }

    /**
     * Passing a null promoName to putString removes that key, so a later read yields null again.
     */
    fun saveCompletedPurchaseData(data: CompletedPurchaseData) {
        getSharedPreferences().edit()
            .putString(completedPurchaseDataIdKey, data.purchaseId)
            .putString(completedPurchaseDataNameKey, data.purchaseName)
            .putString(completedPurchaseDataSourceKey, data.sourceScreenName)
            .putString(completedPurchaseDataPromoNameKey, data.promoName)
            .apply()
    }

    /**
     * Every key is removed so no stale values remain for a later partial save.
     */
    fun clearPurchasedProductData() {
        getSharedPreferences().edit()
            .remove(purchasedProductDataCurrencyKey)
            .remove(purchasedProductDataOrderIdKey)
            .remove(purchasedProductDataPriceAmountKey)
            .remove(purchasedProductDataIsLifetimeKey)
            .remove(purchasedProductDataIsTrialKey)
            .remove(purchasedProductDataIsSubscriptionKey)
            .apply()
    }

    fun clearCompletedPurchaseData() {
        getSharedPreferences().edit()
            .remove(completedPurchaseDataNameKey)
            .remove(completedPurchaseDataIdKey)
            .remove(completedPurchaseDataSourceKey)
            .remove(completedPurchaseDataPromoNameKey)
            .apply()
    }
}
