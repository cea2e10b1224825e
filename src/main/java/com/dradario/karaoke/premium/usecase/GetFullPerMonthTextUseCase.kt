/*
 * Joins a caller-supplied price with the special-offer text of the first premium feature from
 * billing, giving a per-month label.
 */
package com.dradario.karaoke.premium.usecase

import android.content.Context
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.billing.BillingService
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

internal class GetFullPerMonthTextUseCase @Inject constructor(
    private val billingService: BillingService,
    private val context: Context
) : UseCase<Single<String>, Single<String>> {

    /**
     * Both Singles must succeed; a price of "4.99" and an offer text of "/month" give "4.99
     * /month".
     */
    override fun execute(param: Single<String>): Single<String> =
        Single.zip(
            param.map { it },
            billingService.premiumFeature.map { it.specialOfferText }.firstOrError(),
            BiFunction { price, specialOfferText -> "$price $specialOfferText" }
        )
}
