/*
 * Produces offer text by racing the real product price, turned into a per-month figure, against a
 * one-second timer that falls back to the feature's preset month price.
 */
package com.dradario.karaoke.premium.state

import com.dradario.inapplibrary.InAppProduct
import com.dradario.karaoke.features.PremiumSubscriptionFeature
import com.dradario.karaoke.services.billing.BillingManager

import io.reactivex.Single
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SubscriptionOfferProvider @Inject constructor(
    private val billingService: BillingManager
) {
    fun observeOfferText(param: Unit): Single<String> {
        return billingService.premiumFeature.firstOrError().flatMap { feature ->
            val monthSkuId = feature.monthId
            val monthTimer = Single.timer(1000, TimeUnit.MILLISECONDS).map(MonthPriceMapper(feature))
            val monthPrice = billingService.getProduct(monthSkuId).map {
                formatMonthlyPrice(it, feature.specialMonthCount)
            }
            // Whichever source signals first wins, so a product lookup slower than one second is
            // dropped, while a lookup error arriving first is passed on.
            Single.ambArray(monthTimer, monthPrice)
        }
    }

    // Puts the per-month price in place of the number inside the localized price text
    private fun formatMonthlyPrice(product: InAppProduct, monthCount: Int): String {
        var price = (product.priceAmount / monthCount).let {
            // Small amounts are cut to one decimal and lowered by 0.01, e.g. 59.99/6 = 9.998 → 9.9
            // → about 9.89; above 20 the decimals are dropped, e.g. 119.99/3 → 39.
            if (it <= 20) {
                (((it * 10).toInt()) / 10f - 0.01f).toString()
            } else {
                it.toInt().toString()
            }
        }

        return product.price.replace("[0-9]+(.|,)?[0-9]*".toRegex(), price)
    }


    private class MonthPriceMapper constructor(
        private val feature: PremiumSubscriptionFeature
    ) : Function<Long, String> {
        override fun apply(t: Long): String = feature.monthPrice
    }
}
