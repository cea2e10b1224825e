/*
 * Builds the monthly price label: the raw month price is put into a localized string and joined
 * with the special-offer text from the premium subscription feature.
 */
package com.dradario.karaoke.premium.state

import android.content.Context

import com.dradario.karaoke.R
import com.dradario.karaoke.features.PremiumSubscriptionFeature
import com.dradario.karaoke.services.billing.BillingManager

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

import javax.inject.Inject

class PriceFormatter @Inject constructor(
    private val billingService: BillingManager,
    private val context: Context
) {
    fun formatMonthPrice(monthPrice: Single<String>): Single<String> {
        val monthFormat = monthPrice.map {
            context.getString(R.string.premium_month_price, it)
        }
        // Takes only the first feature emission; if that stream completes without one, the result
        // errors.
        val special = billingService
            .premiumFeature
            .map(SpecialOfferMapper)
            .firstOrError()
        // Waits for both values and joins them with a single space, the month label first and the
        // offer text after it.
        return Single.zip(monthFormat, special, PriceJoiner)
    }

    private object SpecialOfferMapper : Function<PremiumSubscriptionFeature, String> {
        override fun apply(it: PremiumSubscriptionFeature) = it.specialOfferText
    }

    private object PriceJoiner : BiFunction<String, String, String> {
        override fun apply(main: String, optional: String) = "$main $optional"
    }
}
