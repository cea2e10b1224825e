/*
 * Price with trial flag; period is mutable after construction.
 */
package com.dradario.karaoke.premium

import com.dradario.karaoke.billing.BillingService

data class SubscriptionPriceCallback(
    val allowTrail: Boolean,
    val price: String,
    var period: BillingService.SubscriptionPeriod
)
