package com.dradario.inapplibrary

/**
 * Adds per-sku store queries to product lookup and purchase handling.
 */
interface IaStoreResolver : IaProductStorage, IaPurchaseHandler {
    /**
     * Fill empty products according to the specific store products
     */
    fun initialize(productsList: List<IaProduct>, purchaseNotificationCallback: IaPurchaseCallback, listener: IaStoreInitListener)
    /**
     * Lambda form of the listener overload. onInited and onError take the place of onStoreInited
     * and onStoreInitError.
     */
    fun initialize(productsList: List<IaProduct>, purchaseNotificationCallback: IaPurchaseCallback, onInited: () -> Unit, onError: (Throwable) -> Unit)

    /**
     * Return true if given product ID exists in specific store available products
     */
    fun hasInApp(sku: String): Boolean

    /**
     * Returns specific SKU (product ID) price currency code (for example USD)
     */
    fun getCurrency(sku: String): String

    /**
     * Returns specific SKU (product ID) price in micros.
     */
    fun getPriceMicros(sku: String): Float

    /**
     * Returns specific SKU (product ID) price.
     * @returns the price in the same format as in the Google Play Developer Console:
     * for subscription SKUs it returns the price of each renewal period (day, month, year etc.)
     */
    fun getPricing(sku: String): String

    /**
     * Returns specific SKU (product ID) name or description
     */
    fun getName(sku: String): String

    /**
     * Returns specific SKU (product ID) description
     */
    fun getDescription(sku: String): String

    /**
     * Returns specific SKU (product ID) order id
     */
    fun getOrderId(sku: String): String

    /**
     * Returns specific SKU (product ID) free trial period
     * @returns the billing period for a free trial
     * @see BillingPeriod.from for supported periods list
     */
    fun getFreeTrialPeriod(sku: String): BillingPeriod?

    /**
     * Returns specific SKU (product ID) introductory price period
     * @returns the billing period for a introductory price
     * @see BillingPeriod.from for supported periods list
     */
    fun getIntroductoryPricePeriod(sku: String): BillingPeriod?

    /**
     * Returns specific SKU (product ID) formatted introductory price
     * @returns the introductory price in the same format as in the Google Play Developer Console:
     * it returns the price of each renewal period (day, month, year etc.)
     * (includes price currency amount in micros, and the ISO 4217 currency code for the price.)
     */
    fun getIntroductoryPrice(sku: String): String?

    /**
     * Returns specific SKU (product ID) introductory price value in micros
     */
    fun getIntroductoryPriceMicros(sku: String): Long?

    /**
     * Returns specific SKU (product ID) subscription period
     */
    fun getSubscriptionPeriod(sku: String): String

    /**
     * Returns specific SKU (product ID) trial period
     */
    @Deprecated("Use getFreeTrialPeriod or getIntroductoryPrice instead", replaceWith = ReplaceWith("getFreeTrialPeriod(sku)"))
    fun getTrialPeriodMillis(sku: String): Long

    /**
     * Returns the purchase token held for the given sku.
     */
    fun getPurchaseToken(sku: String): String

    /**
     * Check product is real purchased one (for security) and bought for certain user(for debug)
     */
    fun updateLegalityState(product: IaProduct)

    companion object {
        // Scale between micros and whole currency units. For example, 4_990_000 micros / 1_000_000
        // = 4.99.
        const val MICROS_PER_UNIT = 1_000_000
    }
}
