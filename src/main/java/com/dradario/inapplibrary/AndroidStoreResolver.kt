/*
 * A base for Android store resolvers that holds the product list and fills in each product's store
 * data. refreshProducts goes through the list and, for each product, copies pricing, purchase
 * state, trial, introductory price, order and subscription period details from the resolver's
 * per-sku lookups. After that it calls updateLegalityState.
 */
package com.dradario.inapplibrary

import android.app.Activity
import android.content.Intent

abstract class AndroidStoreResolver(private val activityProvider: ActivityProvider) : IaStoreResolver {

    /**
     * Empty until a subclass adds products, since findProductBySku and refreshProducts only see
     * what is in this list.
     */
    protected val products: MutableList<IaProduct> = mutableListOf()

    abstract fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    abstract fun dispose()

    override fun findProductBySku(sku: String): IaProduct? {
        // Returns the first product with that sku, or null if none matches.
        return products.find { it.sku == sku }
    }

    fun getCurrentActivity(): Activity? = activityProvider.getActivity()

    override fun refreshProducts() {
        products.forEach {

            it.price = getPricing(it.sku)
            // Micros become whole units: 1990000 micros gives 1.99.
            it.priceAmount = convertPriceMicrosToPriceAmount(getPriceMicros(it.sku).toFloat())
            it.currency = getCurrency(it.sku)

            it.isBought = isBought(it)
            it.trialPeriod = getTrialPeriodMillis(it.sku)
            it.freeTrialPeriod = getFreeTrialPeriod(it.sku)
            it.introductoryPricePeriod = getIntroductoryPricePeriod(it.sku)
            it.introductoryPrice = getIntroductoryPrice(it.sku)
            // When there are no introductory micros, introductoryPriceAmount stays null instead of
            // becoming 0.
            it.introductoryPriceAmount = getIntroductoryPriceMicros(it.sku)?.toFloat()?.let { micros -> convertPriceMicrosToPriceAmount(micros) }
            it.orderId = getOrderId(it.sku)
            it.purchaseToken = getPurchaseToken(it.sku)
            it.subscriptionPeriod = getSubscriptionPeriod(it.sku)

            // Runs last, after every field above has been set for this product.
            updateLegalityState(it)
        }
    }

    private fun convertPriceMicrosToPriceAmount(priceMicros : Float): Float{
        return priceMicros / 1000000
    }

    companion object {
        const val REQUEST_CODE = 5446
    }
}
