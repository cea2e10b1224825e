/*
 * Holds one store product and its purchase state in mutable fields; only sku is fixed, and every
 * other field has a default in the primary constructor. The secondary constructors set just sku
 * and type, from either a ProductType or a raw type string. The derived flags are getters, so they
 * recompute from the current fields on every read and follow later changes to productType or the
 * period fields.
 */
package com.dradario.inapplibrary

class IaProduct(
        val sku: String,
        isBought: Boolean = false,
        productType: ProductType = ProductType.NON_CONSUMABLE,
        orderId: String = "",
        purchaseToken: String = "",
        priceAmount: Float = 0F,
        price: String = "",
        name: String = "",
        currency: String = "",
        trialPeriod: Long = 0L,
        freeTrialPeriod: BillingPeriod? = null,
        introductoryPricePeriod: BillingPeriod? = null,
        introductoryPrice: String? = null,
        introductoryPriceAmount: Float? = null,
        legalityState: PurchaseLegalityState = PurchaseLegalityState.NOT_DETECTED,
        subscriptionPeriod: String = ""
) {

    constructor(sku: String, type: ProductType) : this(sku, productType = type)

    constructor(sku: String, type: String?) : this(sku, ProductType.create(type))

    var isBought: Boolean = isBought

    var productType: ProductType = productType

    var orderId: String = orderId

    var purchaseToken: String = purchaseToken

    var priceAmount: Float = priceAmount

    var price: String = price

    var name: String = name

    var currency: String = currency

    @Deprecated("Use freeTrialPeriod or introductoryPricePeriod instead", ReplaceWith("freeTrialPeriod"))
    var trialPeriod: Long = trialPeriod

    var freeTrialPeriod: BillingPeriod? = freeTrialPeriod

    var introductoryPricePeriod: BillingPeriod? = introductoryPricePeriod

    var introductoryPrice: String? = introductoryPrice

    var introductoryPriceAmount: Float? = introductoryPriceAmount

    var legalityState: PurchaseLegalityState = legalityState

    var subscriptionPeriod: String = subscriptionPeriod

    /**
     * False when freeTrialPeriod is null or when isNullOrZero returns true for it.
     */
    val hasFreeTrial: Boolean get() = !freeTrialPeriod.isNullOrZero()

    val hasIntroductoryPeriod: Boolean get() = !introductoryPricePeriod.isNullOrZero()

    val isConsumable: Boolean get() = productType == ProductType.CONSUMABLE

    val isSubscription: Boolean get() = productType == ProductType.SUBSCRIPTION

    /**
     * Reads only the deprecated trialPeriod: any positive value, for example 1, counts as a trial,
     * while the default 0 does not.
     */
    val isTrial: Boolean
        @Suppress("DEPRECATION")
        @Deprecated("Use hasFreeTrial or hasIntroductoryOffer instead", ReplaceWith("hasFreeTrial"))
        get() = trialPeriod > 0

    /**
     * A new product starts at NOT_DETECTED unless another state is passed in.
     */
    enum class PurchaseLegalityState {
        NOT_DETECTED, FAKE, LEGAL
    }

    enum class ProductType(
            val type: String
    ) {
        NON_CONSUMABLE("nonConsumable"),
        CONSUMABLE("consumable"),
        SUBSCRIPTION("subscription");

        companion object {
            /**
             * Matching is exact and case-sensitive, with NON_CONSUMABLE as the fallback:
             * "subscription" gives SUBSCRIPTION, but "Subscription" or null gives NON_CONSUMABLE.
             */
            internal fun create(type: String?) = values().find { type == it.type } ?: NON_CONSUMABLE
        }
    }
    /**
     * Every stored field is printed except the deprecated trialPeriod.
     */
    override fun toString(): String {
        return "IaProduct(sku='$sku', isBought=$isBought, productType=$productType, orderId='$orderId', purchaseToken='$purchaseToken', priceAmount=$priceAmount, price='$price', name='$name', currency='$currency', freeTrialPeriod=$freeTrialPeriod, introductoryPricePeriod=$introductoryPricePeriod, introductoryPrice=$introductoryPrice, introductoryPriceAmount=$introductoryPriceAmount, legalityState=$legalityState, subscriptionPeriod='$subscriptionPeriod')"
    }

}
